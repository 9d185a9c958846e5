/*
 * Builds a benefit illustration for a savings plan, first as on-screen tables and then, on
 * request, as an iText PDF that is opened or shared. onCreate runs everything in a fixed order. It
 * reads inputs from static IllustrationState fields and, for plan 874 only, loads a premium rate
 * and surrender factors from the database. It then picks a rebate and a rider factor, calls
 * computePremiums, fills the maturity table, runs showSettlementTable when the settlement option
 * qualifies, fills the profile card and finally calls buildBenefitTable. Each step leaves its
 * results in public array and scalar fields, and generatePdf later only reads those fields, so the
 * PDF depends on onCreate having completed.
 */
package com.evmezo.creation_plan.planNew;

import com.google.android.gms.ads.AdRequest;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.util.ReportFormHelper;



import app.database.DatabaseAccess;

import app.databinding.NewPlanReportBinding;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;

import landeVex.ReportBackPressedCallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.MainActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * The activity both calculates and draws. Every result lives in a public field indexed by policy
 * year or by premium mode, and the on-screen tables and the PDF read the same arrays, so changing
 * a calculation step changes both outputs.
 */
public class NewPlanReport extends AppCompatActivity
{
	/**
	 * Indexed by policy year, like every 110-slot array here. buildBenefitTable writes indices up
	 * to rowCount - 1, so term plus settlement years plus one must stay within 110. Each year j
	 * holds entry age + j - 1, so indices 0 and 1 both carry the entry age.
	 */
	public final int[] ages = new int[110];
	/**
	 * Cash value for year i: the larger of the special-value base and the guaranteed surrender
	 * value. It is forced to 0 in the first two years of a regular-premium policy and after the
	 * term.
	 */
	public final Long[] cashValues = new Long[110];
	/**
	 * Guaranteed surrender value per year, built from the accumulated premiums and additions times
	 * the database factors. When the product cannot be computed, the previous year's value is
	 * carried forward.
	 */
	public final Long[] guaranteedSurrenderValues = new Long[110];
	/**
	 * Special surrender value base per year. It comes from CalcHelper.roundScaledBoxed applied to
	 * the special factor and the sum-assured-plus-additions base.
	 */
	public final Long[] surrenderValueBases = new Long[110];
	/**
	 * Sum assured scaled by the years paid: i * SA / ppt while premiums are due, then the full SA.
	 * For example, SA 500,000 with ppt 5 gives 200,000 in year 2 and 500,000 from year 6.
	 */
	public final Long[] partialAdditions = new Long[110];
	/**
	 * Cumulative guaranteed additions shown on screen: i * 80 per 1000 SA during the term, and 0
	 * in the maturity row and every later row.
	 */
	public final Long[] guaranteedAdditions = new Long[110];
	/**
	 * Basic premium (without GST) times the years paid so far. After the paying term it stays at
	 * its last value, because each later year copies the previous one.
	 */
	public final Long[] accumulatedPremiums = new Long[110];
	/**
	 * Equal to guaranteedAdditions during the term, but it carries the last in-term amount into
	 * the maturity and settlement rows instead of dropping to 0. The PDF benefit table prints this
	 * array.
	 */
	public final Long[] guaranteedAdditionsBase = new Long[110];
	/**
	 * Label and amount pairs for the maturity summary. Only indices 0 to 3 are filled and shown,
	 * both on screen and in the PDF.
	 */
	public final String[] maturityLabels = new String[10];
	public final String[] maturityValues = new String[10];
	/**
	 * Fraction of the annual basic premium charged per installment. With an annual premium of
	 * 27,725, the half-yearly, quarterly and monthly shares give 14,112, 7,119 and 2,387 after the
	 * truncating cast in computePremiums.
	 */
	public final double halfYearlyShare = 0.509;
	public final double quarterlyShare = 0.2568;
	public final double monthlyShare = 0.0861;
	private final SimpleDateFormat formatIn = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	/**
	 * Mode name per premium-table row. Index 0 is never filled because row 0 of each table is the
	 * header; indices 1 to 4 are yearly, half-yearly, quarterly and monthly, and a single premium
	 * uses only index 1.
	 */
	public final String[] modeNames = new String[5];
	/**
	 * First-year figures per mode, using the same index scheme as modeNames. The GST comes from
	 * gstRate and the total is basic plus GST.
	 */
	public final Long[] basicPremiums = new Long[5];
	public final Long[] gstAmounts = new Long[5];
	public final Long[] totalPremiums = new Long[5];
	/**
	 * Renewal-year figures per mode. The basic premium is unchanged, but GST uses renewalGstRate.
	 * These are filled only for regular premium.
	 */
	public final Long[] secondYearBasicPremiums = new Long[5];
	public final Long[] secondYearGstAmounts = new Long[5];
	public final Long[] secondYearTotalPremiums = new Long[5];
	/**
	 * Total premium including GST due in year i. Year 1 takes the first-year total, later paying
	 * years take the renewal total, and every year after the paying term takes 0.
	 */
	public final Long[] yearlyPremiums = new Long[110];
	/**
	 * Death-cover figure per year. It is the guaranteed additions plus the maturity bonus once
	 * entry age + year exceeds certainAge, otherwise the basic premium times the year; it is 0
	 * from the maturity row on.
	 */
	public final Long[] normalCoverages = new Long[110];
	public final Long[] settlementReturns = new Long[110];
	/**
	 * Amount paid out in year i. It is 0 during the term, the maturity amount in the row after the
	 * term, and settlement installments in the rows that follow when settlement is enabled.
	 */
	public final Long[] returns = new Long[110];
	/**
	 * Loan figure per year. CalcHelper.roundProduct scales the cash value by 0.9 for regular
	 * premium and by 0.75 for single premium; the maturity and later rows hold 0.
	 */
	public final Long[] loanValues = new Long[110];
	/**
	 * showSettlementTable writes settlementYear + 1 entries (one per year plus a total), so
	 * settlementYear must not exceed 16. The values are stored as formatted strings, and
	 * buildBenefitTable parses index 1 back into a number.
	 */
	public final String[] settlementLabels = new String[17];
	public final String[] settlementValues = new String[17];
	public int age = 0; // Customer age
	public int planNo = 0;
	public int term = 0; // Policy term
	public int premiumPayingTerm = 0;
	public int settlementYear = 0;
	/**
	 * Number of benefit-table rows including header row 0: term + 2 without settlement, and term +
	 * settlement years + 1 with it.
	 */
	public int rowCount = 0;
	/**
	 * Initialised from the static when the activity object is built; onCreate reassigns it before
	 * any calculation uses it.
	 */
	public long sumAssured = IllustrationState.r_sa;
	/**
	 * Premium payable over the whole policy, including GST. onCreate sets it and it fills the
	 * totals footer and the last maturity row.
	 */
	public long totalPremiumPaid = 0;
	/**
	 * Starts as the maturity amount. It becomes installment × years when the settlement option is
	 * enabled.
	 */
	public long totalReturns = 0;
	public Long yearlyBasicPremium;
	public Long halfYearlyBasicPremium;
	public Long quarterlyBasicPremium;
	public Long monthlyBasicPremium, yearlyGst, halfYearlyGst, quarterlyGst, monthlyGst, yearlyRenewalGst,
			halfYearlyRenewalGst, quarterlyRenewalGst, monthlyRenewalGst, yearlyTotalPremium, halfYearlyTotalPremium,
			quarterlyTotalPremium, monthlyTotalPremium, yearlyRenewalTotalPremium, halfYearlyRenewalTotalPremium,
			quarterlyRenewalTotalPremium;
	/**
	 * SA plus all guaranteed additions, plus the per-year and total additions at 80 per 1000 SA.
	 * For example, SA 500,000 over 15 years gives 40,000 a year, 600,000 in total and 1,100,000 at
	 * maturity.
	 */
	public long maturityAmount, totalGuaranteedAdditions, yearlyGuaranteedAdditions;
	/**
	 * Set only when the settlement option is requested and one installment, rounded, exceeds
	 * 49,999. The settlement rows, returns and PDF table all depend on it.
	 */
	public boolean settlementEnabled = false;
	public String planName;
	public NewPlanReportBinding binding;
	public String maturitySubHeading = "";
	/**
	 * widthScale is the screen width rescaled so that a 1080-pixel screen gives 1000. Column
	 * widths are passed as thousandths of it.
	 */
	public int widthScale, pixelSize;
	public String customerName = "", salutation, nriDisclaimer;
	/**
	 * Output PDF chosen by the menu handler just before generatePdf. The field keeps its previous
	 * value across taps.
	 */
	public File reportFile;
	/**
	 * First-year GST fraction; renewalGstRate below is the rate for later years. onCreate zeroes
	 * both for NRI customers before computePremiums runs, so every GST column then shows 0.
	 */
	public double gstRate = 0.045;
	public double renewalGstRate = 0.0225;
	/**
	 * Rate per 1000 sum assured read from the database for plan 874. If the lookup throws or the
	 * plan differs, it keeps its initial 0.0.
	 */
	public double universalTp = 0.0;
	/**
	 * Sentences for the "how the plan works" panel, set near the end of onCreate and reused as
	 * absolutely placed text on the PDF.
	 */
	public String howPlanLine1, maturityPaymentLine, maturityPayableLine, settlementOptionLine,
			additionsLine, maturityLineStart, policyTermLine, additionsLineStart, additionsLineEnd, taxBenefitLine;
	/**
	 * Preparer details joined with newlines by showProfileCard; the PDF prints it in the
	 * prepared-by card.
	 */
	public String profileText = "";
	public double settlementRate = 0.0;
	/**
	 * Per-year surrender factors. onCreate replaces these arrays with the ones returned by the
	 * database for plan 874. buildBenefitTable treats null entries as 0.0 or copies the previous
	 * year's factor.
	 */
	public Double[] surrenderValuesPremium = new Double[110];
	public Double[] surrenderValuesGa = new Double[110];
	public Double[] specialSurrenderValues = new Double[110];
	/**
	 * Built from the pattern "##,##,##,##,###". DecimalFormat applies only the last grouping
	 * interval, so amounts group in threes: 1100000 prints as "1,100,000".
	 */
	public DecimalFormat amountFormat;

	/**
	 * Reports true only when the external storage state is mounted read-only. Any other state,
	 * including unmounted, gives false, so callers also check for MEDIA_MOUNTED.
	 */
	public static boolean isExternalStorageReadOnly()
	{
		String extStorageState = Environment.getExternalStorageState();

		return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
	}

