/*
 * Builds the report screen and a PDF copy of it for single-premium immediate pension plans 857 and
 * 862. onCreate reads the client's inputs and the annuity rates, which the database calls write
 * into IllustrationState. It then works out the pre-GST premium, GST, the four modal pensions and
 * the per-option pensions, and draws the premium, pension, comparison, option-detail and benefit
 * tables. Every figure is kept in public fields and in arrays whose slot 0 is left for a header
 * row. createPdf reads those same fields instead of recomputing, so the PDF shows whatever
 * onCreate last produced. IllustrationState is also written back: rates, profile strings and, for
 * plan 857 only, the summary text and mode-wise pension figures.
 */
package com.evmezo.creation_plan.pension;

import com.google.android.gms.ads.AdRequest;
import app.util.ReportFormHelper;



import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.databinding.AkshayReportBinding;

import androidx.core.content.ContextCompat;
import text.MessageFormatter;
import app.database.DatabaseAccess;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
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

import de.hdodenhof.circleimageview.CircleImageView;

import app.pension.handlers.PdfClickListener;
import app.pension.handlers.ShareClickListener;
import app.pension.handlers.OpenPagerClickListener;
import app.pension.handlers.BasicPremiumCheckListener;
import app.pension.handlers.CustomPremiumCheckListener;
import app.pension.handlers.ProfileEntryClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.Random;

/**
 * Report screen for plans 857 and 862. It copies inputs from IllustrationState, reads rates from the
 * database, computes premium, GST and pensions, and draws the tables. It also builds a PDF for
 * viewing or sharing. Results are kept in public fields and arrays because createPdf reads them
 * after onCreate.
 */