	/**
	 * Fills the per-year arrays for years 1 to rowCount - 1, then adds one on-screen row per index
	 * (row 0 is the header) and a totals footer. pOption 0 means regular premium and anything else
	 * single premium. setYear only sizes rowCount; the installment rows read the settlementYear
	 * field. It must run after computePremiums (renewal totals) and, when settlement is enabled,
	 * after showSettlementTable, whose settlementValues[1] it parses.
	 */
	public final void buildBenefitTable(int pOption, Long sAssurance, int ageAtEntry, Long basicPremium, int policyTerm,
								   int pptTerm, int setYear, double bonusRate, int certainAge)
	{
		//Generate bonus at maturity
		long maturityBonus = Math.round(Math.max((basicPremium * bonusRate), sAssurance));

		// 80 per 1000 sum assured each year, in long arithmetic with the division last. An SA of
		// 500,000 gives 40,000 a year.
		yearlyGuaranteedAdditions = (80 * sAssurance) / 1000;  //Annual Guaranteed additions on plan
		totalGuaranteedAdditions = yearlyGuaranteedAdditions * policyTerm;

		maturityAmount = sAssurance + totalGuaranteedAdditions;
		totalReturns = maturityAmount;

		if(settlementEnabled)
		{
			// With settlement, total returns become the installment count times one installment.
			// settlementValues[1] holds an installment when settlementYear is at least 2, and the
			// total row (equal to one installment) when it is 1.
			totalReturns = settlementYear * Long.parseLong(settlementValues[1]);
		}

		// For example, term 15 without settlement gives 17 rows: the header, years 1 to 15 and the
		// maturity row. With 3 settlement years it gives 19, adding two more installment rows
		// after maturity.
		rowCount = (settlementEnabled) ? policyTerm + setYear + 1 : policyTerm + 2;

		for(int i = 1; i < rowCount; i++)
		{
			//Populate ages array
			ages[0] = ageAtEntry;
			// Refills all 110 ages on every pass; year j gets entry age + j - 1. Entry age 5 gives
			// 5 in year 1 and 19 in year 15.
			for(int j = 1; j < ages.length; j++)
			{
				ages[j] = j + ageAtEntry - 1;
			}

			// Years 1 to term + 1 take the main branch (term + 1 is the maturity row); later
			// indices exist only when settlement rows were added.
			if(i < (policyTerm + 2))
			{
				// Premiums are due only in the first ppt years. Year 1 uses the first-year total,
				// with first-year GST.
				if(i < (pptTerm + 1))     // only for the premium paying years
				{
					yearlyPremiums[i] = (i == 1) ? yearlyTotalPremium : yearlyRenewalTotalPremium;
					accumulatedPremiums[i] = i * basicPremium;
					// For example, SA 500,000 with ppt 5 gives 100,000 in year 1 and 500,000 in
					// year 5, and the else branch keeps 500,000 afterwards.
					partialAdditions[i] = i * sAssurance / pptTerm;
				}
				else
				{
					yearlyPremiums[i] = 0L;
					// Copies the last paying year's value so the surrender calculation keeps using
					// total premiums paid.
					accumulatedPremiums[i] = accumulatedPremiums[i - 1];
					partialAdditions[i] = sAssurance;
				}

				if(i < (policyTerm + 1))
				{
					// Cumulative additions to date. SA 500,000 gives 120,000 in year 3 and 600,000
					// in year 15.
					guaranteedAdditions[i] = (i * 80 * sAssurance) / 1000;

					guaranteedAdditionsBase[i] = guaranteedAdditions[i];

					// Switches from premiums paid to additions plus bonus once entry age + year
					// passes certainAge. With entry age 3 and certainAge 5, years 1 and 2 show
					// basicPremium × year and year 3 onward shows the addition-based cover.
					normalCoverages[i] = (i + ageAtEntry) > certainAge ? guaranteedAdditions[i] + maturityBonus :
							basicPremium * i;

					// Regular-premium surrender value: accumulated premiums times the premium
					// factor, plus accumulated additions times the additions factor.
					if(pOption == 0)     //Regular premium
					{
						double ga;

						if(i > (term + 1))
						{
							surrenderValuesPremium[i] = 0.0;
						}

						// A year with no premium factor from the database counts as 0.0, so only
						// the additions part contributes.
						if(surrenderValuesPremium[i] == null)
						{
							surrenderValuesPremium[i] = 0.0;
						}

						// A missing additions factor reuses the previous year's factor. If year 0
						// is also null, the entry stays null and the product below throws.
						if(surrenderValuesGa[i] == null)
						{
							surrenderValuesGa[i] = surrenderValuesGa[i - 1];
						}

						try
						{
							ga = accumulatedPremiums[i] * surrenderValuesPremium[i]
									+ guaranteedAdditionsBase[i] * surrenderValuesGa[i];
							guaranteedSurrenderValues[i] = Math.round(ga);
						}
						catch(Exception e)
						{
							// Any failure in the product, such as unboxing a null factor, carries
							// the previous year's guaranteed value forward instead of stopping the
							// table.
							guaranteedSurrenderValues[i] = guaranteedSurrenderValues[i - 1];

						}

						if(specialSurrenderValues[i] == null)
						{
							specialSurrenderValues[i] = 0.0;
						}

						// Regular premium uses the sum assured scaled by years paid, plus
						// additions to date, as the base for the special value.
						surrenderValueBases[i] = CalcHelper.roundScaledBoxed(specialSurrenderValues[i],
								partialAdditions[i] + guaranteedAdditionsBase[i]);

						cashValues[i] = CalcHelper.maxValue(surrenderValueBases[i], guaranteedSurrenderValues[i]);

						// Years 1 and 2 and any year past the term show no cash value, so their
						// loan value is also 0.
						if((i < 3) || (i > term))
						{
							cashValues[i] = 0L;
						}

						loanValues[i] = CalcHelper.roundProduct(cashValues[i], 0.9);
					}
					else   //Single premium policies
					{
						// Single premium: each missing factor takes the previous year's factor, so
						// sparse database rows fill forward.
						surrenderValuesPremium[i] = (surrenderValuesPremium[i] == null) ?
								surrenderValuesPremium[i - 1] : surrenderValuesPremium[i];
						surrenderValuesGa[i] = (surrenderValuesGa[i] == null)
								? surrenderValuesGa[i - 1] : surrenderValuesGa[i];

						// In years 1 to 3 the guaranteed value counts 0.75 of the single basic
						// premium; from year 4 it counts 0.9.
						if(i < 4)
						{
							guaranteedSurrenderValues[i] = Math.round((basicPremium * 0.75)
									+ (guaranteedAdditionsBase[i] * surrenderValuesGa[i]));
						}
						else
						{
							try
							{
								guaranteedSurrenderValues[i] = Math.round((basicPremium * 0.9)
										+ (guaranteedAdditionsBase[i] * surrenderValuesGa[i]));
							}
							catch(Exception e)
							{
								guaranteedSurrenderValues[i] = guaranteedSurrenderValues[i - 1];
							}
						}

						if(specialSurrenderValues[i] == null)
						{
							specialSurrenderValues[i] = 0.0;
						}

						// Unlike regular premium, the special-value base uses the full sum
						// assured, since the single premium is paid up front.
						surrenderValueBases[i] = CalcHelper.roundScaledBoxed(specialSurrenderValues[i],
								sumAssured + guaranteedAdditionsBase[i]);

						cashValues[i] = CalcHelper.maxValue(surrenderValueBases[i], guaranteedSurrenderValues[i]);

						if(i > term)
						{
							cashValues[i] = 0L;
						}

						loanValues[i] = CalcHelper.roundProduct(cashValues[i], 0.75);
					}
				}
				else      //For last year
				{
					// Maturity row (term + 1): cover, additions and surrender figures drop to 0.
					// The additions base keeps the last in-term amount for the PDF column.
					normalCoverages[i] = 0L;
					guaranteedAdditions[i] = 0L;
					guaranteedAdditionsBase[i] = guaranteedAdditionsBase[i - 1];
					guaranteedSurrenderValues[i] = 0L;
					surrenderValueBases[i] = 0L;
					loanValues[i] = 0L;
				}
			}
			else       //When number of years of policy(i) is more than policy term.
			{
				// Settlement rows beyond the maturity row carry no premium, cover, cash or loan;
				// only returns get a value below.
				yearlyPremiums[i] = 0L;
				guaranteedAdditions[i] = 0L;
				guaranteedAdditionsBase[i] = guaranteedAdditionsBase[i - 1];
				normalCoverages[i] = 0L;
				settlementReturns[i] = 0L;
				cashValues[i] = 0L;
				loanValues[i] = 0L;
			}

			// With settlement enabled, the maturity row first receives SA + total additions. Each
			// later pass writes the installment into the previous row and into the last row. Trace
			// with term 10 and 3 settlement years (rows 11 to 13): pass 11 puts maturity into row
			// 11; pass 12 overwrites row 11 and sets row 13; pass 13 sets rows 12 and 13. Rows 11,
			// 12 and 13 each show one installment. With 1 settlement year, row 11 keeps the
			// maturity amount.
			if(settlementEnabled)
			{
				Long sv = Long.valueOf(settlementValues[1]);
				long st = 0L;
				int settlementTerm = settlementYear;

				if(settlementEnabled)
				{
					if(i == (policyTerm + 1))
					{
						normalCoverages[i] = st;
						settlementReturns[i] = st;
						returns[i] = sumAssured + totalGuaranteedAdditions;
					}
					else if(i > (policyTerm + 1))
					{
						returns[i - 1] = sv;
						returns[policyTerm + settlementTerm] = sv;
					}
					else
					{
						returns[i] = st;
					}
				}
				else
				{
					returns[i] = 0L;
				}
			}
			else
			{
				// Without settlement, only the maturity row gets a return, equal to the full
				// maturity amount; every other year returns 0.
				if(i == (policyTerm + 1))
				{
					returns[i] = sAssurance + totalGuaranteedAdditions;
					normalCoverages[i] = 0L;
					guaranteedAdditions[i] = 0L;
				}
				else
				{
					returns[i] = 0L;
				}
			}
		}


		//Build custom tables with generated values of benefit
		for(int k = 0; k < rowCount; k++)
		{
			TableRow row = new TableRow(this);
			TableRow.LayoutParams p = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

			row.setLayoutParams(p);

			TextView t0 = new TextView(this);
			TextView t1 = new TextView(this);
			TextView t2 = new TextView(this);
			TextView t3 = new TextView(this);
			TextView t4 = new TextView(this);
			TextView t5 = new TextView(this);

			t0.setGravity(Gravity.CENTER_HORIZONTAL);
			t1.setGravity(Gravity.CENTER_HORIZONTAL);
			t2.setGravity(Gravity.CENTER_HORIZONTAL);
			t3.setGravity(Gravity.CENTER_HORIZONTAL);
			t4.setGravity(Gravity.CENTER_HORIZONTAL);
			t5.setGravity(Gravity.CENTER_HORIZONTAL);

			t0.setTextSize(pixelSize);
			t1.setTextSize(pixelSize);
			t2.setTextSize(pixelSize);
			t3.setTextSize(pixelSize);
			t4.setTextSize(pixelSize);
			t5.setTextSize(pixelSize);

			// Only the header row gets explicit proportional widths, which are thousandths of
			// widthScale: 80, 170, 210, 210, 175 and 210.
			if(k == 0)
			{
				CalcHelper.setProportionalWidth(widthScale, 80, 1000, t0);
				CalcHelper.setProportionalWidth(widthScale, 170, 1000, t1);
				CalcHelper.setProportionalWidth(widthScale, 210, 1000, t2);
				CalcHelper.setProportionalWidth(widthScale, 210, 1000, t3);
				CalcHelper.setProportionalWidth(widthScale, 175, 1000, t4);
				CalcHelper.setProportionalWidth(widthScale, 210, 1000, t5);

				t0.setBackgroundResource(R.drawable.tv_newcol_tinted);
				t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
				t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
				t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
				t4.setBackgroundResource(R.drawable.tv_newcol_tinted);
				t5.setBackgroundResource(R.drawable.tv_newcol_tinted);
				t0.setText("Age\n ");
				t1.setText("Yearly\nPrem");
				t3.setText("Guaranteed\nAdditions");
				t2.setText("Normal\nCoverage");
				t4.setText("Returns\n ");

				// The last column shows cash value when r_showSV_flag is 1 and loan value
				// otherwise, both in the header and in the data rows.
				if(IllustrationState.r_showSV_flag == 1)
				{
					t5.setText("Cash\nValue");
				}
				else
				{
					t5.setText("Loan\nValue");
				}
			}
			else    //for row != zero
			{
				t0.setBackgroundResource(R.drawable.tv_custom_background);
				t1.setBackgroundResource(R.drawable.tv_custom_background);
				t2.setBackgroundResource(R.drawable.tv_custom_background);
				t3.setBackgroundResource(R.drawable.tv_custom_background);
				t4.setBackgroundResource(R.drawable.tv_custom_background);
				t5.setBackgroundResource(R.drawable.tv_custom_background);

				t0.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
				t1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
				t2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
				t3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
				t4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
				t5.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

				t0.setText(String.valueOf(ages[k]));
				t1.setText(String.valueOf(yearlyPremiums[k]));
				t2.setText(String.valueOf(normalCoverages[k]));
				t3.setText(String.valueOf(guaranteedAdditions[k]));
				t4.setText(String.valueOf(returns[k]));
				if(IllustrationState.r_showSV_flag == 1)
				{
					t5.setText(String.valueOf(cashValues[k]));
				}
				else     //Loan Value
				{
					t5.setText(String.valueOf(loanValues[k]));
				}
			}

			// The views are handed over as t0, t1, t3 and then t2, t5, t4, so the t-number of a
			// view does not match its column position.
			ReportFormHelper.buildTableRow(row, 1, t0, t1, t3);
			CalcHelper.addThreeViews(row, t2, t5, t4);
			binding.includeRepMain.benefitTable.addView(row, k);
		}

		//Add Footer tables stating total premium and returns
		TableRow rowFooter = new TableRow(this);
		TableRow.LayoutParams p = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

		rowFooter.setLayoutParams(p);

		TextView tf1 = new TextView(this);
		TextView tf2 = new TextView(this);
		TextView tf3 = new TextView(this);
		TextView tf4 = new TextView(this);

		tf1.setTextSize(pixelSize);
		tf2.setTextSize(pixelSize);
		tf3.setTextSize(pixelSize);
		tf4.setTextSize(pixelSize);

		CalcHelper.setProportionalWidth(widthScale, 280, 1000, tf1);
		CalcHelper.setProportionalWidth(widthScale, 210, 1000, tf2);
		CalcHelper.setProportionalWidth(widthScale, 280, 1000, tf3);
		CalcHelper.setProportionalWidth(widthScale, 285, 1000, tf4);

		tf1.setGravity(Gravity.CENTER);
		tf2.setGravity(Gravity.CENTER);
		tf3.setGravity(Gravity.CENTER);
		tf4.setGravity(Gravity.CENTER);

		tf1.setBackgroundResource(R.drawable.tv_newcol_tinted);
		tf2.setBackgroundResource(R.drawable.tv_custom_background);
		tf3.setBackgroundResource(R.drawable.tv_newcol_tinted);
		tf4.setBackgroundResource(R.drawable.tv_custom_background);

		tf1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
		tf2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
		tf3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
		tf4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

		tf1.setText("Total Premium");
		tf3.setText("Total Returns");
		tf2.setText(String.valueOf(totalPremiumPaid));
		tf4.setText(String.valueOf(totalReturns));

		rowFooter.setGravity(Gravity.CENTER_HORIZONTAL);

		CalcHelper.addFourViews(rowFooter, tf1, tf2, tf3, tf4);
		binding.includeRepMain.benefitFooterTable.addView(rowFooter, 0);
	}

	/**
	 * Derives the basic premium for each mode from the rate per 1000 SA minus the rebate, adds the
	 * optional rider loading, then adds first-year and renewal GST. It fills the per-mode arrays,
	 * builds the on-screen premium tables and returns the yearly basic premium. bonusRate here
	 * receives the rider factor from onCreate. GST uses the gstRate and renewalGstRate fields, so
	 * any NRI zeroing must happen before the call.
	 */
	public final long computePremiums(double tpRate, double hsaRebate, int pOption,
								 long sAssurance, double bonusRate)
	{
		Long[] gstArr = gstAmounts;
		Long[] basicPrem = basicPremiums;

		if(pOption == 0)      // Regular premium
		{
			// For example, rate 60.0 minus rebate 4.55 times SA 500,000 gives 27,725,000. Dividing
			// by 1000 and truncating gives a yearly basic premium of 27,725, and the mode shares
			// below give 14,112, 7,119 and 2,387.
			double bPremium = (tpRate - hsaRebate) * sAssurance;

			yearlyBasicPremium = (long) (bPremium / 1000);
			halfYearlyBasicPremium = (long) (halfYearlyShare * bPremium / 1000);
			quarterlyBasicPremium = (long) (quarterlyShare * bPremium / 1000);
			monthlyBasicPremium = (long) (monthlyShare * bPremium / 1000);

			// Rider loading: each mode's premium is recomputed by CalcHelper.roundQuotientPlus
			// from premium × factor, 100 and the premium itself. The factor is 0.0 when onCreate
			// found no matching band.
			if(IllustrationState.r_pwb)
			{
				yearlyBasicPremium = CalcHelper.roundQuotientPlus(yearlyBasicPremium * bonusRate, 100,
						yearlyBasicPremium);
				halfYearlyBasicPremium = CalcHelper.roundQuotientPlus(halfYearlyBasicPremium * bonusRate, 100,
						halfYearlyBasicPremium);
				quarterlyBasicPremium = CalcHelper.roundQuotientPlus(quarterlyBasicPremium * bonusRate, 100,
						quarterlyBasicPremium);
				monthlyBasicPremium = CalcHelper.roundQuotientPlus(monthlyBasicPremium * bonusRate, 100,
						monthlyBasicPremium);
			}

			// First-year GST per mode comes from the basic premium and gstRate. Renewal GST below
			// uses renewalGstRate on the same basic premium.
			yearlyGst = CalcHelper.roundProduct(yearlyBasicPremium, gstRate);
			halfYearlyGst = CalcHelper.roundProduct(halfYearlyBasicPremium, gstRate);
			quarterlyGst = CalcHelper.roundProduct(quarterlyBasicPremium, gstRate);
			monthlyGst = CalcHelper.roundProduct(monthlyBasicPremium, gstRate);

			yearlyRenewalGst = CalcHelper.roundProduct(yearlyBasicPremium, renewalGstRate);
			halfYearlyRenewalGst = CalcHelper.roundProduct(halfYearlyBasicPremium
					, renewalGstRate);
			quarterlyRenewalGst = CalcHelper.roundProduct(quarterlyBasicPremium
					, renewalGstRate);
			monthlyRenewalGst = CalcHelper.roundProduct(monthlyBasicPremium
					, renewalGstRate);

			yearlyTotalPremium = ReportFormHelper.addLongs(yearlyGst, yearlyBasicPremium);
			halfYearlyTotalPremium = ReportFormHelper.addLongs(halfYearlyGst, halfYearlyBasicPremium);
			quarterlyTotalPremium = ReportFormHelper.addLongs(quarterlyGst, quarterlyBasicPremium);
			monthlyTotalPremium = ReportFormHelper.addLongs(monthlyGst, monthlyBasicPremium);

			yearlyRenewalTotalPremium = ReportFormHelper.addLongs(yearlyRenewalGst,
					yearlyBasicPremium);
			halfYearlyRenewalTotalPremium = ReportFormHelper.addLongs(halfYearlyRenewalGst,
					halfYearlyBasicPremium);
			quarterlyRenewalTotalPremium = ReportFormHelper.addLongs(quarterlyRenewalGst,
					quarterlyBasicPremium);
			Long monthlyRenewalTotalPremium = ReportFormHelper.addLongs(monthlyRenewalGst,
					monthlyBasicPremium);

			// Index 0 stays empty so that index i lines up with table row i, where row 0 is the
			// header.
			basicPrem[1] = yearlyBasicPremium;
			basicPrem[2] = halfYearlyBasicPremium;
			basicPrem[3] = quarterlyBasicPremium;
			basicPrem[4] = monthlyBasicPremium;
			gstArr[1] = yearlyGst;
			gstArr[2] = halfYearlyGst;
			gstArr[3] = quarterlyGst;
			gstArr[4] = monthlyGst;
			totalPremiums[1] = yearlyTotalPremium;
			totalPremiums[2] = halfYearlyTotalPremium;
			totalPremiums[3] = quarterlyTotalPremium;
			totalPremiums[4] = monthlyTotalPremium;

			// The renewal basic premium equals the first-year one; only GST and the total differ
			// between the two sets.
			secondYearBasicPremiums[1] = yearlyBasicPremium;
			secondYearBasicPremiums[2] = halfYearlyBasicPremium;
			secondYearBasicPremiums[3] = quarterlyBasicPremium;
			secondYearBasicPremiums[4] = monthlyBasicPremium;
			secondYearGstAmounts[1] = yearlyRenewalGst;
			secondYearGstAmounts[2] = halfYearlyRenewalGst;
			secondYearGstAmounts[3] = quarterlyRenewalGst;
			secondYearGstAmounts[4] = monthlyRenewalGst;
			secondYearTotalPremiums[1] = yearlyRenewalTotalPremium;
			secondYearTotalPremiums[2] = halfYearlyRenewalTotalPremium;
			secondYearTotalPremiums[3] = quarterlyRenewalTotalPremium;
			secondYearTotalPremiums[4] = monthlyRenewalTotalPremium;

			Log.d("RepNewPlan", "Yly:" + yearlyBasicPremium + " Hly:" + halfYearlyBasicPremium + " Qly:" + quarterlyBasicPremium + " Mly:" + monthlyBasicPremium);
		}
		else      //Single premium
		{
			// Single premium computes one amount only, with no mode split, no rider loading and no
			// renewal GST. Only index 1 of the mode arrays is filled.
			long bPremium = (long) ((tpRate - hsaRebate) * sAssurance / 1000);

			yearlyBasicPremium = bPremium;
			yearlyGst = CalcHelper.roundProduct(bPremium, gstRate);

			yearlyTotalPremium = ReportFormHelper.addLongs(yearlyGst, yearlyBasicPremium);
			totalPremiums[1] = yearlyTotalPremium;
			gstArr[1] = yearlyGst;
			basicPrem[1] = yearlyBasicPremium;

			Log.d("RepNewPlan", "Yly:" + yearlyBasicPremium);
		}

		if(pOption == 0)      //Regular premium
		{
			// The heading prints gstRate × 100 directly as a double, so an NRI customer's 0.0 rate
			// shows as a 0.0 percentage.
			binding.includeRepMain.tvFypTableHead.setText(getString(R.string.first_year_premium) + " ("
					+ (gstRate * 100) + " %" + getString(R.string.gst) + ")");
		}
		else
		{
			binding.includeRepMain.tvFypTableHead.setText("Single Premium (" + (gstRate * 100) + " % "
					+ getString(R.string.gst) + ")");
		}

		modeNames[1] = (pOption == 0) ? getString(R.string.yearly) : "Single";

		if(pOption == 0)
		{
			modeNames[2] = getString(R.string.half_yearly);
			modeNames[3] = getString(R.string.quarterly);
			modeNames[4] = getString(R.string.monthly);
		}

		if(pOption == 0)
		{
			// Five rows: a header, then yearly, half-yearly, quarterly and monthly from indices 1
			// to 4 of the first-year arrays.
			for(int i = 0; i < 5; i++)     //For regular premium policies
			{
				TableRow row = new TableRow(this);
				TableRow.LayoutParams p = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

				row.setLayoutParams(p);
				TextView t0 = new TextView(this);
				TextView t1 = new TextView(this);
				TextView t2 = new TextView(this);
				TextView t3 = new TextView(this);

				t0.setTextSize(pixelSize);
				t1.setTextSize(pixelSize);
				t2.setTextSize(pixelSize);
				t3.setTextSize(pixelSize);
				CalcHelper.setProportionalWidth(widthScale, 380, 1000, t0);
				CalcHelper.setProportionalWidth(widthScale, 230, 1000, t1);
				CalcHelper.setProportionalWidth(widthScale, 150, 1000, t2);
				CalcHelper.setProportionalWidth(widthScale, 250, 1000, t3);

				t1.setGravity(Gravity.CENTER);   //for Premium
				t0.setGravity(Gravity.CENTER);   //for mode
				t2.setGravity(Gravity.CENTER);
				t3.setGravity(Gravity.CENTER);

				if(i == 0)
				{
					t0.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t0.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t0.setText(R.string.mode_n);
					t1.setText(R.string.basic_n_premium);
					t2.setText(R.string.gst_n);
					t3.setText(R.string.total_n_premium);
				}
				else
				{
					t0.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
					t1.setBackgroundResource(R.drawable.tv_custom_background);
					t2.setBackgroundResource(R.drawable.tv_custom_background);
					t3.setBackgroundResource(R.drawable.tv_custom_background);
					t0.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t0.setText(String.valueOf(modeNames[i]));
					t1.setText(String.valueOf(basicPrem[i]));
					t2.setText(String.valueOf(gstArr[i]));
					t3.setText(String.valueOf(totalPremiums[i]));
				}

				ReportFormHelper.buildTableRow(row, 1, t0, t1, t2);
				row.addView(t3);
				binding.includeRepMain.firstYearPremiumTable.addView(row, i);
			}

			// The renewal table heading and rows appear only for regular premium; the
			// single-premium branch hides both views.
			binding.includeRepMain.tvSypTableHead.setText(getString(R.string.second_year_premium) + " ("
					+ (renewalGstRate * 100) + " % " + getString(R.string.gst) + ")");

			for(int i = 0; i < 5; i++)     //For regular premium policies
			{
				TableRow row = new TableRow(this);
				TableRow.LayoutParams p = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

				row.setLayoutParams(p);
				TextView t0 = new TextView(this);
				TextView t1 = new TextView(this);
				TextView t2 = new TextView(this);
				TextView t3 = new TextView(this);

				t0.setTextSize(pixelSize);
				t1.setTextSize(pixelSize);
				t2.setTextSize(pixelSize);
				t3.setTextSize(pixelSize);
				CalcHelper.setProportionalWidth(widthScale, 380, 1000, t0);
				CalcHelper.setProportionalWidth(widthScale, 230, 1000, t1);
				CalcHelper.setProportionalWidth(widthScale, 150, 1000, t2);
				CalcHelper.setProportionalWidth(widthScale, 250, 1000, t3);

				t1.setGravity(Gravity.CENTER);   //for Premium
				t0.setGravity(Gravity.CENTER);   //for mode
				t2.setGravity(Gravity.CENTER);
				t3.setGravity(Gravity.CENTER);

				if(i == 0)
				{
					t0.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t0.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t0.setText(R.string.mode_n);
					t1.setText(R.string.basic_n_premium);
					t2.setText(R.string.gst_n);
					t3.setText(R.string.total_n_premium);
				}
				else
				{
					t0.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
					t1.setBackgroundResource(R.drawable.tv_custom_background);
					t2.setBackgroundResource(R.drawable.tv_custom_background);
					t3.setBackgroundResource(R.drawable.tv_custom_background);
					t0.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
					t0.setText(String.valueOf(modeNames[i]));
					// The basic column reuses the first-year basic premiums, which hold the same
					// values as secondYearBasicPremiums.
					t1.setText(String.valueOf(basicPrem[i]));
					t2.setText(String.valueOf(secondYearGstAmounts[i]));
					t3.setText(String.valueOf(secondYearTotalPremiums[i]));
				}

				ReportFormHelper.buildTableRow(row, 1, t0, t1, t2);
				row.addView(t3);
				binding.includeRepMain.secondYearPremiumTable.addView(row, i);    //Second year of Reg premium
			}
		}
		else
		{
			// Two rows only: the header and the single-premium line from index 1.
			for(int i = 0; i < 2; i++)     //For single premium policies.
			{
				TableRow row = new TableRow(this);
				TableRow.LayoutParams p = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

				row.setLayoutParams(p);
				TextView t0 = new TextView(this);
				TextView t1 = new TextView(this);
				TextView t2 = new TextView(this);
				TextView t3 = new TextView(this);

				t0.setTextSize(pixelSize);
				t1.setTextSize(pixelSize);
				t2.setTextSize(pixelSize);
				t3.setTextSize(pixelSize);

				CalcHelper.setProportionalWidth(widthScale, 280, 1000, t1);
				CalcHelper.setProportionalWidth(widthScale, 250, 1000, t0);
				CalcHelper.setProportionalWidth(widthScale, 200, 1000, t2);
				CalcHelper.setProportionalWidth(widthScale, 280, 1000, t3);

				t1.setGravity(Gravity.CENTER);   //for Premium
				t0.setGravity(Gravity.CENTER);   //for mode
				t2.setGravity(Gravity.CENTER);
				t3.setGravity(Gravity.CENTER);

				if(i == 0)
				{
					t0.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
					t0.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t0.setText(R.string.mode_n);
					t1.setText(R.string.basic_n_premium);
					t2.setText(R.string.gst_n);
					t3.setText(R.string.total_n_premium);
				}
				else
				{
					t0.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
					t1.setBackgroundResource(R.drawable.tv_custom_background);
					t2.setBackgroundResource(R.drawable.tv_custom_background);
					t3.setBackgroundResource(R.drawable.tv_custom_background);
					t0.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
					t0.setText(String.valueOf(modeNames[i]));  //single
					t1.setText(String.valueOf(basicPrem[i]));
					t2.setText(String.valueOf(gstArr[i]));
					t3.setText(String.valueOf(totalPremiums[i]));
				}

				ReportFormHelper.buildTableRow(row, 1, t0, t1, t2);
				row.addView(t3);
				binding.includeRepMain.firstYearPremiumTable.addView(row, i);
			}

			binding.includeRepMain.tvSypTableHead.setVisibility(View.GONE);
			binding.includeRepMain.secondYearPremiumTable.setVisibility(View.GONE);
		}

		// onCreate stores this back into yearlyBasicPremium and passes it to buildBenefitTable as
		// the per-year premium.
		return yearlyBasicPremium;
	}