public class AkshayReport extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; the header, profile card and disclaimer views are reached
     * through it, so none of the helpers that use it may run before onCreate has called
     * setContentView.
     */
    public AkshayReportBinding binding;

    /**
     * Compares the current external storage state with the read-only-mounted state string, so it
     * returns true only when the medium is mounted read-only; unmounted, removed or writable
     * storage all give false.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return "mounted_ro".equals(extStorageState);
    }

    /**
     * nriNotice and pensionImageName start empty; pensionImageName changes only when createPdf's
     * image switch matches one of its codes, and profileDetails stays null until loadProfileCard
     * builds it.
     */
    public String titleSuffix, clientName, planName, annuityTypeText, annuityOptionText, ageText, nriNotice="", profileDetails, pensionImageName = "";

    /**
     * displayWidth starts at 1000, the reference width that every column share is a thousandth of,
     * and onCreate rescales it to the device; genderCode 1 selects the male header icon and 2 the
     * female one.
     */
    public int suffixPosition, genderCode = 1, age, jointLifeAge, defermentTerm, planNo, annuityOption, annuityType, displayWidth = 1000, textSize = IllustrationState.r_pixel;
    /**
     * Count of comparison rows including the header; it stays 0 unless buildComparisonTable runs,
     * and createPdf draws option rows only under the same plan-857, under-86 condition that
     * triggers that method.
     */
    public int comparisonRowCount = 0;
    /**
     * Row index used for header rows in every table; data rows begin at 1, which is why each
     * result array below leaves element 0 empty.
     */
    public static final int ZERO_INDEX = 0;

    /**
     * Boxed amounts that stay null until onCreate sets them; any arithmetic on one before that
     * unboxes null and throws NullPointerException.
     */
    public Long purchasePrice, singlePremium, gstAmount, totalPremium, yearlyPension, halfYearlyPension, quarterlyPension, monthlyPension, basePremium;
    /**
     * Base rates are added to the per-thousand table rate and discountRate is subtracted from it;
     * gstRate starts at 0.018 and onCreate sets it to 0.0 for NRI clients before any premium is
     * computed.
     */
    public Double halfYearlyBaseRate, quarterlyBaseRate, monthlyBaseRate, yearlyBaseRate, gstRate = 0.018, discountRate = 0.0;
    /**
     * The four size-5 arrays use indexes 1 to 4 for yearly, half-yearly, quarterly and monthly;
     * buildPensionTable fills them and createPdf copies them into the PDF.
     */
    public final String[] pensionTypeLabels = new String[5];
    public final String[] pensionValues = new String[5];
    public final Double[] pensionRates = new Double[5];
    public final String[] interestRateLabels = new String[5];
    /**
     * The twelve-slot option arrays use indexes 1 to 10 for Options A to J; slots 0 and 11 are
     * never written.
     */
    public final String[] optionNames = new String[12];
    public final Long[] optionPremiums = new Long[12];
    public final Double[] optionInterestRates = new Double[12];
    public final String[] optionDetails = new String[12];
    /**
     * Per-year benefit arrays; rows 1 to 101 minus the entry age are filled, so for age 60 indexes
     * 1 to 41 hold ages 60 to 100 and the rest stay zero or null.
     */
    public final int[] ages = new int[125];
    public final Long[] benefitSinglePremiums = new Long[125];
    public final Long[] normalCoverages = new Long[125];
    public final Long[] bonusValues = new Long[125];
    public final Long[] loanAmounts = new Long[125];
    public final Long[] benefitYearlyPensions = new Long[125];
    public final Long[] surrenderValues = new Long[125];
    public final Long[] loanValues = new Long[125];
    /**
     * Only index 1, the single-premium row, is written, and that happens inside createPdf rather
     * than onCreate.
     */
    public final String[] premiumModeLabels = new String[4];
    public final Long[] premiumBasics = new Long[4];
    public final Long[] gstAmounts = new Long[4];
    public final Long[] totalPremiums = new Long[4];
    public String annuityOptionSummary = "";
    /**
     * The premium the pension table is drawn for: before GST or with it (the GST radio buttons).
     */
    public Long selectedPremium;

    /**
     * Banner view whose ad is requested only when IllustrationState marks the user as not premium;
     * otherwise it is hidden.
     */
    public com.google.android.gms.ads.AdView bannerAdView;

    public final Random randomGenerator = new Random();


    public CircleImageView profileImageView;
    public TextView pensionHeadView, premiumHeadView, premiumAlertView;
    public TextView pensionSubHeadView, pensionSubDescView;
    public TextView allTableHeadView, benefitTableHeadView;
    public TableLayout pensionTable, comparisonTable, premiumTable;

    /**
     * DecimalFormat applies only the last grouping interval of a pattern, so this pattern groups
     * in threes: 1234567 is formatted as 1,234,567.
     */
    public DecimalFormat amountFormat;

    /**
     * excludeGstButton and includeGstButton get their check listeners at the end of onCreate,
     * after every table has been drawn.
     */
    public RadioButton includeGstButton, excludeGstButton;
    public TextView nriDisclaimerView;
    public TextView headingView;

    public File reportFile;

    /**
     * Returns the GST-inclusive premium and, as side effects, sets singlePremium, gstAmount,
     * totalPremium and purchasePrice. With calc option 1 the entered value is the premium itself.
     * Otherwise it is a wanted pension converted back through the monthly rate: plan 857
     * multiplies by 12000 and plan 862 by 1000 before dividing by r_mly_rate, so 5000 × 12000 / 60
     * gives 1,000,000. The rates must be loaded and gstRate settled before the call.
     */
    public final long calculatePremium() {
        if (IllustrationState.r_calc_option == 1) {
            singlePremium = IllustrationState.r_calc_value;
            // GST comes from gstRate and the pre-tax premium through CalcHelper and is then added
            // to that premium, so with the NRI rate of 0.0 the total equals the base.
            gstAmount = CalcHelper.roundScaledBoxed(gstRate, singlePremium);
            totalPremium = ReportFormHelper.addLongs(gstAmount, singlePremium);
        } else {
            if (planNo == 857) {
                // The double result of the division is truncated toward zero by the cast, so any
                // fraction of a rupee is dropped, not rounded.
                singlePremium = (long) (IllustrationState.r_calc_value * 12000 / IllustrationState.r_mly_rate);
            } else if (planNo == 862) {
                singlePremium = (long) (IllustrationState.r_calc_value * 1000 / IllustrationState.r_mly_rate);
            }
            // A zero or negative premium shows a toast, starts the entry screen and returns 0
            // before gstAmount or totalPremium are set.
            if (singlePremium <= 0) {
                Toast.makeText(this, "Check the data entered!!", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(AkshayReport.this, AkshayDataEntry.class));
                return 0;
            }
            gstAmount = CalcHelper.roundScaledBoxed(gstRate, singlePremium);
            totalPremium = ReportFormHelper.addLongs(gstAmount, singlePremium);
        }

        // purchasePrice is replaced by the computed premium, superseding the r_sa value copied in
        // onCreate; the base-rate band, discount and every pension computed afterwards use this
        // value.
        purchasePrice = singlePremium;
        return totalPremium;
    }

    /**
     * Draws the plan-857 benefit table for options 5 and 9, filling the per-age arrays as it goes.
     * Row 1 is the purchase year and carries totalPremium; each later row adds one year with no
     * premium and the full yearly pension. Surrender value blends two factor tables from
     * IllustrationState weighted by singlePremium and yearlyPension, and the loan value is derived
     * from the surrender value, so within each row the arrays must be filled in this order.
     * yearlyPension, singlePremium and totalPremium must already be set.
     */
    public final void buildOptionFiveBenefitTable() {

        benefitTableHeadView.setVisibility(View.VISIBLE);

        TableLayout bt_table = (TableLayout) findViewById(R.id.aky_benefit_table);

        // factors are read at the younger of the two annuitant ages
        int factorAge = jointLifeAge;
        if (factorAge >= age) {
            factorAge = age;
        }

        TableRow tableRow;
        TextView t1, t2, t3, t4, t5, t6;

        int i = ZERO_INDEX;
        // For entry age 60 the loop spans i = 0 to 41: the header plus ages 60 to 100. The counter
        // only moves through the value addRowWithCell returns, so that call decides when the loop
        // ends.
        while (i < 102 - age) {
            if (i == 1) {
                ages[i] = age;
                benefitSinglePremiums[i] = totalPremium;
                bonusValues[i] = 0L;
                benefitYearlyPensions[i] = yearlyPension;
                // Option 5 reads factors at the primary age; the other option reads them at
                // factorAge. Index age + i - 1 is the row's own age, so row 1 reads the entry-age
                // factors and the final row reads index 100, while the factorAge path ends at or
                // below 100 because factorAge never exceeds age.
                if (annuityOption == 5) {
                    surrenderValues[i] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[age + i - 1] * singlePremium, IllustrationState.r_shanti_f1[age + i - 1] * yearlyPension);
                } else {
                    surrenderValues[i] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[factorAge + i - 1] * singlePremium, IllustrationState.r_shanti_f1[factorAge + i - 1] * yearlyPension);
                }
                // Caps surrender at 95 percent of singlePremium: with a premium of 1,000,000 any
                // blended value above 950,000 is replaced by 950,000.
                if (surrenderValues[i] > singlePremium * 0.95) {
                    surrenderValues[i] = CalcHelper.roundProduct(singlePremium, 0.95);
                }
                // The loan figure is yearlyPension times 5.26315, then held to 80 percent of
                // surrender: a 60,000 pension gives about 315,789, which stays as is while
                // surrender is at least about 394,737.
                loanAmounts[i] = CalcHelper.roundProduct(yearlyPension, 5.26315);
                if (loanAmounts[i] > surrenderValues[i] * 0.8) {
                    loanValues[i] = CalcHelper.roundProduct(surrenderValues[i], 0.8);
                } else {
                    loanValues[i] = loanAmounts[i];
                }
                // Only row 1 sets bonusValues and shows the total premium paid; coverage stays
                // singlePremium on every row.
                normalCoverages[i] = singlePremium;
            } else if (i > 1) {
                // Each later age is one more than the row above, so row 1 must be processed before
                // row 2 or the age chain starts from an unset slot.
                ages[i] = ages[i - 1] + 1;
                benefitSinglePremiums[i] = 0L;
                normalCoverages[i] = singlePremium;
                benefitYearlyPensions[i] = yearlyPension;
                if (annuityOption == 5) {
                    surrenderValues[i] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[age + i - 1] * singlePremium, IllustrationState.r_shanti_f1[age + i - 1] * yearlyPension);
                } else {
                    surrenderValues[i] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[factorAge + i - 1] * singlePremium, IllustrationState.r_shanti_f1[factorAge + i - 1] * yearlyPension);
                }
                if (surrenderValues[i] > singlePremium * 0.95) {
                    surrenderValues[i] = CalcHelper.roundProduct(singlePremium, 0.95);
                }
                loanAmounts[i] = CalcHelper.roundProduct(yearlyPension, 5.26315);
                if (loanAmounts[i] > surrenderValues[i] * 0.8) {
                    loanValues[i] = CalcHelper.roundProduct(surrenderValues[i], 0.8);
                } else {
                    loanValues[i] = loanAmounts[i];
                }
            }

            // Each row is a fresh TableRow with six fresh cells; nothing from an earlier row is
            // reused, so the widths and styles below are reapplied every time.
            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            t1 = new TextView(this);
            t2 = new TextView(this);
            t3 = new TextView(this);
            t4 = new TextView(this);
            t5 = new TextView(this);
            t6 = new TextView(this);

            t1.setTextSize(textSize - 1);
            t2.setTextSize(textSize - 1);
            t3.setTextSize(textSize - 1);
            t4.setTextSize(textSize - 1);
            t5.setTextSize(textSize - 1);
            t6.setTextSize(textSize - 1);

            t1.setGravity(Gravity.CENTER_HORIZONTAL);
            t2.setGravity(Gravity.CENTER_HORIZONTAL);
            t3.setGravity(Gravity.CENTER_HORIZONTAL);
            t4.setGravity(Gravity.CENTER_HORIZONTAL);
            t5.setGravity(Gravity.CENTER_HORIZONTAL);
            t6.setGravity(Gravity.CENTER_HORIZONTAL);

            //set width for readjusting table structure
            CalcHelper.setProportionalWidth(displayWidth, 80, 1000, t1);
            CalcHelper.setProportionalWidth(displayWidth, 200, 1000, t2);
            CalcHelper.setProportionalWidth(displayWidth, 210, 1000, t3);
            CalcHelper.setProportionalWidth(displayWidth, 180, 1000, t4);
            CalcHelper.setProportionalWidth(displayWidth, 185, 1000, t5);
            CalcHelper.setProportionalWidth(displayWidth, 200, 1000, t6);

            // Row 0 gets the tinted header style and fixed two-line captions; the blank second
            // line of the Age caption keeps all header cells two lines high.
            if (i == ZERO_INDEX) {
                t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t5.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t6.setBackgroundResource(R.drawable.tv_newcol_tinted);

                t1.setText("Age\n ");
                t2.setText("Single\nPremium");
                t3.setText("Normal\nCoverage");
                t4.setText("Survival\nBenefit");
                t5.setText("Loan\nValue");
                t6.setText("Surrender\nValue");

                t1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t3.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t5.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t6.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t4.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
            } else {
                t1.setBackgroundResource(R.drawable.tv_custom_background);
                t2.setBackgroundResource(R.drawable.tv_custom_background);
                t3.setBackgroundResource(R.drawable.tv_custom_background);
                t4.setBackgroundResource(R.drawable.tv_custom_background);
                t5.setBackgroundResource(R.drawable.tv_custom_background);
                t6.setBackgroundResource(R.drawable.tv_custom_background);

                // Data cells print raw Long values through String.valueOf, without amountFormat
                // grouping, so 950000 shows as 950000.
                t1.setText(String.valueOf(ages[i]));
                t2.setText(String.valueOf(benefitSinglePremiums[i]));
                t3.setText(String.valueOf(normalCoverages[i]));
                t4.setText(String.valueOf(benefitYearlyPensions[i]));
                t5.setText(String.valueOf(loanValues[i]));
                t6.setText(String.valueOf(surrenderValues[i]));
            }

            // Four cells go in through CalcHelper, the fifth directly, and the sixth through
            // addRowWithCell, whose return value becomes the new loop index.
            CalcHelper.addFourViews(tableRow, t1, t2, t3, t4);
            tableRow.addView(t5);
            i = CommonUtils.addRowWithCell(tableRow, t6, bt_table, tableRow, i, i, 1);
        }

        // The payment-timing note is made visible only by the two benefit-table builders, so it
        // appears only when a benefit table is drawn.
        binding.tvIncomeStartDisclaimer.setVisibility(View.VISIBLE);
        binding.tvIncomeStartDisclaimer.setText("Note: All payments including Annuity Payments shall be paid at the end of the respective annuity instalment period.");
    }

    /**
     * Draws the four modal pensions and their yearly yield on basePremium1 as a percentage with
     * two decimals. Each instalment is scaled up to a yearly amount before dividing, half-yearly
     * ×2, quarterly ×4 and monthly ×12, which is why the multipliers are 10000, 20000, 40000 and
     * 120000. A 6000 monthly pension on 1,000,000 gives 6000 × 120000 / 1,000,000 = 720, and 720 /
     * 100 = 7.2 percent. The pensions must already be computed and basePremium1 must be positive
     * for the rate to mean anything.
     */
    public final void buildPensionTable(long basePremium1) {

        // Math.round works on the percentage times 100, and the division by 100.00 then restores
        // two decimal places.
        pensionRates[1] = (Math.round(yearlyPension * 10000 / (basePremium1 * 1.0))) / 100.00;

        pensionRates[2] = (Math.round(halfYearlyPension * 20000 / (basePremium1 * 1.0))) / 100.00;
        pensionRates[3] = (Math.round(quarterlyPension * 40000 / (basePremium1 * 1.0))) / 100.00;
        pensionRates[4] = (Math.round(monthlyPension * 120000 / (basePremium1 * 1.0))) / 100.00;

        Log.d("RepAkshay", "YlyPension:" + yearlyPension);

        // Kept in a field because createPdf prints this same summary beside the annuity type
        // heading.
        annuityOptionSummary = "(Annuity option: " + annuityOptionText + ")";
        pensionSubDescView.setText(annuityOptionSummary);

        // addView with an index inserts the row at that position and shifts later rows down; it
        // does not replace a row already there.
        pensionTable = (TableLayout) findViewById(R.id.aky_pension_table);

        TableRow tableRow;
        TextView t1, t2, t3;

        // Labels, values and rate strings are stored at indexes 1 to 4 because createPdf loops
        // over exactly those rows for its pension table.
        pensionTypeLabels[1] = "Yearly Pension Available";
        pensionTypeLabels[2] = "Half Yearly Pension Available";
        pensionTypeLabels[3] = "Quarterly Pension Available";
        pensionTypeLabels[4] = "Monthly Pension Available";

        pensionValues[1] = String.valueOf(yearlyPension);
        pensionValues[2] = String.valueOf(halfYearlyPension);
        pensionValues[3] = String.valueOf(quarterlyPension);
        pensionValues[4] = String.valueOf(monthlyPension);

        // The rate labels are string snapshots with a percent sign, so they keep the rates
        // computed in this call even if pensionRates changes later.
        interestRateLabels[1] = pensionRates[1] + " %";
        interestRateLabels[2] = pensionRates[2] + " %";
        interestRateLabels[3] = pensionRates[3] + " %";
        interestRateLabels[4] = pensionRates[4] + " %";

        // Five rows: header at 0, then yearly, half-yearly, quarterly and monthly at 1 to 4.
        for (int i = ZERO_INDEX; i < 5; i++) {
            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            t1 = new TextView(this);
            t2 = new TextView(this);
            t3 = new TextView(this);


            t1.setTextSize(textSize - 1);
            t2.setTextSize(textSize - 1);
            t3.setTextSize(textSize - 1);

            //set width for readjusting table structure
            CalcHelper.setProportionalWidth(displayWidth, 600, 1000, t1);
            CalcHelper.setProportionalWidth(displayWidth, 250, 1000, t2);
            CalcHelper.setProportionalWidth(displayWidth, 200, 1000, t3);


            // Header cells use the light primary text colour on the tinted background; data rows
            // tint only the label column.
            if (i == ZERO_INDEX) {
                t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                t2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                t3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                t1.setText("Pension Type ");
                t2.setText("Pension");
                t3.setText("Int Rate");

                t1.setGravity(Gravity.CENTER);
                t2.setGravity(Gravity.CENTER);
                t3.setGravity(Gravity.CENTER);

            } else {
                t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2.setBackgroundResource(R.drawable.tv_custom_background);
                t3.setBackgroundResource(R.drawable.tv_custom_background);

                t1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));

                t1.setText(pensionTypeLabels[i]);
                t2.setText(pensionValues[i]);
                t3.setText(interestRateLabels[i]);

                t1.setGravity(Gravity.CENTER);
                t2.setGravity(Gravity.CENTER);
                t3.setGravity(Gravity.CENTER);
            }


            ReportFormHelper.buildTableRow(tableRow,1,t1,t2,t3);
            pensionTable.addView(tableRow, i);
        }
    }

    /**
     * Prices options A to J for the same purchase price: option k's pension is purchasePrice ×
     * (yearlyBaseRate + that option's yearly rate − discountRate) / 1000, using the per-option
     * rates held in IllustrationState. Unlike the main pension it adds no policy-holder extra.
     * With 1,000,000, a base of 3.6, an option rate of 70 and no discount the pension is 73,600,
     * and its yield is 73,600 × 10000 / 1,000,000 = 736, shown as 7.36. onCreate calls this only
     * for plan 857 under age 86, after the option rates are loaded.
     */
    public final void buildComparisonTable() {

        allTableHeadView.setVisibility(View.VISIBLE);

        optionNames[1] = "Option A";
        optionNames[2] = "Option B";
        optionNames[3] = "Option C";
        optionNames[4] = "Option D";
        optionNames[5] = "Option E";
        optionNames[6] = "Option F";
        optionNames[7] = "Option G";
        optionNames[8] = "Option H";
        optionNames[9] = "Option I";
        optionNames[10] = "Option J";

        // All ten option pensions are computed whatever the age; the row count below only limits
        // how many are drawn and given a yield.
        optionPremiums[1] = CalcHelper.roundQuotient(purchasePrice * (yearlyBaseRate + IllustrationState.r_optA_ylyRate - discountRate), 1000.0);
        optionPremiums[2] = CalcHelper.roundQuotient(purchasePrice * (yearlyBaseRate + IllustrationState.r_optB_ylyRate - discountRate), 1000.0);
        optionPremiums[3] = CalcHelper.roundQuotient(purchasePrice * (yearlyBaseRate + IllustrationState.r_optC_ylyRate - discountRate), 1000.0);
        optionPremiums[4] = CalcHelper.roundQuotient((yearlyBaseRate + IllustrationState.r_optD_ylyRate - discountRate) * purchasePrice, 1000.0);
        optionPremiums[5] = CalcHelper.roundQuotient((yearlyBaseRate + IllustrationState.r_optE_ylyRate - discountRate) * purchasePrice, 1000.0);
        optionPremiums[6] = CalcHelper.roundQuotient((yearlyBaseRate + IllustrationState.r_optF_ylyRate - discountRate) * purchasePrice, 1000.0);
        optionPremiums[7] = CalcHelper.roundQuotient((yearlyBaseRate + IllustrationState.r_optG_ylyRate - discountRate) * purchasePrice, 1000.0);
        optionPremiums[8] = CalcHelper.roundQuotient((yearlyBaseRate + IllustrationState.r_optH_ylyRate - discountRate) * purchasePrice, 1000.0);
        optionPremiums[9] = CalcHelper.roundQuotient((yearlyBaseRate + IllustrationState.r_optI_ylyRate - discountRate) * purchasePrice, 1000.0);
        optionPremiums[10] = CalcHelper.roundQuotient((yearlyBaseRate + IllustrationState.r_optJ_ylyRate - discountRate) * purchasePrice, 1000.0);

        // joint life options are listed only from age 30
        if (age < 30) {
            // Eight rows are the header plus Options A to G; eleven add Options H to J.
            comparisonRowCount = 8;
        } else {
            comparisonRowCount = 11;
        }

        // Yields are computed only for rows that will be drawn; later slots keep whatever they
        // held before, null on a first run.
        for (int i = 1; i < comparisonRowCount; i++) {
            // The denominator is the field basePremium, not purchasePrice; onCreate makes both
            // equal to singlePremium before this runs.
            optionInterestRates[i] = (Math.round(optionPremiums[i] * 10000 / (basePremium * 1.0))) / 100.00;
        }

        // Rows are inserted at their loop index into the layout's comparison table, the header at
        // position 0.
        comparisonTable = (TableLayout) findViewById(R.id.aky_comparison_table);

        TableRow tableRow;
        TextView t1, t2, t3;

        for (int i = ZERO_INDEX; i < comparisonRowCount; i++) {
            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            t1 = new TextView(this);
            t2 = new TextView(this);
            t3 = new TextView(this);

            t1.setTextSize(textSize - 1);
            t2.setTextSize(textSize - 1);
            t3.setTextSize(textSize - 1);

            //set width for readjusting table structure
            CalcHelper.setProportionalWidth(displayWidth, 600, 1000, t1);
            CalcHelper.setProportionalWidth(displayWidth, 200, 1000, t2);
            CalcHelper.setProportionalWidth(displayWidth, 200, 1000, t3);

            if (i == ZERO_INDEX) {
                t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                t2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                t3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                t1.setText("Pension Option ");
                t2.setText("Pension");
                t3.setText("Int Rate");

                t1.setGravity(Gravity.CENTER);
                t2.setGravity(Gravity.CENTER);
                t3.setGravity(Gravity.CENTER);

            } else {
                t1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                t2.setBackgroundResource(R.drawable.tv_custom_background);
                t3.setBackgroundResource(R.drawable.tv_custom_background);

                t1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));

                t1.setText(optionNames[i]);
                t2.setText(String.valueOf(optionPremiums[i]));
                t3.setText(String.valueOf(optionInterestRates[i]));

                t1.setGravity(Gravity.CENTER);
                t2.setGravity(Gravity.CENTER);
                t3.setGravity(Gravity.CENTER);
            }

            ReportFormHelper.buildTableRow(tableRow,1,t1,t2,t3);
            comparisonTable.addView(tableRow, i);
        }
    }

    /**
     * Fills the ten option descriptions and draws a one-column table with a header and all ten
     * rows, whatever the age; createPdf prints these same ten strings in its details table.
     */
    public final void buildOptionDetailsTable() {
        optionDetails[1] = "[A] Immediate Annuity for life";
        optionDetails[2] = "[B] Immediate Annuity with guaranteed period of 5 years and Life thereafter";
        optionDetails[3] = "[C] Immediate Annuity with guaranteed period of 10 years and Life thereafter";
        optionDetails[4] = "[D] Immediate Annuity with guaranteed period of 15 years and Life thereafter";
        optionDetails[5] = "[E] Immediate Annuity with guaranteed period of 20 years and Life thereafter";
        optionDetails[6] = "[F] Immediate Annuity for life with return of purchase price";
        optionDetails[7] = "[G] Immediate Annuity for life increasing at a simple rate of 3% p.a";
        optionDetails[8] = "[H] Joint life Immediate Annuity for life with a provision for 50% of annuity to the Secondary annuitant in death of Primary Annuitant. ";
        optionDetails[9] = "[I] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives";
        optionDetails[10] = "[J] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of purchase price on death of last survivor";

        TableLayout ot_table = (TableLayout) findViewById(R.id.aky_option_table);

        TableRow tableRow;
        TextView textView;

        // The for statement has no update clause: i changes only through the value addRowWithCell
        // returns at the end of each pass, and the loop stops once that reaches 11.
        for (int i = 0; i < 11; ) {
            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            textView = new TextView(this);


            // Description rows use text one unit above textSize, unlike the other tables, which
            // use one unit below.
            textView.setTextSize(textSize + 1);


            //set width for readjusting table structure
            CalcHelper.setProportionalWidth(displayWidth, 900, 1000, textView);

            if (i == ZERO_INDEX) {

                textView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                textView.setText("Option Details");
                textView.setGravity(Gravity.CENTER);

            } else {

                textView.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                textView.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));

                textView.setText(optionDetails[i]);
                textView.setGravity(Gravity.CENTER);
            }

            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);

            // The same row object is passed twice, as in the benefit tables; the result becomes
            // the next index.
            i= CommonUtils.addRowWithCell(tableRow, textView, ot_table, tableRow, i, i,1);

        }

    }

    /**
     * Draws the plan-862 benefit table over the same age range as the option-5 table but without
     * factor tables. The survival benefit is 0 in the purchase year and yearlyPension afterwards,
     * and surrender is a flat 95 percent of singlePremium, 950,000 on a premium of 1,000,000. The
     * loan value is again the smaller of yearlyPension × 5.26315 and 80 percent of surrender, and
     * the arrays it fills are the ones createPdf reads for its benefit chart.
     */
    public final void buildBenefitTable() {

        benefitTableHeadView.setVisibility(View.VISIBLE);

        TableLayout bt_table = (TableLayout) findViewById(R.id.aky_benefit_table);

        TableRow tableRow;
        TextView t1, t2, t3, t4, t5, t6;

        int i = ZERO_INDEX;
        while (i < 102 - age) {
            if (i == 1) {
                ages[i] = age;
                benefitSinglePremiums[i] = totalPremium;
                bonusValues[i] = 0L;
                // Row 1 shows no survival benefit; the yearly pension appears from row 2 onward.
                benefitYearlyPensions[i] = 0L;
                surrenderValues[i] = CalcHelper.roundProduct(singlePremium, 0.95);
                if (surrenderValues[i] > singlePremium * 0.95) {
                    surrenderValues[i] = CalcHelper.roundProduct(singlePremium, 0.95);
                }
                loanAmounts[i] = CalcHelper.roundProduct(yearlyPension, 5.26315);
                if (loanAmounts[i] > surrenderValues[i] * 0.8) {
                    loanValues[i] = CalcHelper.roundProduct(surrenderValues[i], 0.8);
                } else {
                    loanValues[i] = loanAmounts[i];
                }
                normalCoverages[i] = singlePremium;
            } else if (i > 1) {
                ages[i] = ages[i - 1] + 1;
                benefitSinglePremiums[i] = 0L;
                normalCoverages[i] = singlePremium;
                benefitYearlyPensions[i] = yearlyPension;
                // normalCoverages was just set to singlePremium, so this is the same 95 percent of
                // the single premium used in row 1.
                surrenderValues[i] = CalcHelper.roundProduct(normalCoverages[i], 0.95);
                if (surrenderValues[i] > singlePremium * 0.95) {
                    surrenderValues[i] = CalcHelper.roundProduct(singlePremium, 0.95);
                }
                // With a 60,000 pension and 950,000 surrender, 315,789 is under the 760,000 limit,
                // so the uncapped loan figure is shown.
                loanAmounts[i] = CalcHelper.roundProduct(yearlyPension, 5.26315);
                if (loanAmounts[i] > surrenderValues[i] * 0.8) {
                    loanValues[i] = CalcHelper.roundProduct(surrenderValues[i], 0.8);
                } else {
                    loanValues[i] = loanAmounts[i];
                }
            }

            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            t1 = new TextView(this);
            t2 = new TextView(this);
            t3 = new TextView(this);
            t4 = new TextView(this);
            t5 = new TextView(this);
            t6 = new TextView(this);

            t1.setTextSize(textSize - 1);
            t2.setTextSize(textSize - 1);
            t3.setTextSize(textSize - 1);
            t4.setTextSize(textSize - 1);
            t5.setTextSize(textSize - 1);
            t6.setTextSize(textSize - 1);

            t1.setGravity(Gravity.CENTER_HORIZONTAL);
            t2.setGravity(Gravity.CENTER_HORIZONTAL);
            t3.setGravity(Gravity.CENTER_HORIZONTAL);
            t4.setGravity(Gravity.CENTER_HORIZONTAL);
            t5.setGravity(Gravity.CENTER_HORIZONTAL);
            t6.setGravity(Gravity.CENTER_HORIZONTAL);

            //set width for readjusting table structure
            CalcHelper.setProportionalWidth(displayWidth, 80, 1000, t1);
            CalcHelper.setProportionalWidth(displayWidth, 200, 1000, t2);
            CalcHelper.setProportionalWidth(displayWidth, 210, 1000, t3);
            CalcHelper.setProportionalWidth(displayWidth, 180, 1000, t4);
            CalcHelper.setProportionalWidth(displayWidth, 185, 1000, t5);
            CalcHelper.setProportionalWidth(displayWidth, 200, 1000, t6);

            if (i == ZERO_INDEX) {
                t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t5.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t6.setBackgroundResource(R.drawable.tv_newcol_tinted);

                t1.setText("Age\n ");
                t2.setText("Single\nPremium");
                t3.setText("Normal\nCoverage");
                t4.setText("Survival\nBenefit");
                t5.setText("Loan\nValue");
                t6.setText("Surrender\nValue");

                t1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t3.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t5.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t6.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t4.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
            } else {
                t1.setBackgroundResource(R.drawable.tv_custom_background);
                t2.setBackgroundResource(R.drawable.tv_custom_background);
                t3.setBackgroundResource(R.drawable.tv_custom_background);
                t4.setBackgroundResource(R.drawable.tv_custom_background);
                t5.setBackgroundResource(R.drawable.tv_custom_background);
                t6.setBackgroundResource(R.drawable.tv_custom_background);

                t1.setText(String.valueOf(ages[i]));
                t2.setText(String.valueOf(benefitSinglePremiums[i]));
                t3.setText(String.valueOf(normalCoverages[i]));
                t4.setText(String.valueOf(benefitYearlyPensions[i]));
                t5.setText(String.valueOf(loanValues[i]));
                t6.setText(String.valueOf(surrenderValues[i]));
            }

            CalcHelper.addFourViews(tableRow, t1, t2, t3, t4);
            tableRow.addView(t5);
            i = CommonUtils.addRowWithCell(tableRow, t6, bt_table, tableRow, i, i, 1);
        }

    }

    /**
     * Writes an A4 report to reportFile from the fields the screen computed, then opens it when
     * mode is 1, offers it through a share chooser when mode is 2, and only leaves the file for
     * any other mode. Fonts follow the saved app language. Page one mixes flowing content with
     * text, rules and images drawn at fixed coordinates on the direct content layer.
     * DocumentException and IOException are only printed, while RuntimeException from the asset
     * loaders propagates; the stream is closed in finally in every case.
     */
    public final void createPdf(File reportFile, int mode) {
        Document document = new Document();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(reportFile);
            // The writer must be attached before open, and open must come before any content is
            // added or drawn on the direct content.
            PdfWriter writer = PdfWriter.getInstance(document, outputStream);
            document.open();
            // Strict image sequence keeps images in the order they were added instead of letting
            // iText push a large image below text that follows it.
            writer.setStrictImageSequence(true);
            // Document() already defaults to A4, and a size set after open applies from the next
            // page, so every page is A4.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();

            // The language code comes from the Settings preferences and falls back to English when
            // none was saved.
            String language = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", "en");
            float pageWidth = document.getPageSize().getWidth();
            float marginLeft = document.leftMargin();
            float marginRight = document.rightMargin();
            Log.d("RepAkshay", language);

            // The three fonts are read from the assets folder and embedded with the Identity-H
            // encoding, which lets Devanagari and Malayalam glyphs be written from Unicode text.
            BaseFont devanagariFont = BaseFont.createFont("assets/font/noto_sans_devanagari_regular.ttf", "Identity-H", true);
            BaseFont malayalamFont = BaseFont.createFont("assets/font/noto_sans_malayalam_regular.ttf", "Identity-H", true);
            BaseFont oswaldFont = BaseFont.createFont("assets/font/oswald_regular.ttf", "Identity-H", true);

            Font smallFont;
            Font headingFont;
            Font subTitleFont;
            Font titleFont;
            Font whiteFont;
            Font noteFont;
            Font boldFont;
            Font normalFont;

            // Only the white spacer font and the heading font differ between languages; the
            // heading font prints the localized annuity-payable string, so it must cover that
            // script, while the other text stays in Helvetica.
            if (language.equals("hi")) {
                Log.d("RepAkshay", "Lang:Hindi");
                whiteFont = new Font(devanagariFont, 10, Font.NORMAL, BaseColor.WHITE);
                titleFont = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, new BaseColor(2, 89, 130));
                subTitleFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(232, 140, 4));
                headingFont = new Font(devanagariFont, 16, Font.NORMAL, BaseColor.DARK_GRAY);
                normalFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
                boldFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
                new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
                new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
                noteFont = new Font(Font.FontFamily.HELVETICA, 9, Font.BOLD, BaseColor.DARK_GRAY);
                smallFont = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            } else if (language.equals("ml")) {
                Log.d("RepAkshay", "Lang:Mal");
                whiteFont = new Font(malayalamFont, 10, Font.NORMAL, BaseColor.WHITE);
                titleFont = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, new BaseColor(2, 89, 130));
                subTitleFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(232, 140, 4));
                headingFont = new Font(malayalamFont, 16, Font.NORMAL, BaseColor.DARK_GRAY);
                normalFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
                boldFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
                new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
                new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
                noteFont = new Font(Font.FontFamily.HELVETICA, 9, Font.BOLD, BaseColor.DARK_GRAY);
                smallFont = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            } else {
                Log.d("RepAkshay", "Lang:Eng");
                whiteFont = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
                titleFont = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, new BaseColor(2, 89, 130));
                subTitleFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(232, 140, 4));
                headingFont = new Font(oswaldFont, 16, Font.BOLD, BaseColor.DARK_GRAY);
                normalFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
                boldFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
                new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
                new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
                noteFont = new Font(Font.FontFamily.HELVETICA, 9, Font.BOLD, BaseColor.DARK_GRAY);
                smallFont = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            }

            new LineSeparator().setLineColor(new BaseColor(0, 0, 0, 68));
            new BaseColor(173, 216, 230);
            new BaseColor(242, 230, 214);
            // Pale blue-grey background given to the header row of every PDF table.
            BaseColor headerColor = new BaseColor(216, 221, 233);

            // The header background image is the first element on page one; the title text below
            // is then drawn on top of it at fixed points.
            document.add(loadAssetImage("img_rep_header_back_1.png", pageWidth, marginLeft, marginRight));

            PdfContentByte directContent = writer.getDirectContent();

            Chunk planNameChunk = new Chunk(planName, titleFont);
            // Coordinates are points from the bottom-left corner: x 36 equals the default left
            // margin, and y 780 and 760 sit near the top of the 842-point-high A4 page.
            ColumnText.showTextAligned(directContent, Element.ALIGN_LEFT, new Phrase(planNameChunk), 36, 780, 0);
            Chunk planNoChunk = new Chunk("( Plan No: " + planNo + ")", subTitleFont);
            ColumnText.showTextAligned(directContent, Element.ALIGN_LEFT, new Phrase(planNoChunk), 36, 760, 0);

            // double rule under the title
            BaseColor lineColor = BaseColor.DARK_GRAY;
            // Two strokes at y 749 and y 747, 2 points apart, span x 38 to 559, inside the
            // 36-point margins of the 595-point-wide page.
            directContent.setColorStroke(lineColor);
            directContent.moveTo(38, 749);
            directContent.lineTo(559, 749);
            directContent.closePathStroke();
            directContent.setColorStroke(lineColor);
            directContent.moveTo(38, 747);
            directContent.lineTo(559, 747);
            directContent.closePathStroke();

            // The profile picture on the right of the header follows the r_male flag, independent
            // of genderCode, which sets the on-screen icon.
            String profileImageName = IllustrationState.r_male ? "img_profile_male.png" : "img_profile_female.png";

            // Three columns in the ratio 63:6:29: the pension picture, an empty gap cell and the
            // profile picture.
            PdfPTable headerTable = new PdfPTable(3);
            headerTable.setWidthPercentage(100);
            headerTable.setWidths(new int[]{63, 6, 29});
            headerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // Codes 01 to 09 pick the pension picture; any other code leaves pensionImageName at
            // its previous value, which is empty on a first run.
            switch (IllustrationState.r_select_img) {
                case "01":
                    pensionImageName = "img_pension_1.png";
                    break;
                case "02":
                    pensionImageName = "img_pension_2.png";
                    break;
                case "03":
                    pensionImageName = "img_pension_3.png";
                    break;
                case "04":
                    pensionImageName = "img_pension_4.png";
                    break;
                case "05":
                    pensionImageName = "img_pension_5.png";
                    break;
                case "06":
                    pensionImageName = "retirement.png";
                    break;
                case "07":
                    pensionImageName = "retirement1.png";
                    break;
                case "08":
                    pensionImageName = "retirement2.png";
                    break;
                case "09":
                    pensionImageName = "retirement3.png";
                    break;
                default:
                    break;
            }

            Image pensionImage = loadAssetImage(pensionImageName, pageWidth, marginLeft, marginRight);

            // White text on the page acts as a blank spacer line; this one paragraph object is
            // added again wherever a gap is needed.
            Chunk whiteChunk = new Chunk("Test Message", whiteFont);
            Paragraph whiteParagraph = new Paragraph(whiteChunk);
            document.add(whiteParagraph);

            // A phrase holding only an empty chunk, used both as the empty middle cell of
            // two-column layouts and as a small gap.
            Phrase gapPhrase = new Phrase();
            gapPhrase.add(new Chunk("", whiteFont));

            Image profileImage = loadAssetImage(profileImageName, pageWidth, marginLeft, marginRight);
            // PdfPCell with fit set to true scales the picture to the width of its 63-share
            // column.
            headerTable.addCell(new PdfPCell(pensionImage, true));
            headerTable.addCell(gapPhrase);
            headerTable.addCell(profileImage);
            document.add(headerTable);
            document.add(gapPhrase);

            // An uploaded photo is drawn 66 points square at (448, 622), centred near (481, 655);
            // the 100-point mask at (430, 607) centres near (480, 657), so it frames the photo,
            // and it is added second so it lies on top.
            if (IllustrationState.r_imgUploaded) {
                Image uploadedImage = Image.getInstance(Base64.decode(IllustrationState.r_imgString, Base64.DEFAULT));
                uploadedImage.setAbsolutePosition(448, 622);
                uploadedImage.scaleAbsolute(66, 66);
                directContent.addImage(uploadedImage);
                try {
                    Image maskImage = loadProfileMaskImage();
                    maskImage.setAbsolutePosition(430, 607);
                    maskImage.scaleAbsolute(100, 100);
                    directContent.addImage(maskImage);
                } catch (DocumentException e) {
                    // A failure to build the mask is rethrown unchecked, so it escapes the
                    // DocumentException and IOException catch below and ends the method without a
                    // PDF.
                    throw new RuntimeException(e);
                }
            }

            // The client block sits in the right third of the page under the photos: a small
            // caption at x 400, then name and age centred on x 470.
            Chunk customisedChunk = new Chunk("Plan presentation customised for...", smallFont);
            ColumnText.showTextAligned(directContent, Element.ALIGN_LEFT, new Phrase(customisedChunk), 400, 590, 0);
            Chunk nameChunk = new Chunk(titleSuffix + " " + clientName, subTitleFont);
            ColumnText.showTextAligned(directContent, Element.ALIGN_CENTER, new Phrase(nameChunk), 470, 560, 0);
            // The birth date is appended only when r_dob_flag says one was entered, so the line
            // reads either "Age: 45 (date)" or "Age: 45".
            String ageLine = IllustrationState.r_dob_flag ? "Age: " + age + " (" + IllustrationState.r_dob + ")" : "Age: " + age;
            Chunk ageChunk = new Chunk(ageLine, normalFont);
            ColumnText.showTextAligned(directContent, Element.ALIGN_CENTER, new Phrase(ageChunk), 470, 540, 0);

            // double rule under the client details
            directContent.setColorStroke(lineColor);
            // Second double rule, from x 386 to 559 at y 517 and 515, closes off the client block
            // at the right.
            directContent.moveTo(386, 517);
            directContent.lineTo(559, 517);
            directContent.closePathStroke();
            directContent.setColorStroke(lineColor);
            directContent.moveTo(386, 515);
            directContent.lineTo(559, 515);
            directContent.closePathStroke();

            document.add(whiteParagraph);

            // lineTop and lineBottom are created once and added around several sections; the
            // images whose results are kept are the ones placed further down.
            Image lineTop = loadAssetImage("img_line_top.png", pageWidth, marginLeft, marginRight);
            Image lineBottom = loadAssetImage("img_line_bottom.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_opt_one_head.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_opt_two_head.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_benefit_details.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_broad_corner_top.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_broad_corner_bottom.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_header_back_rounded_corp_blue.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_header_back_rounded_corp_blue_long.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_disclaimer_head.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_why_lic_back.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_line_narrow_top.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_line_narrow_bottom.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_pension_table_head.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_comparison_deferment_periods.png", pageWidth, marginLeft, marginRight);
            loadAssetImage("img_comparison_options.png", pageWidth, marginLeft, marginRight);
            Image benefitChartHeader = loadAssetImage("img_header_benefit_chart.png", pageWidth, marginLeft, marginRight);
            Image premiumChartHeader = loadAssetImage("img_premium_chart.png", pageWidth, marginLeft, marginRight);
            Image akshayInfoImage = loadAssetImage("img_info_akshay.png", pageWidth, marginLeft, marginRight);

            document.add(lineTop);

            // Summary row in the ratio 55:5:40: purchase price, option and payment mode on the
            // left, the full option text on the right.
            PdfPTable summaryTable = new PdfPTable(3);
            summaryTable.setWidthPercentage(100);
            summaryTable.setWidths(new int[]{55, 5, 40});
            summaryTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            Phrase summaryPhrase = new Phrase();
            Chunk purchaseChunk = new Chunk("Purchase price :" + purchasePrice + "\n\n", normalFont);
            Paragraph purchaseParagraph = new Paragraph(purchaseChunk);
            Chunk optionChunk = new Chunk("Annuity option :" + annuityOptionText + "\n\n", normalFont);
            Paragraph optionParagraph = new Paragraph(optionChunk);
            optionChunk.isInline();
            Chunk paymentChunk = new Chunk("Premium payment : Single premium+\n\n", normalFont);
            Paragraph paymentParagraph = new Paragraph(paymentChunk);
            summaryPhrase.add(purchaseParagraph);
            summaryPhrase.add(optionParagraph);
            summaryPhrase.add(paymentParagraph);
            summaryTable.addCell(summaryPhrase);
            summaryTable.addCell(gapPhrase);

            Phrase optionPhrase = new Phrase();
            // The right cell's chunk is given no font, so it uses the default font rather than
            // normalFont.
            optionPhrase.add(new Chunk("Annuity Option:\n\n" + IllustrationState.r_spinner_annuity_option_full_text));
            summaryTable.addCell(optionPhrase);

            document.add(summaryTable);
            document.add(lineBottom);
            document.add(whiteParagraph);
            document.add(premiumChartHeader);
            document.add(whiteParagraph);

            // Four equal columns for mode, basic premium, GST and total premium.
            PdfPTable premiumPdfTable = new PdfPTable(new float[]{2f, 2f, 2f, 2f});
            premiumPdfTable.setWidthPercentage(100);
            premiumPdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            premiumPdfTable.addCell("Mode");
            premiumPdfTable.addCell("Basic Premium");
            // The rate is scaled by 100000, rounded, then divided by 1000, so 0.018 reads "GST @
            // 1.8%" and the NRI rate reads 0.0.
            premiumPdfTable.addCell("GST @ " + CalcHelper.roundScaledValue(gstRate, 100000.00) / 1000.00 + "%");
            premiumPdfTable.addCell("Total Premium");
            // Marking one header row repeats it if the table breaks across pages; getRow(0) is
            // only valid here because all four header cells were added just before.
            premiumPdfTable.setHeaderRows(1);
            PdfPCell[] premiumHeaderCells = premiumPdfTable.getRow(0).getCells();
            for (PdfPCell cell : premiumHeaderCells) {
                cell.setBackgroundColor(headerColor);
            }

            // Only index 1 of the premium arrays is used, mirroring the single data row of the
            // screen's premium table.
            premiumModeLabels[1] = "Single Premium";
            premiumBasics[1] = singlePremium;
            gstAmounts[1] = gstAmount;
            totalPremiums[1] = totalPremium;
            premiumPdfTable.addCell(premiumModeLabels[1]);
            premiumPdfTable.addCell(String.valueOf(premiumBasics[1]));
            premiumPdfTable.addCell(String.valueOf(gstAmounts[1]));
            premiumPdfTable.addCell(String.valueOf(totalPremiums[1]));
            document.add(premiumPdfTable);

            document.add(whiteParagraph);
            document.add(lineTop);

            String annuityPayable = getResources().getString(R.string.pension_annuity_payable);
            Chunk annuityPayableChunk = new Chunk(annuityPayable, headingFont);
            Log.d("RepAkshay", annuityPayable);
            Paragraph annuityPayableParagraph = new Paragraph(annuityPayableChunk);
            annuityPayableParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(annuityPayableParagraph);

            // annuityOptionSummary is set by buildPensionTable, so the PDF heading shows an empty
            // summary if that method has not run.
            Chunk annuityTypeChunk = new Chunk("(" + annuityTypeText + ") ", boldFont);
            Chunk annuitySummaryChunk = new Chunk(annuityOptionSummary, boldFont);
            Paragraph annuityTypeParagraph = new Paragraph(annuityTypeChunk);
            annuityTypeParagraph.add(annuitySummaryChunk);
            annuityTypeParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(annuityTypeParagraph);

            // r_hideInt drops the interest column from both the pension and the option tables, so
            // each branch adds exactly as many cells per row as it declared columns.
            if (IllustrationState.r_hideInt) {
                PdfPTable pensionPdfTable = new PdfPTable(new float[]{3f, 2f});
                pensionPdfTable.setWidthPercentage(100);
                pensionPdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                pensionPdfTable.addCell("Pension Type");
                pensionPdfTable.addCell("Pension");
                pensionPdfTable.setHeaderRows(1);
                PdfPCell[] pensionHeaderCells = pensionPdfTable.getRow(0).getCells();
                for (PdfPCell cell : pensionHeaderCells) {
                    cell.setBackgroundColor(headerColor);
                }
                // Rows 1 to 4 come from the arrays buildPensionTable filled: yearly, half-yearly,
                // quarterly and monthly.
                for (int row = 1; row < 5; row++) {
                    pensionPdfTable.addCell(pensionTypeLabels[row]);
                    pensionPdfTable.addCell(String.valueOf(pensionValues[row]));
                }
                document.add(pensionPdfTable);
            } else {
                PdfPTable pensionPdfTable = new PdfPTable(new float[]{3f, 2f, 2f});
                pensionPdfTable.setWidthPercentage(100);
                pensionPdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                document.add(whiteParagraph);
                pensionPdfTable.addCell("Pension Type");
                pensionPdfTable.addCell("Pension");
                pensionPdfTable.addCell("Interest %");
                pensionPdfTable.setHeaderRows(1);
                PdfPCell[] pensionHeaderCells = pensionPdfTable.getRow(0).getCells();
                for (PdfPCell cell : pensionHeaderCells) {
                    cell.setBackgroundColor(headerColor);
                }
                for (int row = 1; row < 5; row++) {
                    pensionPdfTable.addCell(pensionTypeLabels[row]);
                    pensionPdfTable.addCell(String.valueOf(pensionValues[row]));
                    pensionPdfTable.addCell(interestRateLabels[row]);
                }
                document.add(pensionPdfTable);
            }

            document.add(lineBottom);

            // Plan 857 gets a separate page holding the plan information image right after the
            // pension table.
            if (planNo == 857) {
                document.newPage();
                document.add(akshayInfoImage);
            }
            // The option tables need the rates that are read only under age 86.
            if (planNo == 857 && age < 86) {
                document.newPage();

                Chunk optionsTitleChunk = new Chunk("Jeevan Akshay VII - Pension Options ", boldFont);
                Paragraph optionsTitleParagraph = new Paragraph(optionsTitleChunk);
                optionsTitleParagraph.setAlignment(Element.ALIGN_CENTER);
                document.add(optionsTitleParagraph);
                document.add(whiteParagraph);

                if (IllustrationState.r_hideInt) {
                    PdfPTable optionsPdfTable = new PdfPTable(new float[]{3f, 2f});
                    optionsPdfTable.setWidthPercentage(100);
                    optionsPdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    document.add(whiteParagraph);
                    optionsPdfTable.addCell("Pension Type");
                    optionsPdfTable.addCell("Pension");
                    optionsPdfTable.setHeaderRows(1);
                    PdfPCell[] optionsHeaderCells = optionsPdfTable.getRow(0).getCells();
                    for (PdfPCell cell : optionsHeaderCells) {
                        cell.setBackgroundColor(headerColor);
                    }
                    // comparisonRowCount limits the PDF to Options A to G under age 30 and A to J
                    // from 30, the same rows the screen shows.
                    for (int row = 1; row < comparisonRowCount; row++) {
                        optionsPdfTable.addCell(optionNames[row]);
                        optionsPdfTable.addCell(String.valueOf(optionPremiums[row]));
                    }
                    document.add(optionsPdfTable);
                } else {
                    PdfPTable optionsPdfTable = new PdfPTable(new float[]{3f, 2f, 2f});
                    optionsPdfTable.setWidthPercentage(100);
                    optionsPdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    document.add(whiteParagraph);
                    optionsPdfTable.addCell("Pension Type");
                    optionsPdfTable.addCell("Pension");
                    optionsPdfTable.addCell("Interest %");
                    optionsPdfTable.setHeaderRows(1);
                    PdfPCell[] optionsHeaderCells = optionsPdfTable.getRow(0).getCells();
                    for (PdfPCell cell : optionsHeaderCells) {
                        cell.setBackgroundColor(headerColor);
                    }
                    for (int row = 1; row < comparisonRowCount; row++) {
                        optionsPdfTable.addCell(optionNames[row]);
                        optionsPdfTable.addCell(String.valueOf(optionPremiums[row]));
                        optionsPdfTable.addCell(String.valueOf(optionInterestRates[row]));
                    }
                    document.add(optionsPdfTable);
                }

                document.add(whiteParagraph);

                Chunk detailsTitleChunk = new Chunk("Jeevan Akshay VII - Option details ", headingFont);
                Paragraph detailsTitleParagraph = new Paragraph(detailsTitleChunk);
                detailsTitleParagraph.setAlignment(Element.ALIGN_CENTER);
                document.add(detailsTitleParagraph);
                document.add(whiteParagraph);

                PdfPTable detailsPdfTable = new PdfPTable(new float[]{2f});
                detailsPdfTable.setWidthPercentage(100);
                detailsPdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                // The details table lists all ten option descriptions regardless of age, matching
                // the on-screen option table.
                for (int row = 1; row < 11; row++) {
                    detailsPdfTable.addCell(optionDetails[row]);
                }
                document.add(detailsPdfTable);
                document.add(whiteParagraph);
            }

            // The benefit chart header image is added in every case, even when the condition below
            // adds no table after it.
            document.add(benefitChartHeader);

            // Same condition as on screen: plan 857 with option 5 or 9 uses the factor-based
            // table, and plan 862 always has its flat-surrender table.
            if (annuityOption == 5 || annuityOption == 9 || planNo == 862) {
                document.add(whiteParagraph);
                PdfPTable benefitPdfTable;
                // When r_hide_shanti_sv_flag is 1 the surrender column is dropped; the header and
                // every data row check the same flag, so the cell count per row stays equal to the
                // column count.
                if (IllustrationState.r_hide_shanti_sv_flag != 1) {
                    benefitPdfTable = new PdfPTable(new float[]{1f, 2f, 2f, 2f, 2f, 2f});
                } else {
                    benefitPdfTable = new PdfPTable(new float[]{1f, 2f, 2f, 2f, 2f});
                }
                benefitPdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                benefitPdfTable.setWidthPercentage(100);
                benefitPdfTable.addCell("Age");
                benefitPdfTable.addCell("Single Premium");
                benefitPdfTable.addCell("Normal Coverage");
                benefitPdfTable.addCell("Survival Benefit");
                benefitPdfTable.addCell("Loan Value");
                if (IllustrationState.r_hide_shanti_sv_flag != 1) {
                    benefitPdfTable.addCell("Surrender Value");
                }
                benefitPdfTable.setHeaderRows(1);
                PdfPCell[] benefitHeaderCells = benefitPdfTable.getRow(0).getCells();
                for (PdfPCell cell : benefitHeaderCells) {
                    cell.setBackgroundColor(headerColor);
                }
                // Rows 1 to 101 minus age match the screen's benefit rows; for age 60 that is 41
                // rows, ages 60 to 100.
                for (int row = 1; row < 102 - age; row++) {
                    benefitPdfTable.addCell(String.valueOf(ages[row]));
                    benefitPdfTable.addCell(String.valueOf(benefitSinglePremiums[row]));
                    benefitPdfTable.addCell(String.valueOf(normalCoverages[row]));
                    benefitPdfTable.addCell(String.valueOf(benefitYearlyPensions[row]));
                    benefitPdfTable.addCell(String.valueOf(loanValues[row]));
                    if (IllustrationState.r_hide_shanti_sv_flag != 1) {
                        benefitPdfTable.addCell(String.valueOf(surrenderValues[row]));
                    }
                }
                document.add(benefitPdfTable);
            }

            document.add(whiteParagraph);

            Chunk noteChunk = new Chunk("Note: All payments including Annuity Payments shall be paid at the end of the respective annuity instalment period.", noteFont);
            Paragraph noteParagraph = new Paragraph(noteChunk);
            noteParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(noteParagraph);
            document.add(whiteParagraph);
            document.add(lineBottom);

            // The prepared-by section must be added before close, since nothing can be added to a
            // closed document.
            addPreparedByPage(document, pageWidth, marginLeft, marginRight, directContent);

            // Closing finishes the PDF structure in the file; the URI below is built only after
            // the file is complete.
            document.close();

            // FileProvider turns the private file into a content URI that other apps can read once
            // they are granted permission; the authority here must match a provider declared in
            // the manifest.
            Uri uri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", reportFile);

            // Mode 1 opens the file in a PDF viewer, granting it read access to the URI; without
            // an installed viewer only a toast is shown.
            if (mode == 1) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(uri, "application/pdf");
                viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Any mode other than 1 or 2 ends here, leaving the written file in place.
            if (mode != 2) {
                return;
            }

            // Mode 2 sends the file as an EXTRA_STREAM attachment through a chooser, with read
            // permission granted on the intent.
            Intent shareIntent = new Intent();
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            try {
                startActivity(Intent.createChooser(shareIntent, "Share PDF"));
            } catch (Exception e) {
                Log.e("RepAkshay", "Sharing error.");
            }
        } catch (DocumentException | IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a FileOutputStream that document.close may already have closed has no
            // further effect, and a close failure is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Loads a picture from assets, decodes it to a Bitmap, re-encodes it as PNG bytes, wraps them
     * in an iText Image and scales it against the usable page width, 595 − 36 − 36 = 523 points
     * with default margins. PNG encoding is lossless, so the quality argument of 100 has no
     * effect. The asset must be a decodable image, and IO or image errors are rethrown unchecked.
     */
    public final Image loadAssetImage(String assetName, float pageWidth, float marginLeft, float marginRight) {
        try (InputStream in = getAssets().open(assetName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            CalcHelper.scaleImagePercent((pageWidth - marginLeft - marginRight) - ZERO_INDEX, image.getWidth(), 100f, image);
            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the profile mask the same way but without scaling; the caller gives it an absolute
     * position and size.
     */
    public final Image loadProfileMaskImage() {
        try (InputStream in = getAssets().open("img_profile_mask.png")) {
            Bitmap profileMask = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream maskStream = new ByteArrayOutputStream();
            profileMask.compress(Bitmap.CompressFormat.PNG, 100, maskStream);
            return Image.getInstance(maskStream.toByteArray());
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the agent section only when a profile photo is stored under p_image in the ProfileData
     * preferences; otherwise it closes the report with a spacer and the broad bottom line. The
     * text block uses profileDetails, so loadProfileCard must have run first. directContent is the
     * same writer layer createPdf uses, so the mask is drawn on the page this method opens.
     */
    public final void addPreparedByPage(Document document, float pageWidth, float marginLeft, float marginRight, PdfContentByte directContent) throws DocumentException, IOException {
        SharedPreferences sharedPref = getSharedPreferences("ProfileData",
                MODE_PRIVATE);

        String encodedImage;

        encodedImage = sharedPref.getString("p_image", "");


        Font f0 = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
        Chunk whiteChunk = new Chunk("Test Message", f0);
        Paragraph whiteParagraph = new Paragraph(whiteChunk);

        // A stored photo is the only trigger; contact details without a photo do not produce the
        // extra page.
        if (!encodedImage.isEmpty()) {

            document.newPage();

            Font f1 = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f2 = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);

            // Decode the Base64 image string
            byte[] decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT);

            // Add space before message
            Chunk glue = new Chunk("              Plan presentation prepared by:", f1);
            Paragraph glueParagraph = new Paragraph(glue);
            glueParagraph.setAlignment(Element.ALIGN_LEFT);

            document.add(glueParagraph);
            document.add(whiteParagraph);

            Image line = loadAssetImage("img_line_narrow_top.png", pageWidth, marginLeft, marginRight);
            Image bottomLine = loadAssetImage("img_line_narrow_bottom.png", pageWidth, marginLeft, marginRight);
            document.add(line);
            document.add(whiteParagraph);

            // Columns in the ratio 4:1:16: photo, a narrow empty gap, then the multi-line contact
            // text.
            float colWidth1[] = {4f, 1f, 16f};
            PdfPTable mTable = new PdfPTable(colWidth1);
            mTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            mTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);


            // The stored Base64 photo becomes the first cell, scaled to fit its column.
            Image objImage = Image.getInstance(decodedBytes);
            PdfPCell obj_imageCell = new PdfPCell(objImage, true);
            mTable.addCell(obj_imageCell);

            //***NAME - DESIGNATION - ADD1 - ADD2 - E-MAIL & MOBILE

            Chunk gap = new Chunk("", f0);
            Phrase mPhrase = new Phrase();
            mPhrase.add(gap);

            Chunk segmentTitle = new Chunk(profileDetails, f2);
            Paragraph segmentTitleParagraph = new Paragraph(segmentTitle);

            mTable.addCell(mPhrase);
            mTable.addCell(segmentTitleParagraph);

            document.add(mTable);

            //Profile image Mask
            Image maskImage = loadAssetImage("img_profile_mask_large.png", pageWidth, marginLeft, marginRight);

// Set image position (adjusting for margin)
            float imageX = 80;
            // These fixed points place the 95-point mask near the top left of the fresh page, over
            // the photo cell; they rely on the table starting at the top of the page opened above.
            float imageY = 653;
            float imageWidth = 95;
            float imageHeight = 95;

            maskImage.setAbsolutePosition(imageX, imageY);
            maskImage.scaleAbsolute(imageWidth, imageHeight);
            directContent.addImage(maskImage);

            document.add(whiteParagraph);
            document.add(bottomLine);
        } else {
            document.add(whiteParagraph);
            Image bottomLine = loadAssetImage("img_broad_line_bottom.png", pageWidth, marginLeft, marginRight);
            document.add(bottomLine);
        }
    }

    /**
     * Fills the on-screen header card from the computed fields: purchase price grouped by
     * amountFormat, client name, age, option and benefit text. It must run after calculatePremium,
     * because purchasePrice holds the computed premium only from then on. The three unused value
     * and label slots are hidden.
     */
    public final void fillReportHeader() {

        binding.includeRepHead.tvEVSaLabel.setText("Purchase price");
        binding.includeRepHead.tvEVSaValue.setText(amountFormat.format(purchasePrice));

        String sexString = titleSuffix + " " + clientName;

        binding.includeRepHead.tvEVRepName.setText(sexString);

        if (IllustrationState.r_dob_flag){
            // With a birth date on record the age line also shows that date in brackets; otherwise
            // only the age and "years." follow the label.
            ageText = getString(R.string.age_c) + age + " years. (" + IllustrationState.r_dob + ") ";
        }else{
            ageText = MessageFormatter.appendAndBuild(new StringBuilder().append(getString(R.string.age_c)), age, " years.");
        }

        binding.includeRepHead.tvEVRepAge.setText(ageText);

        binding.includeRepHead.tvEVTermLabel.setText("Annuity option");
        binding.includeRepHead.tvEVTermValue.setText(annuityOptionText);

        binding.includeRepHead.tvEVPptValue.setText("Single Premium");
        binding.includeRepHead.tvEVRepPlanOtherBenfitsHeader.setText("Benefit pattern");

        binding.includeRepHead.tvEVOthBenLabel1.setText(IllustrationState.r_spinner_annuity_option_full_text);
        binding.includeRepHead.tvEVOthBenValue1.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue2.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue3.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue4.setVisibility(View.GONE);



        binding.includeRepHead.tvEVOthBenLabel2.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel3.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel4.setVisibility(View.GONE);

        premiumHeadView.setText(R.string.premium_chart);
    }

    /**
     * Shows the uploaded client photo in the header, reloads the agent's profile from the
     * ProfileData preferences into IllustrationState, fills the profile card and builds the
     * multi-line profileDetails text that the PDF's prepared-by section prints. Missing preference
     * keys become empty strings, so the card then shows only separators.
     */
    public final void loadProfileCard() {
        if (IllustrationState.r_imgUploaded) {

            // Flag 0 is Base64.DEFAULT; BitmapFactory returns null for bytes it cannot decode, and
            // setImageBitmap(null) simply clears the view.
            byte[] decodedBytes = Base64.decode(IllustrationState.r_imgString, 0);

            // Create a Bitmap from the decoded bytes
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            binding.includeRepHead.ivImgProfileRep.setImageBitmap(decodedBitmap);

        }

        //=======================CONTACT DETAILS=============
        SharedPreferences profileData = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String encodedImage;

        encodedImage = profileData.getString("p_image", "");
        IllustrationState.r_p_name = profileData.getString("p_name", "");
        IllustrationState.r_p_designation = profileData.getString("p_designation", "");
        IllustrationState.r_p_add1 = profileData.getString("p_add1", "");
        IllustrationState.r_p_add2 = profileData.getString("p_add2", "");
        IllustrationState.r_p_email = profileData.getString("p_email", "");
        IllustrationState.r_p_mobile = profileData.getString("p_mobile", "");

        // Name, designation, both address lines, e-mail and mobile on separate lines, in the order
        // the PDF prints them.
        profileDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;


        binding.includeProfileCard.tvDisclaimer.setVisibility(View.GONE);
        binding.includeProfileCard.tvDisclaimerHead.setVisibility(View.GONE);

        binding.includeProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
        binding.includeProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        binding.includeProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        binding.includeProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);

        // Same empty check as isEmpty; without a stored photo the card keeps its layout icon.
        if (encodedImage.length() != 0) {

            byte[] decodedBytes = Base64.decode(encodedImage, 0);

            // Create a Bitmap from the decoded bytes
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            binding.includeProfileCard.iconReportProfile.setImageBitmap(decodedBitmap);
        }
    }
    /**
     * Fills the IllustrationState summary strings and mode-wise figures, only for plan 857. It needs
     * totalPremium, the pensions and amountFormat to be set first.
     */
    public final void setSinglePremiumSummary(int plan) {
        // Other plan numbers leave the IllustrationState summary fields unchanged.
        if (plan==857){
            StringBuilder sb_tv1 = new StringBuilder("Single Premium payment of Rs.");
            IllustrationState.r_str_tv1 = CalcHelper.appendFormattedLong(amountFormat, totalPremium, sb_tv1);
            IllustrationState.r_str_tv2 = "Annuity Option:" + IllustrationState.r_spinner_annuity_option_full_text;
            IllustrationState.r_str_tv3 = "Pension starts immediately and shall be paid at the end of next chosen annuity mode";
            IllustrationState.r_str_tv4 = "Higher annuity available for higher premium payment subject to conditions.";
            IllustrationState.r_sp_modeWisePension[1] = yearlyPension;
            IllustrationState.r_sp_modeWisePension[2] = halfYearlyPension;
            IllustrationState.r_sp_modeWisePension[3] = quarterlyPension;
            IllustrationState.r_sp_modeWisePension[4] = monthlyPension;

            // Yields here divide by singlePremium, the pre-GST premium: a yearly pension of 72,000
            // on 1,000,000 gives 72,000 × 10000 / 1,000,000 = 720, stored as 7.2.
            IllustrationState.r_sp_modeWisePensionRate[1] = (Math.round(yearlyPension* 10000/(singlePremium * 1.0)))/100.00;
            IllustrationState.r_sp_modeWisePensionRate[2] = (Math.round(halfYearlyPension * 20000/(singlePremium * 1.0)))/100.00;
            IllustrationState.r_sp_modeWisePensionRate[3] = (Math.round(quarterlyPension * 40000/(singlePremium * 1.0)))/100.00;
            IllustrationState.r_sp_modeWisePensionRate[4] = (Math.round(monthlyPension * 120000/(singlePremium * 1.0)))/100.00;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The title is set before the content view, while the action bar is told below not to show
        // it.
        setTitle(IllustrationState.r_plan_name + " (" + IllustrationState.r_plan_no + ")");

        super.onCreate(savedInstanceState);

        binding = AkshayReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //action bar with back button
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Scales the column reference to the real display width: 1080 pixels gives 1000 and 720
        // pixels gives 666, with integer division dropping the fraction.
        displayWidth = IllustrationState.r_disp_w * 1000 / 1080;
        textSize = IllustrationState.r_pixel;

        //AdMob
        bannerAdView = (AdView) findViewById(R.id.adView_banner_rep_aky);



        // Ads are requested only for users IllustrationState does not mark as premium; for premium
        // users the banner is hidden.
        if (!IllustrationState.r_premium) {

            AdRequest.Builder adRequestConfig = new AdRequest.Builder();


            AdRequest adRequest = adRequestConfig.build();
            bannerAdView.loadAd(adRequest);
        } else {
            bannerAdView.setVisibility(View.GONE);
        }


        //=======================CONTACT DETAILS=============
        SharedPreferences profileData = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        // The profile strings are read here and again in loadProfileCard, so both reads see the
        // same preference values.
        IllustrationState.r_p_name = profileData.getString("p_name", "");
        IllustrationState.r_p_designation = profileData.getString("p_designation", "");
        IllustrationState.r_p_add1 = profileData.getString("p_add1", "");
        IllustrationState.r_p_add2 = profileData.getString("p_add2", "");
        IllustrationState.r_p_email = profileData.getString("p_email", "");
        IllustrationState.r_p_mobile = profileData.getString("p_mobile", "");
        //=======================CONTACT DETAILS=============

        //Copying inputs
        titleSuffix = IllustrationState.r_suffix;
        suffixPosition = IllustrationState.r_suffix_position;
        clientName = IllustrationState.r_name;
        age = IllustrationState.r_age;
        // This copy of the entered amount is replaced inside calculatePremium by the computed
        // single premium.
        purchasePrice = IllustrationState.r_sa;

        annuityType = IllustrationState.r_spinner_annuity_type;
        annuityOption = IllustrationState.r_spinner_annuity_option;

        annuityOptionText = IllustrationState.r_spinner_annuity_option_text;
        annuityTypeText = IllustrationState.r_spinner_annuity_type_text;

        jointLifeAge = IllustrationState.r_joint_life_age;
        defermentTerm = IllustrationState.r_deferment_term;
        planNo = IllustrationState.r_plan_no;
        planName = IllustrationState.r_plan_name;

        allTableHeadView = (TextView) findViewById(R.id.tv_aky_all_table_head);
        benefitTableHeadView = (TextView) findViewById(R.id.tv_aky_benefit_table_head);

        headingView = binding.includeRepHead.tvEVHeadingRep;

        // Suffix positions 1, 3 and 7 select genderCode 2 and so the female header icon; every
        // other position keeps the male icon.
        if (suffixPosition == 1 || suffixPosition == 3|| suffixPosition == 7) {
            genderCode = 2;
        }

        profileImageView = binding.includeRepHead.ivImgProfileRep;
        nriDisclaimerView = (TextView) findViewById(R.id.tv_rep_aky_nriDisclaimer);

        amountFormat = new DecimalFormat("##,##,##,##,###");

        premiumHeadView = (TextView) findViewById(R.id.tv_aky_premium_head);
        premiumAlertView = (TextView) findViewById(R.id.tv_aky_premium_alert);
        pensionHeadView = (TextView) findViewById(R.id.tv_aky_pension_head);
        pensionSubHeadView = (TextView) findViewById(R.id.tv_aky_pension_sub_head);
        pensionHeadView.setText(R.string.pension_annuity_payable);

        pensionSubHeadView.setText("(" + annuityTypeText + ")");

        pensionSubDescView = (TextView) findViewById(R.id.tv_aky_pension_sub_head_desc);

        includeGstButton = (RadioButton) findViewById(R.id.rb_incGST);
        excludeGstButton = (RadioButton) findViewById(R.id.rb_excGST);

        headingView.setText(planName);

        if (genderCode == 1) {
            profileImageView.setImageResource(R.drawable.icons_businessman_100);
        } else {
            profileImageView.setImageResource(R.drawable.icons_woman_profile_100);
        }

        if (planNo == 857) {


        }else if(planNo==862) {


            if (annuityType == 0) {
                switch (annuityOption) {
                    case 1:


                        break;
                    case 2:

                    default:


                }

            }
        }


        // For NRI clients GST is zeroed before calculatePremium runs, so gstAmount comes out 0 and
        // the total equals the single premium.
        if (IllustrationState.r_nri) {
            gstRate = 0.0;
            nriNotice = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            nriDisclaimerView.setVisibility(View.VISIBLE);
            nriDisclaimerView.setText(nriNotice);
        } else {
            nriDisclaimerView.setVisibility(View.GONE);
        }


        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        //Open the database
        databaseAccess.open();
        // When the database cannot be opened the screen returns to the master entry form and
        // finishes; the return skips all calculation.
        if (!databaseAccess.isDatabaseOpen()) {
            Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(AkshayReport.this, MasterDataEntry.class));
            AkshayReport.this.finish();
            return;
        }

        try {
            // Plan 857 loads its rates through DatabaseAccess, which leaves them in
            // IllustrationState; the plan feature text is read here as well.
            if (planNo == 857) {

                databaseAccess.get_Akshay_rate();
                Log.d("RepAkshay", "Rate:" + IllustrationState.r_yly_rate);

                // The per-option rates are read only under age 86, the same limit that gates the
                // comparison tables on screen and in the PDF.
                if (age < 86) {
                    databaseAccess.get_Akshay_all_rate();
                }

                IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
                IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNo, false);

                databaseAccess.get_akshay_factors();


            }else  if (planNo == 862) {

                String tableName;

                // Annuity option 0 reads from the single-life table and any other option from the
                // joint-life table.
                if (annuityOption == 0) {
                    tableName = "table_862_SL";
                } else {
                    tableName = "table_862_JL";
                }


                // Single life looks up the row for the client's age and reads one column per
                // payment mode.
                if (annuityOption == 0) {
                    IllustrationState.r_yly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(age), "Age", "Yly");
                    IllustrationState.r_hly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(age), "Age", "Hly");
                    IllustrationState.r_qly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(age), "Age", "Qly");
                    IllustrationState.r_mly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(age), "Age", "Mly");
                } else {
                    // Joint life keys both the row and the column suffix on jointLifeAge, and each
                    // rate is then divided by 300 before use.
                    IllustrationState.r_yly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(jointLifeAge), "Age", "Y" + jointLifeAge);
                    IllustrationState.r_hly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(jointLifeAge), "Age", "H" + jointLifeAge);
                    IllustrationState.r_qly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(jointLifeAge), "Age", "Q" + jointLifeAge);
                    IllustrationState.r_mly_rate = databaseAccess.get_universal_tp(tableName, String.valueOf(jointLifeAge), "Age", "M" + jointLifeAge);
                    IllustrationState.r_yly_rate = IllustrationState.r_yly_rate / 300;
                    IllustrationState.r_hly_rate = IllustrationState.r_hly_rate / 300;
                    IllustrationState.r_qly_rate = IllustrationState.r_qly_rate / 300;
                    IllustrationState.r_mly_rate = IllustrationState.r_mly_rate / 300;
                }


            }
        } catch (Exception e) {
            Toast.makeText(this, "Check values entered!!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(AkshayReport.this, MasterDataEntry.class));
            AkshayReport.this.finish();
            return;
        } finally {
            //close the database
            databaseAccess.close();
        }

        //calculate premiums
        totalPremium = calculatePremium();

        // basePremium, the pre-GST premium, is the denominator for the pension and option yields.
        basePremium = singlePremium;
        premiumTable = (TableLayout) findViewById(R.id.aky_premium_table);

        TableRow pt_tableRow;
        TextView pt_t1, pt_t2, pt_t3, pt_t4;

        // Two rows: the header at 0 and the single-premium figures at 1.
        for (int i = 0; i < 2; i++) {
            pt_tableRow = new TableRow(this);
            pt_tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            pt_t1 = new TextView(this);
            pt_t2 = new TextView(this);
            pt_t3 = new TextView(this);
            pt_t4 = new TextView(this);


            pt_t1.setTextSize(textSize);
            pt_t2.setTextSize(textSize);
            pt_t3.setTextSize(textSize);
            pt_t4.setTextSize(textSize);

            //set width for readjusting table structure
            CalcHelper.setProportionalWidth(displayWidth, 300, 1000, pt_t1);
            CalcHelper.setProportionalWidth(displayWidth, 250, 1000, pt_t2);
            CalcHelper.setProportionalWidth(displayWidth, 160, 1000, pt_t3);
            CalcHelper.setProportionalWidth(displayWidth, 250, 1000, pt_t4);


            if (i == ZERO_INDEX) {


                pt_t1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                pt_t2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                pt_t3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                pt_t4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                pt_t1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                pt_t2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                pt_t3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                pt_t4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));


                String gstString;


                // Same rounding as the PDF header: 0.018 shows as 1.8 % and 0.0 as 0.0 %.
                gstString = "GST@\n" + (CalcHelper.roundScaledValue(gstRate, 100000.00)) / 1000.00 + " %";


                pt_t1.setText("Mode\n ");
                pt_t2.setText("Basic\n Premium");
                pt_t3.setText(gstString);
                pt_t4.setText("Total\nPremium");


                pt_t1.setGravity(Gravity.CENTER);
                pt_t2.setGravity(Gravity.CENTER);
                pt_t3.setGravity(Gravity.CENTER);
                pt_t4.setGravity(Gravity.CENTER);


            } else {
                pt_t1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                pt_t2.setBackgroundResource(R.drawable.tv_custom_background);
                pt_t3.setBackgroundResource(R.drawable.tv_custom_background);
                pt_t4.setBackgroundResource(R.drawable.tv_custom_background);

                pt_t1.setTextColor(ContextCompat.getColor(this,R.color.primaryColor));

                pt_t1.setText("Single Prem");
                pt_t2.setText(String.valueOf(singlePremium));
                pt_t3.setText(String.valueOf(gstAmount));
                pt_t4.setText(String.valueOf(totalPremium));
                pt_t1.setGravity(Gravity.CENTER);
                pt_t2.setGravity(Gravity.CENTER);
                pt_t3.setGravity(Gravity.CENTER);
                pt_t4.setGravity(Gravity.CENTER);

            }


            // Three cells go in through buildTableRow and the total-premium cell is added last,
            // giving four columns.
            ReportFormHelper.buildTableRow(pt_tableRow,1,pt_t1,pt_t2,pt_t3);

            pt_tableRow.addView(pt_t4);
            premiumTable.addView(pt_tableRow, i);
        }


        // Plan 857 base rates step up with purchase price: above 9,999,999, above 2,499,999, above
        // 999,999, above 499,999, else zero. A price of 3,000,000 falls in the second band and
        // gets a yearly base rate of 4.10; these rates are added to the table rate per thousand.
        if (planNo == 857) {

            if (purchasePrice > 9999999) {
                yearlyBaseRate = 4.35;
                halfYearlyBaseRate = 4.25;
                quarterlyBaseRate = 4.2;
                monthlyBaseRate = 4.15;
            } else if (purchasePrice > 2499999) {
                yearlyBaseRate = 4.10;
                halfYearlyBaseRate = 4.0;
                quarterlyBaseRate = 3.95;
                monthlyBaseRate = 3.90;
            } else if (purchasePrice > 999999) {

                yearlyBaseRate = 3.6;
                halfYearlyBaseRate = 3.50;
                quarterlyBaseRate = 3.45;
                monthlyBaseRate = 3.4;

            } else if (purchasePrice > 499999) {

                yearlyBaseRate = 2.50;
                halfYearlyBaseRate = 2.4;
                quarterlyBaseRate = 2.35;
                monthlyBaseRate = 2.3;


            } else {
                yearlyBaseRate = 0.00;
                halfYearlyBaseRate = 0.00;
                quarterlyBaseRate = 0.00;
                monthlyBaseRate = 0.00;

            }



        } else  if (planNo == 862) {

            // Plan 862 has three bands above 2,499,999, 999,999 and 499,999; a price of 600,000
            // gets 0.80 yearly.
            if (purchasePrice > 2499999) {
                yearlyBaseRate = 1.80;
                halfYearlyBaseRate = 1.75;
                quarterlyBaseRate = 1.70;
                monthlyBaseRate = 1.65;
            } else if (purchasePrice > 999999) {

                yearlyBaseRate = 1.45;
                halfYearlyBaseRate = 1.40;
                quarterlyBaseRate = 1.35;
                monthlyBaseRate = 1.30;

            } else if (purchasePrice > 499999) {

                yearlyBaseRate = 0.80;
                halfYearlyBaseRate = 0.75;
                quarterlyBaseRate = 0.70;
                monthlyBaseRate = 0.65;


            } else {
                yearlyBaseRate = 0.00;
                halfYearlyBaseRate = 0.00;
                quarterlyBaseRate = 0.00;
                monthlyBaseRate = 0.00;

            }





        }


        //=====================================Discount Rate==========

        if (purchasePrice < 150000 && IllustrationState.r_divyanjanFlag != 1) {
            if (purchasePrice < 100000)
                discountRate = 5.0;
            else
                discountRate = 2.0;

        }

        //=====================================Discount Rate==========

        //=====================================Rate Calculations==========
        double gst_brokerage_r = 0, gst_brokerage_h = 0, gst_brokerage_q = 0, gst_brokerage_m = 0;

        if (planNo == 857) {

            // Policy holders under plan 857 get an extra 0.0015 times each table rate added;
            // everyone else keeps these at 0.
            if (IllustrationState.r_policyHolder) {
                gst_brokerage_r = (IllustrationState.r_yly_rate * 0.0015);
                gst_brokerage_h = (IllustrationState.r_hly_rate * 0.0015);
                gst_brokerage_q = (IllustrationState.r_qly_rate * 0.0015);
                gst_brokerage_m = (IllustrationState.r_mly_rate * 0.0015);
            }


            // Yearly pension is purchasePrice × (base + table rate + extra − discount) / 1000;
            // 1,000,000 with 3.6 + 70 and no extra gives 73,600. The other modes use divisors
            // 2000, 4000 and 12000, so each is one instalment of a yearly rate.
            yearlyPension = CalcHelper.roundQuotient((purchasePrice * ((yearlyBaseRate + IllustrationState.r_yly_rate + gst_brokerage_r) - discountRate)), 1000);//Round off
            halfYearlyPension = CalcHelper.roundQuotient((purchasePrice * ((halfYearlyBaseRate + IllustrationState.r_hly_rate + gst_brokerage_h) - discountRate)), 2000);
            quarterlyPension = CalcHelper.roundQuotient((purchasePrice * ((quarterlyBaseRate + IllustrationState.r_qly_rate + gst_brokerage_q) - discountRate)), 4000);
            monthlyPension = CalcHelper.roundQuotient((purchasePrice * ((monthlyBaseRate + IllustrationState.r_mly_rate + gst_brokerage_m) - discountRate)), 12000);

        }  else  if (planNo == 862) {
            // Plan 862's half-yearly, quarterly and monthly table rates are multiplied by 2, 4 and
            // 12 to put them on a yearly scale before the same per-instalment divisors are
            // applied; no discount or extra is included.
            yearlyPension = CalcHelper.roundQuotient((purchasePrice * ((yearlyBaseRate + IllustrationState.r_yly_rate))), 1000);
            halfYearlyPension = CalcHelper.roundQuotient((purchasePrice * ((halfYearlyBaseRate + IllustrationState.r_hly_rate * 2))), 2000);
            quarterlyPension = CalcHelper.roundQuotient((purchasePrice * ((quarterlyBaseRate + IllustrationState.r_qly_rate * 4))), 4000);
            monthlyPension = CalcHelper.roundQuotient((purchasePrice * ((monthlyBaseRate + IllustrationState.r_mly_rate * 12))), 12000);

        }

        //=====================================Rate Calculations==========
        final StringBuilder sb_logAnReb = new StringBuilder("Reb:");
        // Logs the base rate, table rates, purchase price, discount and two pensions under the
        // RepAkshay tag.
        CalcHelper.appendAndLogDebug(sb_logAnReb.append(yearlyBaseRate).append(" YlyRate:").append(IllustrationState.r_yly_rate).append(" HlyRate:").append(IllustrationState.r_hly_rate).append(" SA:").append(purchasePrice).append(" YlyPension:").append(yearlyPension).append(" RedRate:").append(discountRate).append(" MlyPension:"), monthlyPension, "RepAkshay");


        // The pension table needs all four pensions, so it can only be drawn after the rate
        // calculations above.
        buildPensionTable(basePremium);

        // A monthly pension under 1000 shows the minimum-pension warning, but the report is still
        // drawn.
        if (monthlyPension < 1000) {

            premiumAlertView.setVisibility(View.VISIBLE);
            premiumAlertView.setText("Premium selected is lower than the minimum Annuity/Pension amount. Minimum pension amount is 1000 per month, 3000 per quarter, 6000 per half year and 12000 per year. ");

        }

        // Plan 857 adds the comparison and option tables under age 86 and the factor-based benefit
        // table for options 5 and 9; plan 862 always gets its flat benefit table.
        if (planNo == 857) {

            if (age < 86) {
                buildComparisonTable();
                buildOptionDetailsTable();

            }
            if (annuityOption == 5 || annuityOption ==9) {
                buildOptionFiveBenefitTable();

            }

        }  else  if (planNo == 862) {

            buildBenefitTable();

        }

        // The header card, profile card and summary are filled last, once purchasePrice and the
        // pensions hold their final values.
        fillReportHeader();



        loadProfileCard();
        // Only plan 857 fills the summary strings and the mode-wise pensions and rates in
        // IllustrationState.
        setSinglePremiumSummary(planNo);



        // The GST radio listeners are attached only after every result field is in place, so they
        // never see unset values.
        excludeGstButton.setOnCheckedChangeListener(new BasicPremiumCheckListener(AkshayReport.this));

        includeGstButton.setOnCheckedChangeListener(new CustomPremiumCheckListener(AkshayReport.this));


        // Tapping the profile icon on the card opens the profile entry screen through its
        // listener.
        binding.includeProfileCard.iconReportProfile.setOnClickListener(new ProfileEntryClickListener(AkshayReport.this));

    }

    //=====================================Appbar items and their actions=============================
    //Action bar settings
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu includes the share, profile, about and plan-features items handled below.
        getMenuInflater().inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The share item opens a bottom dialog whose buttons get listeners that each receive this
        // activity, giving them access to its public fields.
        if (id == R.id.bt_share_menu) {


            final Dialog dialog = new Dialog(AkshayReport.this);
            // requestWindowFeature must come before setContentView, or Android throws when content
            // has already been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  // before
            dialog.setContentView(R.layout.bottom_share_main);

            LinearLayout sharePdfButton = (LinearLayout) dialog.findViewById(R.id.sharePdfLayout);
            LinearLayout openPdfButton = (LinearLayout) dialog.findViewById(R.id.openPdfLayout);
            LinearLayout openPagerButton = (LinearLayout) dialog.findViewById(R.id.singlePagerLayout);
            LinearLayout shareTextButton = (LinearLayout) dialog.findViewById(R.id.shareText);
            LinearLayout commissionButton = (LinearLayout) dialog.findViewById(R.id.commissionLayout);
            sharePdfButton.setOnClickListener(new PdfClickListener(AkshayReport.this, 0));
            openPdfButton.setOnClickListener(new PdfClickListener(AkshayReport.this, 1));
            shareTextButton.setOnClickListener(new ShareClickListener(AkshayReport.this));
            openPagerButton.setOnClickListener(new OpenPagerClickListener(AkshayReport.this));

            dialog.show();

            // The window settings are applied after show(): full width, wrapped height,
            // transparent background and bottom gravity make the dialog sit at the bottom of the
            // screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);


        }

        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(AkshayReport.this, ProfileDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(AkshayReport.this, AboutActivity.class));
        }
        if (id == R.id.bt_plan_features_menu) {

            // Plan feature text is reloaded from the database for the current plan before the
            // features screen starts; the finally block closes the database even if loading fails.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            //Open the database
            databaseAccess.open();
            try {
                IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
                IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNo, false);

                startActivity(new Intent(AkshayReport.this, PlanFeatures.class));

            } finally {
                //close the database
                databaseAccess.close();
            }
        }


        // The up arrow finishes this activity instead of starting a new entry screen; other items
        // fall through to the superclass result.
        if (item.getItemId() == android.R.id.home) {

            finish();

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes a View so it matches the click-handler signature; it opens the profile entry screen,
     * just like the profile menu item.
     */
    public void p_edit_profile(View view) {
        startActivity(new Intent(AkshayReport.this, ProfileDataEntry.class));
    }
}