	/**
	 * Writes one label and amount per settlement year plus a total row into settlementLabels and
	 * settlementValues, and draws them on screen. It needs settlementYear, settlementRate and
	 * maturityAmount set first; buildBenefitTable and generatePdf read the arrays afterwards.
	 */
	public final void showSettlementTable()
	{
		TableRow.LayoutParams p;
		int rows = settlementYear;
		int rrTp = R.color.newCol_blue_shade5;

		Typeface font = ResourcesCompat.getFont(this, R.font.oswald_medium);

		String[] slabel = settlementLabels;

		String[] sval = settlementValues;

		// For example, settlementYear 3 gives four rows: three yearly installments and one total.
		for(int i = 0; i < (rows + 1); i++)     //add one for total row
		{
			TableRow row = new TableRow(this);
			p = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);

			row.setLayoutParams(p);
			TextView t0 = new TextView(this);
			TextView t1 = new TextView(this);

			t0.setTextSize(pixelSize);
			t1.setTextSize(pixelSize);

			CalcHelper.setProportionalWidth(widthScale, 780, 1000, t0);
			CalcHelper.setProportionalWidth(widthScale, 230, 1000, t1);

			t0.setGravity(Gravity.START);
			t1.setGravity(Gravity.END);
			t0.setPadding(10, 5, 10, 5);
			t1.setPadding(10, 5, 10, 5);

			t0.setBackgroundResource(R.drawable.tv_newcol_tinted);
			t1.setBackgroundResource(R.drawable.tv_custom_background);

			t0.setTextColor(ContextCompat.getColor(this, rrTp));
			t1.setTextColor(ContextCompat.getColor(this, rrTp));

			if(i < rows)
			{
				// Each installment is rate × maturity amount / 1000, labelled with the age at
				// which it falls due. With age 5, term 15, rate 250 and maturity 1,100,000, rows
				// for ages 20, 21 and 22 each read 275000.
				slabel[i] = "Settlement amount available on age " + (age + term + i) + ":";
				sval[i] = String.format("%.0f", (settlementRate *
						maturityAmount / 1000));
			}
			else
			{
				// The total repeats the calculation times the year count (825000 in the example
				// above) rather than summing the rounded strings.
				slabel[i] = "Total settlement amount paid in " + settlementYear + " years:";
				sval[i] = String.format("%.0f", (settlementRate *
						maturityAmount * settlementYear / 1000));
			}

			t0.setText(slabel[i]);
			t1.setText(sval[i]);

			t0.setTypeface(font);
			t1.setTypeface(font);

			row.setGravity(Gravity.CENTER_HORIZONTAL);

			row.addView(t0, p);
			row.addView(t1, p);
			binding.includeRepMain.settlementOptTable.addView(row, i);
		}
	}

	/**
	 * Writes the report to reportFile and then opens it (mode 1) or shares it (mode 2); any other
	 * mode only writes the file. It reads only fields already filled by onCreate, and the profile
	 * card needs profileText from showProfileCard. Document and file errors show a toast and skip
	 * the open or share step. A missing asset throws a RuntimeException out of loadScaledImage
	 * that is not caught here, though the finally block still closes the document.
	 */
	public final void generatePdf(int mode)
	{
		Long[] myReturns = returns;
		Long[] myLoans = loanValues;
		Long[] myCoverages = normalCoverages;
		Long[] myGa = guaranteedAdditionsBase;
		Long[] myPrem = yearlyPremiums;
		int[] myAges = ages;
		String[] myModes = modeNames;

		Document document = new Document();

		try
		{
			PdfWriter pdfWriter;

			// The writer streams into reportFile as content is added; nothing can be drawn on the
			// direct canvas until document.open has been called.
			pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(reportFile));
			document.open();
			// Makes iText place each image in the order it was added relative to the text, so the
			// layout follows the add calls.
			pdfWriter.setStrictImageSequence(true);

			document.setPageSize(PageSize.A4);
			document.addCreationDate();
			document.addAuthor("SmartAllInOneCalcualator");
			document.addCreator("PlanReportCreator");

			LineSeparator ls = new LineSeparator();
			ls.setLineColor(new BaseColor(0, 0, 0, 68));

			Font smallWFont = new Font((BaseFont) null, 10f, Font.NORMAL, BaseColor.WHITE);
			Font smallDFont = new Font((BaseFont) null, 10f, Font.NORMAL, BaseColor.DARK_GRAY);
			Font smallerDFont = new Font((BaseFont) null, 9f, Font.NORMAL, BaseColor.DARK_GRAY);
			Font largeDFont = new Font((BaseFont) null, 11f, Font.NORMAL, BaseColor.DARK_GRAY);
			Font largeRFont = new Font(FontFamily.HELVETICA, 20f, Font.BOLD,
					new BaseColor(2, 89, 130));

			Font mediumNFont = new Font(FontFamily.HELVETICA, 14f, Font.BOLD, new BaseColor(232, 140, 4));
			Font largerFont = new Font(FontFamily.HELVETICA, 16f, Font.BOLD, BaseColor.DARK_GRAY);
			Font largeWFont = new Font(FontFamily.HELVETICA, 14f, Font.NORMAL, BaseColor.WHITE);
			Font largeNoBoldFont = new Font(FontFamily.HELVETICA, 14f, Font.NORMAL, BaseColor.DARK_GRAY);
			Font largeBFont = new Font(FontFamily.HELVETICA, 14f, Font.BOLD, new BaseColor(2, 89, 130));

			Font mediumFont = new Font(FontFamily.HELVETICA, 13f, Font.BOLD, new BaseColor(2, 89, 130));
			Font largeWFontBold = new Font(FontFamily.HELVETICA, 14f, Font.BOLD, BaseColor.WHITE);
			Font largeDFontBold = new Font(FontFamily.HELVETICA, 14f, Font.BOLD, BaseColor.DARK_GRAY);
			Font largeNFontBold = new Font(FontFamily.HELVETICA, 14f, Font.BOLD, new BaseColor(26, 40, 63));
			Font boldFont = new Font(FontFamily.HELVETICA, 12f, Font.NORMAL, BaseColor.DARK_GRAY);
			Font boldFontBold = new Font(FontFamily.HELVETICA, 12f, Font.BOLD, BaseColor.DARK_GRAY);
			Font tinyFont = new Font(FontFamily.HELVETICA, 8f, Font.NORMAL, BaseColor.DARK_GRAY);
			Font tinyBFont = new Font(FontFamily.HELVETICA, 8f, Font.BOLD, BaseColor.DARK_GRAY);

			BaseColor stb = new BaseColor(173, 216, 230);
			BaseColor odb = new BaseColor(3, 66, 130);
			BaseColor ndb = new BaseColor(26, 40, 63);
			BaseColor tbb = new BaseColor(216, 221, 233);   //cell background and border color
			BaseColor headerRowColor = new BaseColor(242, 230, 214);

			// Same preferences file that the profile screen uses; the full-page image and the
			// preparer photo are read from it as Base64 strings.
			SharedPreferences psp = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);

			float paperWidth = document.getPageSize().getWidth();
			float leftMargin = document.leftMargin();
			float rightMargin = document.rightMargin();

			String myStr = "";

			//Add background image
			Image bImage = loadScaledImage("img_rep_header_back_1.png", paperWidth,
					leftMargin, rightMargin);

			document.add(bImage);

			//Add plan name as heading on Page
			PdfContentByte canvas = pdfWriter.getDirectContent();
			Chunk c = new Chunk(planName, largeRFont);

			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(c), 36, 780f, 0);

			myStr = "( Plan No: " + planNo + ")";

			Chunk c6 = new Chunk(myStr, mediumNFont);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(c6), 36, 760f, 0);

			// Two strokes two points apart form a double rule under the heading. The same pattern
			// repeats under the customer block.
			canvas.setColorStroke(BaseColor.DARK_GRAY);
			canvas.moveTo(38, 749);
			canvas.lineTo(559, 749);
			canvas.closePathStroke();

			canvas.setColorStroke(BaseColor.DARK_GRAY);
			canvas.moveTo(38, 747);
			canvas.lineTo(559, 747);
			canvas.closePathStroke();

			String s;

			// The silhouette follows r_male, which onCreate derives from the salutation position.
			if(IllustrationState.r_male)
			{
				s = "img_profile_male.png";
			}
			else
			{
				s = "img_profile_female.png";
			}


			//Code for two/three columns
			PdfPTable table2L = new PdfPTable(3);

			table2L.setWidthPercentage(100f);
			table2L.setWidths(new int[]{63, 6, 29});
			table2L.getDefaultCell().setBorder(Rectangle.NO_BORDER);

			Image topImage1 = loadScaledImage("img_amritbaal_cover.png", paperWidth,
					leftMargin, rightMargin);

			Chunk c1 = new Chunk("Test Message", smallWFont);
			// A paragraph in a white font that is added between blocks as vertical spacing; its
			// text is not meant to be read.
			Paragraph p = new Paragraph(c1);

			document.add(p);
			Image topImage5;

			Phrase pr_empty = new Phrase();
			pr_empty.add(new Chunk("", smallWFont));

			topImage5 = loadScaledImage(s, paperWidth, leftMargin, rightMargin);

			// The true flag makes the cover image fit the cell width.
			table2L.addCell(new PdfPCell(topImage1, true));

			table2L.addCell(pr_empty);
			table2L.addCell(topImage5);
			document.add(table2L);

			document.add(pr_empty);

			// The uploaded photo is drawn first at 66 × 66 points. The mask is drawn after it, at
			// a larger box centred on roughly the same point, so it lies on top. A failing mask is
			// skipped and the photo stays unframed.
			if(IllustrationState.r_imgUploaded)
			{
				byte[] ba = Base64.decode(IllustrationState.r_imgString, Base64.DEFAULT);
				Image img = Image.getInstance(ba);

				img.setAbsolutePosition(448f, 622f);
				img.scaleAbsolute(66, 66);
				canvas.addImage(img);

				Image profModel;

				try
				{
					profModel = loadProfileMask();
					profModel.setAbsolutePosition(430f, 607f);
					profModel.scaleAbsolute(100f, 100f);
					canvas.addImage(profModel);
				}
				catch(DocumentException e)
				{
					//Ignored
				}
			}

			// The customer block sits in the right column at fixed positions; the name and age are
			// centred on x = 470.
			c = new Chunk("Plan presentation customised for...", tinyFont);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(c), 400f, 590f, 0);

			c = new Chunk(salutation + " " + customerName, mediumNFont);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c), 470f, 560f, 0);

			myStr = "Age: " + age;

			c = new Chunk(myStr, largeNoBoldFont);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c), 470f, 540f, 0);

			canvas.setColorStroke(BaseColor.DARK_GRAY);
			canvas.moveTo(386, 517);
			canvas.lineTo(559, 517);
			canvas.closePathStroke();

			canvas.setColorStroke(BaseColor.DARK_GRAY);
			canvas.moveTo(386, 515);
			canvas.lineTo(559, 515);
			canvas.closePathStroke();
			document.add(p);

			// All decorative assets are loaded up front and scaled to the printable width; a
			// missing one stops the whole report.
			Image topLine = loadScaledImage("img_line_top.png", paperWidth,
					leftMargin, rightMargin);
			Image dottedLine = loadScaledImage("img_line_bottom.png", paperWidth,
					leftMargin, rightMargin);

			// Add Top lines images
			Image topConImage1 = loadScaledImage("img_line_narrow_top.png",
					paperWidth, leftMargin, rightMargin);
			Image topConImage2 = loadScaledImage("img_line_narrow_bottom.png",
					paperWidth, leftMargin, rightMargin);
			Image image7 = loadScaledImage("img_broad_corner_bottom.png",
					paperWidth, leftMargin, rightMargin);
			Image image8 = loadScaledImage("img_broad_corner_top.png",
					paperWidth, leftMargin, rightMargin);
			Image image9 = loadScaledImage("img_header_back_rounded_corp_blue.png",
					paperWidth, leftMargin, rightMargin);
			Image image10 = loadScaledImage("img_header_back_rounded_corp_blue_long.png",
					paperWidth, leftMargin, rightMargin);
			Image image11 = loadScaledImage("img_benefit_details.png",
					paperWidth, leftMargin, rightMargin);
			Image image12 = loadScaledImage("img_disclaimer_head.png",
					paperWidth, leftMargin, rightMargin);
			Image whyLicBack = loadScaledImage("img_why_lic_back.png",
					paperWidth, leftMargin, rightMargin);
			Image lineHeading = loadScaledImage("img_maturity_head.png",
					paperWidth, leftMargin, rightMargin);

			document.add(topLine);

			//Add table of features of the plan
			PdfPTable table1L = new PdfPTable(3);

			table1L.setWidthPercentage(100f);
			table1L.setWidths(new int[]{40, 5, 55});
			table1L.getDefaultCell().setBorder(Rectangle.NO_BORDER);

			Phrase pr1 = new Phrase();
			c = new Chunk("Sum Assured : " + sumAssured + "\n\n",
					mediumFont);
			Paragraph ph = new Paragraph(c);

			c1 = new Chunk("Term : " + term + " years.\n\n",
					mediumFont);
			Paragraph ph1 = new Paragraph(c1);

			c1.isInline();

			c1 = new Chunk("Premium payment : " + premiumPayingTerm + " years.\n",
					mediumFont);

			Paragraph ph3 = new Paragraph(c1);

			pr1.add(ph);
			pr1.add(ph1);
			pr1.add(ph3);

			c = new Chunk("Premium Waiver Benefit Rider : " + sumAssured,
					mediumFont);

			Phrase pr2 = new Phrase();

			// The rider line appears only when the rider was selected; otherwise the right cell
			// gets an empty phrase.
			if(IllustrationState.r_pwb)
			{
				pr2.add(c);
			}

			table1L.addCell(pr1);
			table1L.addCell(pr_empty);
			table1L.addCell(pr2);

			document.add(table1L);

			document.add(dottedLine);
			document.add(p);
			document.add(new Chunk("LIC's AmritBaal plan is an innovative financial solution designed to secure your child's future, offering " +
					"flexible premium payment terms of 5 to 7 years and a minimum policy duration of 10 years.", largeNoBoldFont));
			document.add(p);
			document.add(new Chunk("Tailored to mature when your child is between 18 and 25 years old, it provides a timely financial foundation " +
					"for important milestones like education or career start-up.", largeNoBoldFont));
			document.add(p);
			document.add(new Chunk("This plan stands as an optimal choice for parents aiming to build a robust financial safety net, ensuring their children's " +
					"dreams have the support they need to flourish.", largeNoBoldFont));

			document.add(p);

			// When a full-page picture is stored, it gets its own page, drawn from near the corner
			// and scaled to fit the page. An empty stored string adds no page.
			if(IllustrationState.r_fullPageUploaded)
			{
				PdfContentByte cb = pdfWriter.getDirectContent();
				String imageString = psp.getString("full_page_img", "");
				byte[] decodedString = Base64.decode(imageString, Base64.DEFAULT);

				if(imageString.length() != 0)
				{
					document.newPage();
					Image img = Image.getInstance(decodedString);

					img.setAbsolutePosition(1, 1f);
					img.scaleToFit(document.getPageSize());
					cb.addImage(img);
				}
			}


			document.add(whyLicBack);
			// The next page holds the "how the plan works" panel. Its text is drawn on the same
			// direct canvas, which now refers to this new page.
			document.newPage();

			document.add(image10);

			c = new Chunk("How the plan works...", largeWFontBold);

			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c), 297, 778f, 0);


			String picfName;

			if(IllustrationState.r_male)
			{
				picfName = "how_plan_background.png";
			}
			else
			{
				picfName = "how_plan_background_f.png";
			}

			document.add(loadScaledImage(picfName, paperWidth,
					leftMargin, rightMargin));

			c = new Chunk(howPlanLine1, boldFont);
			c1 = new Chunk(maturityLineStart, boldFont);
			c6 = new Chunk(policyTermLine, boldFont);

			Chunk c4 = new Chunk(maturityPayableLine, boldFont);
			Chunk c5 = new Chunk(settlementOptionLine, boldFont);
			Chunk c7 = new Chunk(additionsLineStart, boldFont);
			Chunk c8 = new Chunk(additionsLineEnd, boldFont);
			Chunk c9 = new Chunk(taxBenefitLine, boldFont);


			// Each sentence is centred at x = 350 at a fixed height so it lands on the matching
			// area of the background image; long sentences are not wrapped.
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c), 350, 700, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c1), 350, 590, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c6), 350, 570, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c4), 350, 460, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c5), 350, 360, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c7), 350, 250, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c8), 350, 230, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c9), 350, 130, 0);

			document.newPage();
			document.add(image9);

			c = new Chunk("Premium Chart", largeWFontBold);
			ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(c), 297, 778f, 0);

			PdfPTable table4L = new PdfPTable(3);

			table4L.setWidthPercentage(100f);
			table4L.setWidths(new int[]{48, 4, 48});
			table4L.getDefaultCell().setBorder(Rectangle.NO_BORDER);

			// Single premium fills one data row (index 1), so the loop bound is 2; regular premium
			// fills four mode rows.
			boolean isSingle = false;
			int mode_count;

			if(IllustrationState.r_single_premium_flag == 1)
			{
				isSingle = true;
				mode_count = 2;
			}
			else
			{
				mode_count = 5;
			}

			//FYP Row and successive renewal premium row in 2 cols
			c = new Chunk("         First Year Premium        ", largeWFontBold);
			Paragraph ph_fyp = new Paragraph(c);
			c.setBackground(ndb, 1, 1, 84, 3);
			ph_fyp.setAlignment(Element.ALIGN_CENTER);

			c = new Chunk("     Subsequent Year Premiums     ", largeWFontBold);
			c.setBackground(ndb, 1, 1, 42, 3);
			Paragraph ph_syps = new Paragraph(c);
			ph_syps.setAlignment(Element.ALIGN_CENTER);


			PdfPTable table100 = new PdfPTable(new float[]{2f, 2f, 2f, 2f});

			table100.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
			table100.addCell("Mode");
			table100.addCell("Basic Premium");
			table100.addCell("GST @ " + gstRate * 100 + "%");
			table100.addCell("Total Premium");
			// Marking row 0 as a header repeats it if the table breaks across pages; getRow(0) is
			// then tinted.
			table100.setHeaderRows(1);

			PdfPCell[] cells = table100.getRow(0).getCells();

			for(PdfPCell cell : cells)
			{
				cell.setBackgroundColor(tbb);
			}

			for(int i = 1; i < mode_count; i++)
			{
				table100.addCell(myModes[i]);
				table100.addCell(String.valueOf(basicPremiums[i]));
				table100.addCell(String.valueOf(gstAmounts[i]));
				table100.addCell(String.valueOf(totalPremiums[i]));
			}

			// A single-premium policy prints only the first-year table, framed by two corner
			// images. The two-column layout below is used only for regular premium.
			if(isSingle)
			{
				document.add(p);
				document.add(image8);
				document.add(table100);
				document.add(image7);
			}

			// The renewal table is built in both cases, but it is added only through table4L,
			// which is skipped for single premium.
			PdfPTable tb2P = new PdfPTable(new float[]{2f, 2f, 2f, 2f});

			tb2P.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
			document.add(p);
			tb2P.addCell("Mode");
			tb2P.addCell("Basic Premium");
			tb2P.addCell("GST @ " + renewalGstRate * 100 + "%");
			tb2P.addCell("Total Premium");
			tb2P.setHeaderRows(1);

			cells = tb2P.getRow(0).getCells();

			for(PdfPCell cell : cells)
			{
				cell.setBackgroundColor(tbb);
			}

			for(int i = 1; i < 5; i++)
			{
				tb2P.addCell(myModes[i]);
				tb2P.addCell(String.valueOf(secondYearBasicPremiums[i]));
				tb2P.addCell(String.valueOf(secondYearGstAmounts[i]));
				tb2P.addCell(String.valueOf(secondYearTotalPremiums[i]));
			}

			table4L.addCell(ph_fyp);
			table4L.addCell(pr_empty);
			table4L.addCell(ph_syps);
			table4L.addCell(table100);
			table4L.addCell(pr_empty);
			table4L.addCell(tb2P);

			if(!isSingle)
			{
				document.add(table4L);
			}

			document.add(p);
			//Add header for Table 1

			document.add(lineHeading);
			document.add(p);

			PdfPTable table3 = new PdfPTable(new float[]{5f, 2f});

			table3.setWidthPercentage(100f);
			table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

			c = new Chunk("Benefits", largeDFontBold);
			Chunk c2 = new Chunk("Amount", largeDFontBold);

			table3.addCell(new Phrase(c));
			table3.addCell(new Phrase(c2));
			table3.setHeaderRows(1);

			cells = table3.getRow(0).getCells();

			for(PdfPCell cell : cells)
			{
				cell.setBackgroundColor(tbb);
				cell.setBorderColor(ndb);
			}

			// Prints the four maturity pairs filled in onCreate: sum assured, additions, maturity
			// amount and total premium paid.
			for(int i = 0; i < 4; i++)
			{
				c = new Chunk(maturityLabels[i], largeNFontBold);
				c2 = new Chunk(String.valueOf(maturityValues[i]), largeDFontBold);

				table3.addCell(new Phrase(c));
				table3.addCell(new Phrase(c2));
			}


			document.add(table3);

			//Settlement option Table
			float[] columnWidths = new float[]{5f, 2f};
			PdfPTable table3a = new PdfPTable(columnWidths);

			table3a.setWidthPercentage(100f);
			table3a.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

			//Adding settlement amounts

			//Following is static for two col PDF table
			Chunk c3 = new Chunk("Settlement benefit", largeDFontBold);
			Chunk c4a = new Chunk("Settlement Amount", largeDFontBold);

			table3a.addCell(new Phrase(c3));
			table3a.addCell(new Phrase(c4a));
			table3a.setHeaderRows(1);

			cells = table3a.getRow(0).getCells();

			for(PdfPCell cell : cells)
			{
				cell.setBackgroundColor(tbb);
				cell.setBorderColor(ndb);
			}

			// The settlement table is added only when the option qualified, with settlementYear +
			// 1 rows from the arrays filled by showSettlementTable.
			if(settlementEnabled)
			{
				for(int i = 0; i < settlementYear + 1; i++)
				{
					c3 = new Chunk(settlementLabels[i], largeNFontBold);
					c4a = new Chunk(String.valueOf(settlementValues[i]), largeDFontBold);

					table3a.addCell(new Phrase(c3));
					table3a.addCell(new Phrase(c4a));
				}

				document.add(table3a);
			}


			document.add(p);
			document.add(image11);

			document.add(p);

			// The seven-column variant adds cash values and the six-column one leaves them out.
			// The flag is the same one that picks the on-screen column.
			if(IllustrationState.r_showSV_flag == 1)
			{
				//Build with Cash/Surrender value
				PdfPTable table5P = new PdfPTable(7);

				table5P.setWidthPercentage(100F);
				table5P.setWidths(new int[]{10, 15, 15, 15, 15, 15, 15});
				table5P.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				Chunk cc[] = new Chunk[7];
				String[] sc = {"Age", "Yearly Premium", "Guaranteed Addtions",
						"Normal Coverage", "Loan", "Cash Value", "Returns"};

				for(int i = 0; i < 7; i++)
				{
					cc[i] = new Chunk(sc[i], largeWFontBold);
					table5P.addCell(new Phrase((cc[i])));
				}

				table5P.setHeaderRows(1);

				cells = table5P.getRow(0).getCells();

				for(PdfPCell cell : cells)
				{
					cell.setBackgroundColor(ndb);
					cell.setBorderColor(tbb);
				}

				// Data starts at index 1 because index 0 is the on-screen header. The additions
				// column prints guaranteedAdditionsBase, which keeps the last in-term amount in
				// the maturity and settlement rows.
				for(int k = 1; k < rowCount; k++)
				{
					table5P.addCell(String.valueOf(myAges[k]));     //Age
					table5P.addCell(String.valueOf(myPrem[k]));    //yearlyPremiums
					table5P.addCell(String.valueOf(myGa[k]));     //Guaranteed additions
					table5P.addCell(String.valueOf(myCoverages[k]));   //Normal coverage
					table5P.addCell(String.valueOf(myLoans[k]));     //myLoans
					table5P.addCell(String.valueOf(cashValues[k]));     //Cash Value
					table5P.addCell(String.valueOf(myReturns[k]));     //Returns
				}

				document.add(table5P);
			}
			else
			{
				//Build with Soft Loan
				PdfPTable table5P = new PdfPTable(6);

				table5P.setWidthPercentage(100f);
				table5P.setWidths(new int[]{10, 18, 18, 18, 18, 18});
				table5P.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				Chunk cc[] = new Chunk[6];
				String[] sc = {"Age", "Yearly Premium", "Guaranteed Addtions", "Normal Coverage",
						"Loan", "Returns"};

				for(int i = 0; i < 6; i++)
				{
					cc[i] = new Chunk(sc[i], largeWFontBold);
					table5P.addCell(new Phrase(cc[i]));
				}

				table5P.setHeaderRows(1);

				cells = table5P.getRow(0).getCells();

				for(PdfPCell cell : cells)
				{
					cell.setBackgroundColor(ndb);
					cell.setBorderColor(tbb);
				}

				for(int k = 1; k < rowCount; k++)
				{
					table5P.addCell(String.valueOf(myAges[k]));     //Age
					table5P.addCell(String.valueOf(myPrem[k]));    //Yearly Premium
					table5P.addCell(String.valueOf(myGa[k]));     //Guaranteed additions
					table5P.addCell(String.valueOf(myCoverages[k]));   //Normal coverage
					table5P.addCell(String.valueOf(myLoans[k]));     //Loan
					table5P.addCell(String.valueOf(myReturns[k]));     //Returns
				}

				document.add(table5P);
			}

			// A totals strip with the same two figures as the on-screen footer.
			PdfPTable table6P = new PdfPTable(4);

			table6P.setWidthPercentage(100F);
			table6P.setWidths(new int[]{25, 25, 25, 25});
			table6P.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			Chunk ckTp = new Chunk("Total Premium", mediumFont);
			c = new Chunk(String.valueOf(totalPremiumPaid), mediumFont);
			Chunk cKReturn = new Chunk("Total Returns", mediumFont);
			c2 = new Chunk(String.valueOf(totalReturns), mediumFont);

			table6P.addCell(new Phrase(ckTp));
			table6P.addCell(new Phrase(c));
			table6P.addCell(new Phrase(cKReturn));
			table6P.addCell(new Phrase(c2));

			document.add(table6P);

			document.add(p);
			document.add(topLine);

			//Add prepared by string
			Chunk cPra = new Chunk("              Plan presentation prepared by:", boldFont);
			Paragraph pPra = new Paragraph(cPra);

			pPra.setAlignment(Element.ALIGN_LEFT);
			document.add(pPra);

			document.add(p);

			//Add prepared by profile card
			byte[] pC;
			// An empty stored photo string leaves the first card cell blank instead of passing
			// empty bytes to Image.getInstance.
			String pCimageString = psp.getString("p_image", "");

			pC = Base64.decode(pCimageString, Base64.DEFAULT);

			PdfPTable table10 = new PdfPTable(new float[]{4f, 1f, 16f});

			table10.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			table10.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

			// The profile image cell holds the stored image, or stays blank when none is stored.
			if(pCimageString.length() != 0)
			{
				Image pImg = Image.getInstance(pC);
				table10.addCell(new PdfPCell(pImg, true));
			}
			else
			{
				table10.addCell(pr_empty);
			}

			c = new Chunk(profileText, boldFontBold);
			pPra = new Paragraph(c);

			table10.addCell(pr_empty);
			table10.addCell(pPra);

			Image maskImge = loadScaledImage("mask.png", paperWidth, leftMargin,
					rightMargin);

			document.add(table10);

			document.add(dottedLine);
			// Closing the document flushes the PDF to disk; it has to finish before the file is
			// handed to another app below.
			document.close();
		}
		catch(DocumentException | FileNotFoundException e)
		{
			e.printStackTrace();
			Toast.makeText(this, "PDF report could not be created.", Toast.LENGTH_SHORT).show();
			return;     //Return when exception is raised abruptly.
		}
		catch(IOException e)
		{
			Log.e("RepNewPlan", "File error in pdf creation.");
			return;     //Return when exception is raised abruptly.
		}
		finally
		{
			// If an exception left the document open, it is closed here so the output stream is
			// released. A failure during that close is only logged.
			if(document.isOpen())
			{
				try
				{
					document.close();
				}
				catch(RuntimeException closeError)
				{
					Log.e("RepNewPlan", "Error closing pdf document.");
				}
			}
		}

		//Open the file event
		try
		{
			// The authority string must match the FileProvider the app declares. Any failure in
			// this block is reported by the outer catch.
			Uri path = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", reportFile);

			// Mode 1 asks a PDF viewer to open the content URI. The read grant is required because
			// the file sits in app-specific storage.
			if(mode == 1)        //Do open event
			{
				Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
				pdfOpenintent.setDataAndType(path, "application/pdf");

				//For FileProvider file transfer
				pdfOpenintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				try
				{
					startActivity(pdfOpenintent);

				}
				catch(ActivityNotFoundException e)
				{
					Toast.makeText(this, "PDF Viewer app not installed.",
							Toast.LENGTH_SHORT).show();
				}
			}
			else if(mode == 2)   //share file
			{
				// Mode 2 sends the same URI as a stream with a PDF type, so the system chooser
				// lists any app that accepts it.
				Intent whatsappIntent = new Intent();

				whatsappIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				whatsappIntent.setAction(Intent.ACTION_SEND);
				whatsappIntent.setType("application/pdf");
				whatsappIntent.putExtra(Intent.EXTRA_STREAM, path);

				try
				{
					startActivity(whatsappIntent);
				}
				catch(Exception e)
				{
					// This rethrow is still inside the outer try, so a failed share is reported
					// in the catch below.
					throw new RuntimeException(e);
				}
			}
		}
		catch(Exception e)
		{
			Toast.makeText(this, "Could not open or share the PDF.", Toast.LENGTH_SHORT).show();
		}
	}

	//Loads an asset image scaled to the printable page width
	public final Image loadScaledImage(String imageName, float paperWidth,
								  float leftMargin, float rightMargin)
	{
		try
		{
			// Decoding to a Bitmap and re-encoding as PNG hands iText PNG bytes whatever format
			// the asset is stored in.
			AssetManager manager = this.getAssets();
			InputStream open = manager.open(imageName);
			Bitmap bit = BitmapFactory.decodeStream(open);
			open.close();

			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			bit.compress(Bitmap.CompressFormat.PNG, 100, stream);

			Image ip = Image.getInstance(stream.toByteArray());

			// Scaling uses the page width minus both margins and the image's own width, so every
			// header and divider image spans the text column.
			CalcHelper.scaleImagePercent(paperWidth - leftMargin - rightMargin, ip.getWidth()
					, 100f, ip);

			return ip;
		}
		catch(BadElementException | IOException ex)
		{
			// Asset and image errors become unchecked exceptions, so callers such as generatePdf
			// do not catch them with their checked-exception handlers.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same decode and re-encode path as loadScaledImage but without scaling; generatePdf sizes and
	 * places the mask itself.
	 */
	public final Image loadProfileMask()
	{
		try
		{
			AssetManager manager = this.getAssets();
			InputStream open = manager.open("img_profile_mask.png");
			Bitmap bit = BitmapFactory.decodeStream(open);
			open.close();

			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			bit.compress(Bitmap.CompressFormat.PNG, 100, stream);

			return Image.getInstance(stream.toByteArray());
		}
		catch(BadElementException | IOException ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Fills the preparer card from the IllustrationState fields that onCreate copied from
	 * preferences, and prepares profileText for the PDF card. It must run after those fields are
	 * loaded.
	 */
	public final void showProfileCard()
	{
		byte[] pC;
		SharedPreferences psp = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
		String pCimageString = psp.getString("p_image", "");

		profileText = IllustrationState.r_p_name + "\n"
				+ IllustrationState.r_p_designation + "\n"
				+ IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\n"
				+ "E-Mail : " + IllustrationState.r_p_email + "\n"
				+ "Mobile : " + IllustrationState.r_p_mobile;

		binding.includeRepMain.includeProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
		binding.includeRepMain.includeProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
		binding.includeRepMain.includeProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", "
				+ IllustrationState.r_p_add2 + ".");
		binding.includeRepMain.includeProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", "
				+ IllustrationState.r_p_mobile);

		// The stored photo is decoded only when present; otherwise the card keeps its layout's
		// default icon.
		if(pCimageString.length() != 0)
		{
			pC = Base64.decode(pCimageString, Base64.DEFAULT);

			Bitmap originalBitmap = BitmapFactory.decodeByteArray(pC, 0, pC.length);
			binding.includeRepMain.includeProfileCard.iconReportProfile.setImageBitmap(originalBitmap);
		}
	}

	/**
	 * Computes the whole illustration in order: inputs, database factors, rebate and rider factor,
	 * premiums, maturity table, settlement table, how-the-plan lines, profile card and benefit
	 * table. A zero plan number or a database failure sends the user to another screen and returns
	 * before any calculation.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = NewPlanReportBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Objects.requireNonNull(getSupportActionBar()).show();

		int rowP;

		amountFormat = new DecimalFormat("##,##,##,##,###");

		planNo = IllustrationState.r_plan_no;
		planName = IllustrationState.r_plan_name;

		// Without a plan number this starts MainActivity and closes this screen.
		if(planNo == 0)
		{
			startActivity(new Intent(this, MainActivity.class));
			finish();
			return;
		}
		else    //All inputs successfully received
		{
			sumAssured = IllustrationState.r_sa;
			age = IllustrationState.r_age;
			term = IllustrationState.r_term;
			premiumPayingTerm = IllustrationState.r_ppt;
			salutation = IllustrationState.r_suffix;

			// For example, the heading reads like "<plan name> (874-15-7)": plan number, term and
			// paying term.
			String pln_name = planName + " (" + planNo + "-" + term + "-" + premiumPayingTerm + ")";

			binding.includeRepHead.tvEVHeadingRep.setText(pln_name);

			boolean premium;
			SharedPreferences psp = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
			SharedPreferences ps = getSharedPreferences("myPref", Context.MODE_PRIVATE);

			// An active subscription flag hides the banner; otherwise an ad request is built and
			// loaded.
			premium = ps.getBoolean("ad_removal_yly_subscription", false);
			IllustrationState.r_premium = premium;

			//Read font size adjustment value from sharedpreferences
			String x = psp.getString("p_font_adj_value", "3");

			// The stored font setting defaults to "3". A non-numeric stored value makes parseInt
			// throw here.
			IllustrationState.r_fontSizeAdjValue = Integer.parseInt(x);

			AdView adb = binding.adViewBannerRep;

			if(premium)
			{
				adb.setVisibility(View.GONE);
			}
			else
			{
				AdRequest.Builder requestConfig = new AdRequest.Builder();

				AdRequest adRequest = requestConfig.build();
				adb.loadAd(adRequest);
			}

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			IllustrationState.r_disp_h = displayMetrics.heightPixels;
			IllustrationState.r_disp_w = displayMetrics.widthPixels;

			// Integer arithmetic: a 720-pixel-wide screen gives 666 and a 1080-pixel screen gives
			// 1000.
			widthScale = 1000 * IllustrationState.r_disp_w / 1080;
			pixelSize = IllustrationState.r_pixel;

			//Get row padding value based on screen size
			int x2;

			if(IllustrationState.r_disp_h > 2300)
			{
				x2 = IllustrationState.r_disp_h - 1794;
				rowP = 1000 * x2 / IllustrationState.r_disp_h;
			}
			else if(IllustrationState.r_disp_h > 1500)
			{
				x2 = IllustrationState.r_disp_h - 1794;
				rowP = x2 * x2 / (2 * IllustrationState.r_disp_h);
			}

			//Fetch name and other details for preparer
			IllustrationState.r_p_name = psp.getString("p_name", "");
			IllustrationState.r_p_designation = psp.getString("p_designation", "");
			IllustrationState.r_p_add1 = psp.getString("p_add1", "");
			IllustrationState.r_p_add2 = psp.getString("p_add2", "");
			IllustrationState.r_p_email = psp.getString("p_email", "");
			IllustrationState.r_p_mobile = psp.getString("p_mobile", "");

			psp.getString("pdf_img", "");

			// Zeroing both GST rates before computePremiums makes every GST amount 0 and shows the
			// NRI notice.
			if(IllustrationState.r_nri)
			{
				gstRate = 0.0;
				renewalGstRate = 0.0;
				nriDisclaimer = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";

				binding.includeRepMain.tvRepNriDisclaimer.setVisibility(View.VISIBLE);
				binding.includeRepMain.tvRepNriDisclaimer.setText(nriDisclaimer);
			}
			else
			{
				binding.includeRepMain.tvRepNriDisclaimer.setVisibility(View.GONE);
			}

			// Registers a back-press handler tied to this activity's lifecycle, so it is removed
			// automatically when the activity is destroyed.
			ReportBackPressedCallback call = new ReportBackPressedCallback(
					NewPlanReport.this
			);


			getOnBackPressedDispatcher().addCallback(this, call);

		}

		//Establish database connection and read surrender values from db
		DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

		databaseAccess.open();

		try
		{
			// Only plan 874 loads a rate and factors. For other plans universalTp stays 0.0 and
			// the factor arrays keep their initial null entries.
			if(IllustrationState.r_plan_no == 874)
			{
				//Get TP from universal table
				String db;
				int opt;

				if(IllustrationState.r_premium_option == 0)
				{
					// Table suffix 1 to 4 from premium option and SA option: regular premium gives
					// 1 or 2 and single premium gives 3 or 4, so regular with SA option 1 reads
					// tp_874_2.
					opt = (IllustrationState.r_sa_option == 0) ? 1 : 2;
				}
				else
				{
					opt = (IllustrationState.r_sa_option == 0) ? 3 : 4;
				}

				db = "tp_874_" + opt;

				String query_field = String.valueOf(IllustrationState.r_age);
				String stringKey;

				// The column key includes the paying term only for regular premium; for example,
				// term 15 with ppt 7 gives "T15_7" and single premium gives "T15".
				if(IllustrationState.r_premium_option == 0)
				{
					stringKey = "T" + IllustrationState.r_term + "_" + IllustrationState.r_ppt;
				}
				else
				{
					stringKey = "T" + IllustrationState.r_term;
				}

				try
				{
					universalTp = databaseAccess.get_universal_tp(db, query_field,
							"Age", stringKey);
					IllustrationState.r_tp = universalTp;
				}
				catch(Exception e)
				{
					Log.e("RepNewPlan", "Error retrieving universal TP: " + e.getMessage());
				}

				//Get surrender value arrays from database
				stringKey = "T" + IllustrationState.r_term;

				//Used only for premium option 0.
				if(IllustrationState.r_premium_option == 0)
				{
					surrenderValuesPremium = databaseAccess.getUniversalArray("gsv_874_p", stringKey,
							"Year", 1, 26);
				}

				surrenderValuesGa = databaseAccess.getUniversalArray("gsv_874_ga", stringKey,
						"Year", 1, 25);

				//Special surrender value, for all premium options
				specialSurrenderValues =
						databaseAccess.getUniversalArray("ssv_874",
								stringKey, "Term", 1, 25);

				Log.d("RepNewPlan", "TP: " + universalTp + " Db: " + db);
				// Logs the factors for years 1 to 25. For single premium the premium-factor array
				// was never replaced, so it prints null.
				for(int i = 1; i < 26; i++)
				{
					Log.d("RepNewPlan", "(" + i + ") GSV:" + surrenderValuesPremium[i] + " GSV-B:"
							+ surrenderValuesGa[i] + " SSV:" + specialSurrenderValues[i]);
				}

			}
		}
		catch(Exception e)
		{
			// Any database failure returns the user to the data-entry screen. The finally block
			// still closes the database before the method returns.
			Log.e("RepNewPlan", "An exception occurred during dbOperations: " + e.getMessage(), e);
			Intent intent = new Intent(this, NewPlanDataEntry.class);
			startActivity(intent);
			finish();
			return;
		}
		finally
		{
			databaseAccess.close();
		}

		double hsaRebate;
		double pwbPremiumFactor = 0.0;

		//PWB premium factor
		if(IllustrationState.r_pwb)
		{
			int tmp_age = IllustrationState.r_mm_pwbAge;
			int tmp_ppt = IllustrationState.r_ppt;

			// The factor is set only for a positive age and a paying term of 0 to 7; otherwise it
			// stays 0.0. Within each age band, ppt 7, ppt 6 and every other ppt get decreasing
			// factors; for example, age 42 with ppt 6 gives 2.3.
			if((tmp_age > 0) && (tmp_ppt >= 0) && (tmp_ppt <= 7))
			{
				if(tmp_age > 50)  //above 50
				{
					if(tmp_ppt == 7)
					{
						pwbPremiumFactor = 5.05;
					}
					else if(tmp_ppt == 6)
					{
						pwbPremiumFactor = 4.35;
					}
					else
					{
						pwbPremiumFactor = 3.65;
					}
				}
				else if(tmp_age > 45)  //46-50
				{
					if(tmp_ppt == 7)
					{
						pwbPremiumFactor = 3.55;
					}
					else if(tmp_ppt == 6)
					{
						pwbPremiumFactor = 3.1;
					}
					else
					{
						pwbPremiumFactor = 2.7;
					}
				}
				else if(tmp_age > 40)  //41-45
				{
					if(tmp_ppt == 7)
					{
						pwbPremiumFactor = 2.55;
					}
					else if(tmp_ppt == 6)
					{
						pwbPremiumFactor = 2.3;
					}
					else
					{
						pwbPremiumFactor = 2.05;
					}
				}
				else if(tmp_age > 35)  //36-40
				{
					if(tmp_ppt == 7)
					{
						pwbPremiumFactor = 2.05;
					}
					else if(tmp_ppt == 6)
					{
						pwbPremiumFactor = 1.9;
					}
					else
					{
						pwbPremiumFactor = 1.75;
					}
				}
				else if(tmp_age > 30) //31-35
				{
					if(tmp_ppt == 7)
					{
						pwbPremiumFactor = 1.75;
					}
					else if(tmp_ppt == 6)
					{
						pwbPremiumFactor = 1.65;
					}
					else
					{
						pwbPremiumFactor = 1.55;
					}
				}
				else if(tmp_age > 25) //26-30
				{
					if(tmp_ppt == 7)
					{
						pwbPremiumFactor = 1.6;
					}
					else if(tmp_ppt == 6)
					{
						pwbPremiumFactor = 1.55;
					}
					else
					{
						pwbPremiumFactor = 1.45;
					}
				}
				else           //up to 25
				{
					if(tmp_ppt == 7)
					{
						pwbPremiumFactor = 1.6;
					}
					else if(tmp_ppt == 6)
					{
						pwbPremiumFactor = 1.5;
					}
					else
					{
						pwbPremiumFactor = 1.45;
					}
				}
			}
		}    //pwb end

		// Term and paying term are read again from the static state before they are used in the
		// header and the maturity text.
		term = IllustrationState.r_term;
		premiumPayingTerm = IllustrationState.r_ppt;

		String repName = salutation + " " + IllustrationState.r_name;
		binding.includeRepHead.tvEVRepName.setText(repName);

		String ageText = getString(R.string.age_c) + IllustrationState.r_age + " years";

		try
		{
			binding.includeRepHead.tvEVRepAge.setText(ageText);
		}
		catch(Exception e)
		{
			binding.includeRepHead.tvEVRepAge.setText("Age: " + IllustrationState.r_age);
		}

		try
		{
			// Falls back to the plain number if formatting fails.
			Format formatter = amountFormat;

			if(formatter != null)
			{
				binding.includeRepHead.tvEVSaValue.setText(formatter.format(IllustrationState.r_sa));
			}
			else
			{
				Log.e("NewPlanReport", "DecimalFormat formatter is null");
				binding.includeRepHead.tvEVSaValue.setText(String.valueOf(IllustrationState.r_sa));
			}
		}
		catch(Exception e)
		{
			binding.includeRepHead.tvEVSaValue.setText(String.valueOf(IllustrationState.r_sa));
		}

		binding.includeRepHead.tvEVTermValue.setText(getString(R.string.num_years, term));
		binding.includeRepHead.tvEVPptValue.setText(getString(R.string.num_years, premiumPayingTerm));

		//Suffix positions 0 and 2 are male salutations
		IllustrationState.r_male = (IllustrationState.r_suffix_position == 0) || (IllustrationState.r_suffix_position == 2);

		// The header icon follows the same gender flag that picks the PDF silhouette.
		int profileIcon = IllustrationState.r_male ? R.drawable.icons_businessman_100
				: R.drawable.icons_woman_profile_100;
		binding.includeRepHead.ivImgProfileRep.setImageResource(profileIcon);

		binding.includeRepHead.llOthBen1.setVisibility(View.GONE);
		binding.includeRepHead.llOthBen2.setVisibility(View.GONE);

		// The settlement line in the header shows the requested years even if the installment
		// later proves too small and settlement is disabled.
		if(IllustrationState.r_settlementFlag)
		{
			binding.includeRepHead.tvEVOthBenLabel3.setText("Settlement Option:");
			binding.includeRepHead.tvEVOthBenValue3.setText(String.valueOf(IllustrationState.r_settlement_year + " years"));
		}
		else
		{
			binding.includeRepHead.llOthBen3.setVisibility(View.GONE);
		}

		if(IllustrationState.r_pwb)
		{
			binding.includeRepHead.tvEVOthBenValue4.setText(amountFormat.format(IllustrationState.r_sa));
		}
		else
		{
			binding.includeRepHead.llOthBen4.setVisibility(View.GONE);
		}

		//Begin computing premiums
		if(IllustrationState.r_premium_option == 0)  //Regular premium
		{
			if((IllustrationState.r_age + IllustrationState.r_term) > 21)
			{
				if(IllustrationState.r_sa >= 2500000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 8.2 : 10.0;
				}
				else if(IllustrationState.r_sa >= 1000000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 6.85 : 8.35;
				}
				else if(IllustrationState.r_sa >= 500000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 4.55 : 5.55;
				}
				else if(IllustrationState.r_sa >= 350000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 2.6 : 2.85;
				}
				else
				{
					hsaRebate = 0.0;
				}
			}
			else    //For age+term <= 21
			{
				if(IllustrationState.r_sa >= 2500000)
				{
					hsaRebate = 8.2;
				}
				else if(IllustrationState.r_sa >= 1000000)
				{
					hsaRebate = 6.8;
				}
				else if(IllustrationState.r_sa >= 500000)
				{
					hsaRebate = 4.55;
				}
				else if(IllustrationState.r_sa >= 350000)
				{
					hsaRebate = 2.6;
				}
				else
				{
					hsaRebate = 0.0;
				}
			}
		}
		else    //Single premium
		{
			if((IllustrationState.r_age + IllustrationState.r_term) > 21)
			{
				if(IllustrationState.r_sa >= 2500000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 31.05 : 37.5;
				}
				else if(IllustrationState.r_sa >= 1000000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 25.9 : 31.25;
				}
				else if(IllustrationState.r_sa >= 500000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 17.25 : 20.8;
				}
				else if(IllustrationState.r_sa >= 350000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 9.85 : 11.9;
				}
				else
				{
					hsaRebate = 0.0;
				}
			}
			else    //For age+term <= 21
			{
				if(IllustrationState.r_sa >= 2500000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 24.05 : 31.0;
				}
				else if(IllustrationState.r_sa >= 1000000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 20.05 : 25.8;
				}
				else if(IllustrationState.r_sa >= 500000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 13.35 : 17.2;
				}
				else if(IllustrationState.r_sa >= 350000)
				{
					hsaRebate = (IllustrationState.r_age > 9) ? 7.65 : 9.85;
				}
				else
				{
					hsaRebate = 0.0;
				}
			}
		}

		//Debug info
		Log.d("RepNewPlan", "HSA Reb:" + hsaRebate + " PremOption:" + IllustrationState.r_premium_option +
				" Tp:" + universalTp);

		// Passes the rider factor in the bonusRate slot. The returned yearly basic premium already
		// includes any rider loading.
		long netYearlyPrem = computePremiums(universalTp, hsaRebate, IllustrationState.r_premium_option,
				IllustrationState.r_sa, pwbPremiumFactor);

		yearlyBasicPremium = netYearlyPrem;


		//Maturity benefit table calculation and population
		int pOption = IllustrationState.r_premium_option;
		int pTerm = IllustrationState.r_term;
		int ppt = IllustrationState.r_ppt;

		// Same formulas as at the start of buildBenefitTable. They are computed here because the
		// maturity table and settlement check need them first.
		yearlyGuaranteedAdditions = (80L * IllustrationState.r_sa) / 1000;
		totalGuaranteedAdditions = yearlyGuaranteedAdditions * pTerm;
		maturityAmount = IllustrationState.r_sa + totalGuaranteedAdditions;

		if(pOption == 0)  //Regular premium policy
		{
			// Regular premium: ppt years of basic premium, one year of first-year GST and ppt - 1
			// years of renewal GST. With basic B, first GST G1, renewal GST G2 and ppt 7 this is
			// 7B + G1 + 6·G2. Single premium is one basic premium plus its GST.
			totalPremiumPaid = yearlyRenewalGst * (ppt - 1) + (yearlyGst + netYearlyPrem * ppt);
		}
		else
		{
			totalPremiumPaid = yearlyGst + netYearlyPrem;        //Single premium policy.
		}

		maturitySubHeading = "(" + getString(R.string.after_completion_of) + " "
				+ pTerm + " " + getString(R.string.years) + ")";

		//Prepare Guaranteed Additions string
		String gaStr = "Guaranteed additions @ 80 per 1000 Sum Assured throughout the term of the plan.";
		binding.includeRepMain.tvMaturityFooter.setText(gaStr);


		//Build array to display maturity benefit data
		String maturityLabel = getString(R.string.sum_assured);
		maturityLabels[0] = maturityLabel;
		maturityLabel = "Guaranteed Additions: (" + yearlyGuaranteedAdditions + " X " + pTerm + ")";
		maturityLabels[1] = maturityLabel;
		maturityLabel = "Guaranteed maturity benefit after " + Integer.toString(pTerm) + " years:";
		maturityLabels[2] = maturityLabel;
		maturityLabel = getString(R.string.total_premium_paid);
		maturityLabels[3] = maturityLabel;

		String mv = amountFormat.format(IllustrationState.r_sa);

		maturityValues[0] = mv;
		mv = amountFormat.format(totalGuaranteedAdditions);
		maturityValues[1] = mv;
		mv = amountFormat.format(maturityAmount);
		maturityValues[2] = mv;
		mv = amountFormat.format(totalPremiumPaid);
		maturityValues[3] = mv;

		TableRow.LayoutParams p;
		int rows = 4;
		int rrTp = R.color.newCol_blue_shade5;
		Typeface font = ResourcesCompat.getFont(this, R.font.oswald_medium);

		// The four maturity rows share one style. The subheading is set inside the loop, so it is
		// written once per row with the same text.
		for(int i = 0; i < rows; i++)
		{
			TableRow row = new TableRow(this);
			p = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
			row.setLayoutParams(p);

			TextView t0 = new TextView(this);
			TextView t1 = new TextView(this);

			t0.setTextSize(pixelSize);
			t1.setTextSize(pixelSize);

			t0.setPadding(10, 5, 10, 5);
			t1.setPadding(10, 5, 10, 5);

			//Set relative table widths
			CalcHelper.setProportionalWidth(widthScale, 780, 1000, t0);
			CalcHelper.setProportionalWidth(widthScale, 230, 1000, t1);

			//Set styles for table cells
			t0.setBackgroundResource(R.drawable.tv_newcol_tinted);
			t1.setBackgroundResource(R.drawable.tv_custom_background);

			t0.setTextColor(ContextCompat.getColor(this, rrTp));
			t1.setTextColor(ContextCompat.getColor(this, rrTp));

			t0.setTypeface(font);
			t1.setTypeface(font);

			//Load data into fields
			t0.setText(maturityLabels[i]);
			t1.setText(maturityValues[i]);

			t0.setGravity(Gravity.START);
			t1.setGravity(Gravity.END);

			row.setGravity(Gravity.CENTER_HORIZONTAL);

			//Register fields to table rows
			row.addView(t0, p);
			row.addView(t1, p);
			binding.includeRepMain.maturityTable.addView(row, i);
			binding.includeRepMain.tvMaturityBenefitSubHead.setText(maturitySubHeading);
		}

		//Build settlement option table
		if(IllustrationState.r_settlementFlag)
		{
			// settlementYear is set only when the option is requested. buildBenefitTable reads the
			// year directly from IllustrationState.
			settlementYear = IllustrationState.r_settlement_year;
			settlementRate = IllustrationState.r_settlement_rate;

			// For example, a maturity of 1,100,000 at rate 46 gives 50,600 and qualifies; at rate
			// 45 it gives 49,500 and is refused with a toast.
			if(Math.round(settlementRate * maturityAmount / 1000) > 49999)
			{
				settlementEnabled = true;
			}
			else
			{
				settlementEnabled = false;
				Toast.makeText(this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. " +
						"Increase Sum assured to use settlement option.", Toast.LENGTH_SHORT).show();
			}


			Log.d("RepNewPlan", "SettlementOK:" + settlementEnabled);

			if(settlementEnabled)
			{
				// Must run before buildBenefitTable, which parses settlementValues[1] when
				// settlement is enabled.
				showSettlementTable();
			}
		}

		// Set string properties for how plan computation widget
		howPlanLine1 = IllustrationState.r_premium_option == 0
				? getString(R.string.how_plan_1_914, salutation, IllustrationState.r_name, yearlyTotalPremium,
				IllustrationState.r_ppt)
				: getString(R.string.how_plan_1_917, salutation, IllustrationState.r_name, yearlyTotalPremium);

		maturityPaymentLine = "Maturity amount (SA+Guaranteed Additions) is paid at the end of the policy term "
				+ "of " + IllustrationState.r_term + " years.";

		maturityPayableLine = "Maturity amount payable on completion of " + term + " years shall be Rs."
				+ maturityAmount + ".";

		settlementOptionLine = "Settlement option helps to get the maturity amount in installments.";

		additionsLine = "Rs. " + yearlyGuaranteedAdditions + " shall be added to the policy account every year "
				+ "as Guaranteed Additions through out the term.";

		taxBenefitLine = "Tax Benefit on premium(80C) and maturity10(10D) subject to conditions.";

		// Split versions of the maturity and additions sentences, sized for separate lines of
		// absolutely placed PDF text.
		maturityLineStart = "Maturity amount (SA+Guaranteed Additions) is paid at the ";
		policyTermLine = "end of the policy term " + "of " + IllustrationState.r_term + " years.";
		additionsLineStart = "Rs. " + yearlyGuaranteedAdditions + " shall be added to the policy account every year ";
		additionsLineEnd = " as Guaranteed Additions through out the term.";

		binding.includeRepMain.includeHowPlan.tvHowPlan1.setText(howPlanLine1);
		binding.includeRepMain.includeHowPlan.tvHowPlan2.setText(maturityPaymentLine);
		binding.includeRepMain.includeHowPlan.tvHowPlan3.setText(maturityPayableLine);
		binding.includeRepMain.includeHowPlan.tvHowPlan4.setText(settlementOptionLine);
		binding.includeRepMain.includeHowPlan.tvHowPlan5.setText(additionsLine);

		//Prepare Profile Card
		showProfileCard();

		double bonusRateNew;
		int certainAge;

		// Bonus rate for the cover column: regular premium 7.0 or 10.0 and single premium 1.25 or
		// 10.0, chosen by SA option.
		if(pOption == 0) //Regular premium policies
		{
			if(IllustrationState.r_sa_option == 0)
			{
				bonusRateNew = 7.0;
			}
			else
			{
				bonusRateNew = 10.0;
			}
		}
		else    //Single premium policies
		{
			if(IllustrationState.r_sa_option == 0)
			{
				bonusRateNew = 1.25;
			}
			else
			{
				bonusRateNew = 10.0;
			}
		}

		// Entry ages of 8 and above use 8, so cover switches to the addition-based figure from
		// year 1; younger entrants switch two years in, for example age 3 gives 5.
		certainAge = (IllustrationState.r_age >= 8) ? 8 : (IllustrationState.r_age + 2);

		// Runs last because it needs the renewal totals from computePremiums and, with settlement,
		// the parsed installment.
		buildBenefitTable(IllustrationState.r_premium_option, IllustrationState.r_sa, IllustrationState.r_age, yearlyBasicPremium,
				IllustrationState.r_term, IllustrationState.r_ppt, IllustrationState.r_settlement_year, bonusRateNew,
				certainAge);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_features_pdf_open_share, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item)
	{
		if(item.getItemId() == R.id.bt_share_menu)
		{
			customerName = IllustrationState.r_name;
			// Removes every slash from the name so it cannot add path levels to the file name.
			// The salutation field itself is rewritten, e.g. "Mr/Mrs" becomes "Mr_Mrs", and the
			// PDF prints that rewritten value.
			String fileCustomerName = customerName.replaceAll("/", "");
			salutation = salutation.replaceAll("(?<!/)/(?!/)", "_");

			// For example, the share file is named like
			// "Report_Mr_<name>_874_Age_5_SA_500000.pdf". The same inputs always give the same
			// name, so the file is overwritten.
			String name = "Report_" + salutation + "_" + fileCustomerName + "_" + IllustrationState.r_plan_no
					+ "_Age_" + age + "_SA_" + sumAssured + ".pdf";

			// The report goes to the app-specific "Reports" directory only when storage is mounted
			// writable. Otherwise only a log line is written.
			if(Objects.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)
					&& !isExternalStorageReadOnly())
			{
				reportFile = new File(getExternalFilesDir("Reports"), name);
			}
			else
			{
				Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
			}

			// reportFile is a field, so after an earlier successful tap it is no longer null and
			// the report is written to the previous path.
			if(reportFile != null)
			{
				generatePdf(2);
			}
		}

		if(item.getItemId() == R.id.bt_pdf_open)
		{
			customerName = IllustrationState.r_name;
			String fileCustomerName = customerName.replaceAll("/", "");
			Random r = new Random();

			// A number from 1 to 100 is appended straight after the SA digits, so SA 500000 with
			// 42 gives "_SA_50000042.pdf". This makes repeated opens usually use a new file name.
			int rand2 = r.nextInt(100) + 1;

			salutation = salutation.replaceAll("(?<!/)/(?!/)", "_");

			String name = "Report_" + salutation + "_" + fileCustomerName + "_" + IllustrationState.r_plan_no
					+ "_Age_" + age + "_SA_" + sumAssured + rand2 + ".pdf";

			if(Objects.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)
					&& !isExternalStorageReadOnly())
			{
				reportFile = new File(getExternalFilesDir("Reports"), name);
			}
			else
			{
				Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
			}

			if(reportFile != null)
			{
				generatePdf(1);
			}
		}

		if(item.getItemId() == R.id.bt_profile_menu)
		{
			Intent intent = new Intent(this, ProfileDataEntry.class);
			startActivity(intent);
		}

		if(item.getItemId() == R.id.bt_about_menu_data)
		{
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
		}

		if(item.getItemId() == R.id.bt_plan_features_menu)
		{
			// Reads the feature text and labels in one open–close cycle before the features screen
			// starts, which reads them from the static state.
			DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

			databaseAccess.open();
			IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(IllustrationState.r_plan_no, true);
			IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(IllustrationState.r_plan_no, false);
			databaseAccess.close();

			startActivity(new Intent(this, PlanFeatures.class));
		}

		// The action-bar up arrow just finishes this screen and consumes the event.
		if(item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
