package com.evmezo.creation_plan;

import androidx.core.content.ContextCompat;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.CustPdfBinding;

import app.util.ReportFormHelper;
import text.MessageFormatter;
import java.text.DecimalFormat;

/**
 * Builds the savings plan illustration, keyed on productCode: premiums by payment mode, a
 * year-by-year schedule and a maturity summary table. The three steps share most fields, so their
 * call order matters.
 */
public class BachatReport extends AppCompatActivity {

	public long annualPayout;
	public long terminalBenefit;
	public Long r_sa;
	public DecimalFormat moneyFormat;
	public Long benefitAmount;
	public Long abdbRiderSum;
	public TextView matHeadSubView;
	public int age;
	public int policyTerm;
	public int productCode;
	public int pt;
	public int rowCount2;
	public long totalPremium;
	public long totalReturns;
	public Long premium;
	public Long halfYearlyPremium;
	public Long quarterlyPremium;
	public Long monthlyPremium;
	public Long firstYearGst;
	public Double absaFactor;
	public Long firstYearGstHalfYearly;
	public Long firstYearGstQuarterly;
	public ImageView bannerImage;
	public Long firstYearGstMonthly;
	public Long firstYearPremium;
	public Long firstYearHalfYearlyPremium;
	public TextView bachatBenefitTextView;
	public Long firstYearQuarterlyPremium;
	public Long firstYearMonthlyPremium;
	public Long renewalGst;
	public Long renewalGstHalfYearly;
	public Long renewalGstQuarterly;
	public Long renewalGstMonthly;
	public Long renewalPremium;
	public Long renewalHalfYearlyPremium;
	public Long renewalQuarterlyPremium;
	public int layoutScale = 1000;
	public int loyaltyRate = 0;
	public int rowCount = 0;
	/**
	 * Read once when the activity is created, so later changes to r_pixel do not reach this field.
	 */
	public int textSize = IllustrationState.r_pixel;
	public int settlementYear = 0;
	public Double premiumDiscount1;
	public Double premiumDiscount2;
	public Double premiumDiscount3;
	public Double premiumDiscount4;
	public Double discountRate;
	public Double plusSaOptFactor;
	public Double bonusRate1;
	public Double bonusRate2;
	public Double bonusRate3;
	public Double bonusRate4;
	public Double bonusRate;
	public Long loyaltyAmount;
	public Long maturityTotal;
	public Long annualBenefit;
	public Double loyaltyFactor;
	public Double gstRate;
	public Double secondYearGstRate;
	public long finalBenefit;
	public final String[] benefitNames;
	public final String[] benefitAmounts;
	public final String[] settlementAmounts;
	public final int[] policyYears;
	public final Long[] yearlyPremiums;
	public final Long[] normalCoverages;
	public final Long[] accidentCoverages;
	public final Long[] returnAmounts;
	public final Long[] accountValues;
	public final int[] loyaltyRates;
	public final Long[] gsvValues;
	public final Long[] loyaltyColumn;
	public final Long[] surrenderValues;
	public final Long[] cashValue;
	public final Long[] basicPremiums;
	public final Long[] firstYearGstAmounts;
	public final Long[] firstYearPremiums;
	public final Long[] renewalBasicPremiums;
	public final Long[] renewalGstAmounts;
	public final Long[] renewalPremiums;

	public final void buildSchedule2() {
		// For 951 the ABDB rider sum equals sum assured and premiums run for the full term. Other
		// products take the paying term from r_ppt.
		if (productCode == 951) {
			abdbRiderSum = r_sa;
			pt = policyTerm;
		} else
			pt = IllustrationState.r_ppt;

		if (IllustrationState.r_settlement_flag == 1) {
			// Settlement adds settlementYear rows after the maturity row. Term 15 with 3
			// settlement years gives rowCount 19; without settlement it is 17.
			rowCount = policyTerm + settlementYear + 1;
		} else
			rowCount = policyTerm + 2;
		// Rows start at 1, and index 0 of every schedule array is left untouched. Without
		// settlement the last index here is policyTerm; with settlement it is policyTerm +
		// settlementYear - 1.
		for (int i = 1; i < rowCount - 1; i++) {
			// loyalty rate per 1000 of sum assured by policy year
			int lr = i < 10 ? 0
					: i == 10 ? 120
					: i == 11 ? 140
					: i == 12 ? 160
					: i == 13 ? 180
					: i == 14 ? 200
					: i == 15 ? 225
					: i == 16 ? 250
					: i == 17 ? 275
					: i == 18 ? 300
					: i == 19 ? 330
					: i == 20 ? 360
					: i == 21 ? 390
					: i == 22 ? 430
					: i == 23 ? 470
					: i == 24 ? 510
					: 560;

			loyaltyRates[i] = lr;

			// Row 1 holds the entry age and each later row adds 1, so policyYears is an age
			// column. Age 30 gives 34 in row 5.
			if (i == 1) {
				policyYears[i] = age;
				if(productCode==951){
					yearlyPremiums[i] =  premium;
					normalCoverages[i] = r_sa;
					surrenderValues[i] = 0l;
				}else if (productCode==861){
					yearlyPremiums[i] = firstYearPremium;
					normalCoverages[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_plusSA_OptFactor, r_sa.longValue() * loyaltyFactor, 1000.0);
					if(IllustrationState.r_single_premium_flag == 1){
						surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.75);
						cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
					}else{
						surrenderValues[i] = 0l;
						cashValue[i] = 0l;
					}
				}
				returnAmounts[i] = 0l;
				if (IllustrationState.r_abdb_rider_flag == 1) {
					accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
				} else
					accidentCoverages[i] = normalCoverages[i];
			}
			else if (i <= pt) {
				policyYears[i] = policyYears[i - 1] + 1;
				if(productCode==951){
					yearlyPremiums[i] = premium;
					// r_gsv[i] is taken as a percentage of annualBenefit times the years paid so
					// far, passed with divisor 100.
					surrenderValues[i] = CalcHelper.roundQuotient(IllustrationState.r_gsv[i] * annualBenefit.longValue() * i, 100.0);
				}else{
					yearlyPremiums[i] = renewalPremium;
					surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.9);
					loyaltyColumn[i] = (Math.round((r_sa * i) * (IllustrationState.r_ssv[i - 1]).doubleValue() / (pt * 100))) + r_sa * (lr / 1000);
					surrenderValues[i] = CalcHelper.maxValue(surrenderValues[i], loyaltyColumn[i]);
					// Applied after the max, so year 2 never shows a surrender value whatever the
					// formulas give.
					if(i==2)
						surrenderValues[i]= 0l;
				}
				cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
			} else {
				if(productCode==951){
					yearlyPremiums[i] = premium;
				}else{
					yearlyPremiums[i] = 0l;
				}
				policyYears[i] = policyYears[i - 1] + 1;
				if(IllustrationState.r_single_premium_flag == 1){
					surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.9);
					// Rows past policyTerm exist only when the settlement flag lengthens rowCount,
					// and they get no loyalty component.
					if (i > policyTerm)
						loyaltyColumn[i] = 0l;
					else {
						long ssvPart = Math.round((IllustrationState.r_ssv[i - 1]).doubleValue() * r_sa.longValue() / 100d);
						loyaltyColumn[i] = CalcHelper.multiplyDivideAddBoxed(r_sa, loyaltyRates[i], 1000L, ssvPart);
					}
					surrenderValues[i] = CalcHelper.maxValue(surrenderValues[i], loyaltyColumn[i]);
					cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
				}else{
					// Without single premium, rows beyond policyTerm carry no surrender or cash
					// value.
					if (i < policyTerm + 1) {
						if(productCode==951)
						surrenderValues[i] = CalcHelper.roundQuotient(IllustrationState.r_gsv[i] * annualBenefit.longValue() * pt, 100.0);
						else{
							surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.9);
							loyaltyColumn[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i - 1], r_sa.longValue(), 100.0);
							surrenderValues[i] = CalcHelper.maxValue(surrenderValues[i], loyaltyColumn[i]);
							long ssvPart = Math.round((IllustrationState.r_ssv[i - 1]).doubleValue() * r_sa.longValue() / 100d);
							surrenderValues[i] = CalcHelper.multiplyDivideAddBoxed(r_sa, loyaltyRates[i], 1000L, ssvPart);
							if(i==2)
								surrenderValues[i]= 0l;
						}
						cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
					}
					else {
						surrenderValues[i] = 0l;
						cashValue[i] = 0l;
					}
				}

			}
			// This runs after the year branches for every row, year 1 included, so it sets the
			// normalCoverages value that the age and rider steps below start from.
			if(productCode==951){
				normalCoverages[i] = r_sa;
			}else {
				normalCoverages[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_plusSA_OptFactor, loyaltyFactor * r_sa.longValue(), 1000.0);
			}

			returnAmounts[i] = 0l;
			// Young entrants have no cover in early years. At age 7 row 1 is zeroed, and below age
			// 7 rows 1 and 2 are. The rider step below rebuilds accidentCoverages from
			// normalCoverages, so with the ABDB rider those rows still show the rider sum.
			if (age == 7) {
				if (i < 2) {
					normalCoverages[i] = 0l;
					accidentCoverages[i] = 0l;
				}
			} else if (age < 8) {
				if (i < 3)
					normalCoverages[i] = 0l;
				if (i < 3)
					accidentCoverages[i] = 0l;
			}
			if (IllustrationState.r_abdb_rider_flag == 1)
				accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
			else {
				accidentCoverages[i] = normalCoverages[i];
			}
		}
		for (int i = policyTerm + 1; i < rowCount; i++) {
			if (i == (policyTerm + 1)) {
				if (IllustrationState.r_settlement_flag == 1) {
					policyYears[i] = policyYears[i - 1] + 1;
					returnAmounts[i] = 0l;
					yearlyPremiums[i] = 0l;
					normalCoverages[i] = 0l;
					accidentCoverages[i] = 0l;
				} else {
					policyYears[i] = policyYears[i - 1] + 1;
					// loyaltyAmount is assigned only in fillMaturityTable, so for 951 that method
					// has to run before this one or loyaltyAmount is still null here.
					if(productCode==951)
						returnAmounts[i] = ReportFormHelper.addLongs(loyaltyAmount, r_sa);
					else{
						returnAmounts[i] = r_sa;
					}

					yearlyPremiums[i] = 0l;
					normalCoverages[i] = 0l;
					accidentCoverages[i] = 0l;
				}
			} else {

				if (IllustrationState.r_settlement_flag == 1) {
					if (i < ((policyTerm + settlementYear + 1) + 1)) {
						// Long.valueOf throws NumberFormatException unless settlementAmounts[1] is
						// a plain integer string, with no grouping separators or currency text.
						returnAmounts[i - 1] = Long.valueOf(settlementAmounts[1]);
						returnAmounts[(policyTerm + settlementYear)] = Long.valueOf(settlementAmounts[1]);
					} else {

						returnAmounts[i] = 0l;
					}
				}
			}
		}

		// This writes policyYears[rowCount], one past the last schedule row, so policyYears must
		// hold at least rowCount + 1 entries. With policyTerm 15 and no settlement, rowCount is 17
		// and indices up to 17 are written.
		for (int i = rowCount - 1; i < rowCount + 1; i++) {
			policyYears[i] = policyYears[i - 1] + 1;
		}


	}
	/**
	 * Fills the name and value arrays for the product, then adds rowCount2 table rows. An unlisted
	 * productCode leaves rowCount2 at its previous value, 0 by default, so no rows are added.
	 */
	public final void fillMaturityTable() {
		int i;
		if (productCode == 865) {
			if (IllustrationState.r_single_premium_flag == 0)
				benefitNames[0] = "Annualised Premium";
			else
				benefitNames[0] = "Single Premium";
			benefitNames[1] = "Total Premium Paid";
			benefitNames[2] = "Guaranteed Income Benefit";
			benefitNames[3] = "Payout Period";
			benefitNames[4] = "Guaranteed Terminal Benefit";
			benefitNames[5] = "Total Benefit";
			benefitNames[6] = "Sum Assured on Maturity";
		} else {

			benefitNames[0] = "Sum Assured";
			benefitNames[1] = "Loyalty Addition";
			benefitNames[2] = "Total Maturity Benefit";
		}
		CalcHelper.appendAndSetText(new StringBuilder("(After the term of "), policyTerm, " years)", matHeadSubView);

		if (productCode == 861) {
			rowCount2 = 4;
			loyaltyRate = IllustrationState.r_laRate;
			benefitAmounts[0] = moneyFormat.format(r_sa);
			if (loyaltyRate == 0) {
				benefitAmounts[1] = "Not declared*";
				benefitAmounts[2] = moneyFormat.format(r_sa) + " + LA";
				benefitAmount = r_sa;
			} else {
				// The float result is cast to long, so fractions are dropped, not rounded. 500000
				// at rate 250 gives 125000.
				loyaltyAmount = (long) (r_sa * loyaltyRate / 1000F);
				benefitAmounts[1] = moneyFormat.format(loyaltyAmount);
				benefitAmounts[2] = moneyFormat.format(r_sa + loyaltyAmount);
				benefitAmount = ReportFormHelper.addLongs(loyaltyAmount, r_sa);
			}
			if (IllustrationState.r_single_premium_flag == 0) {
				// The regular-premium total is the first-year premium plus exactly four renewals,
				// whatever the term.
				benefitAmounts[3] = moneyFormat.format(firstYearPremium + renewalPremium * 4L);
			} else
				benefitAmounts[3] = moneyFormat.format(firstYearPremium);
			benefitNames[3] = "Total Premium Paid";
		} else if (productCode == 951) {
			// Rate per 1000 of sum assured by term. Any term outside 11 to 14 gets 325.
			if (policyTerm == 11) {
				loyaltyRate = 220;
			} else if (policyTerm == 12) {
				loyaltyRate = 250;
			} else if (policyTerm == 13) {
				loyaltyRate = 275;
			} else if (policyTerm == 14) {
				loyaltyRate = 300;
			} else
				loyaltyRate = 325;
			loyaltyAmount = (long) (r_sa * loyaltyRate / 1000F);
			benefitAmounts[0] = String.valueOf(r_sa);
			rowCount2 = 3;
			benefitAmounts[1] = String.valueOf(loyaltyAmount);
			benefitAmounts[2] = String.valueOf(r_sa + loyaltyAmount);
			benefitAmount = ReportFormHelper.addLongs(loyaltyAmount, r_sa);
		} else if (productCode == 864) {
			rowCount2 = 7;
			// 864 pays premiums for four years less than the term. Term 16 gives pt 12, so total
			// premium is the first year plus 11 renewals.
			pt = policyTerm - 4;
			benefitNames[1] = "Guaranteed Additions:";
			// The subtraction is leftmost, so it runs before string concatenation: term 16 gives
			// "14th year".
			benefitNames[2] = policyTerm - 2 + "th year(25% of Sum Assured)";
			benefitNames[3] = policyTerm - 1 + "th year(25% of Sum Assured)";
			benefitNames[4] = MessageFormatter.appendAndBuild(new StringBuilder(), policyTerm, "th year(50% of Sum Assured\n+ Guaranteed Additions)");
			benefitNames[5] = "Total Premium Paid";
			benefitNames[6] = "Total Returns";
			benefitAmounts[0] = String.valueOf(r_sa);
			// The last argument adds 60 per 1000 of sum assured for each term year above 10, so
			// r_sa 100000 at term 16 gives 36000. It turns negative below term 10.
			long benifit = CalcHelper.multiplyDivideAddBoxed(r_sa, 525L, 1000L, r_sa * ((policyTerm - 10) * 60) / 1000L);
			finalBenefit = Math.round(r_sa.longValue() * 0.5 + benifit);
			benefitAmounts[1] = moneyFormat.format(benifit);
			benefitAmounts[2] = moneyFormat.format(Math.round(r_sa.longValue() * 0.25));
			benefitAmounts[3] = moneyFormat.format(Math.round(r_sa.longValue() * 0.25));
			benefitAmounts[4] = CalcHelper.appendFormatted(moneyFormat, finalBenefit, new StringBuilder(), "\n");

			benefitAmounts[5] = moneyFormat.format(firstYearPremium + renewalPremium * (long) (pt - 1));
			// Half of sum assured plus finalBenefit equals the two 25% payouts plus the final-year
			// amount.
			benefitAmounts[6] = moneyFormat.format(Math.round(r_sa.longValue() * 0.5 + (double) finalBenefit));
			benefitAmount = finalBenefit;
		} else if (productCode == 865) {
			rowCount2 = 7;
			benefitAmounts[0] = moneyFormat.format(firstYearPremium);
			if (IllustrationState.r_single_premium_flag == 0)
				totalPremium = renewalPremium * (IllustrationState.r_ppt - 1) + firstYearPremium;
			else totalPremium = firstYearPremium;
			benefitAmounts[1] = moneyFormat.format(totalPremium);
			benefitAmounts[2] = moneyFormat.format(Math.round(annualPayout));
			if (IllustrationState.r_single_premium_flag == 0) {
				// pt is not set in this branch and keeps the value from buildSchedule2 or an
				// earlier assignment. Single premium uses policyTerm instead.
				totalReturns = annualPayout * pt + terminalBenefit;
				benefitAmounts[3] = Math.round(pt) + " years";
				benefitAmounts[5] = moneyFormat.format(annualPayout * pt + terminalBenefit);
			} else {
				totalReturns = annualPayout * policyTerm + terminalBenefit;
				benefitAmounts[3] = Math.round(policyTerm) + " years";
				benefitAmounts[5] = moneyFormat.format(annualPayout * policyTerm + terminalBenefit);
			}
			benefitAmounts[4] = moneyFormat.format(terminalBenefit);
			if (IllustrationState.r_single_premium_flag == 1) {
				int r_pixel = IllustrationState.r_pixel;
			}
			benefitAmounts[6] = moneyFormat.format(maturityTotal);
		} else if (productCode == 866) {
			rowCount2 = 5;
			benefitNames[0] = "Single Premium";
			benefitNames[1] = "Sum Assured";
			benefitNames[2] = "Guaranteed Additions Per Year";
			benefitNames[3] = MessageFormatter.appendAndBuild(new StringBuilder("Total Guaranteed Additions\nin "), policyTerm, " years");
			benefitNames[4] = "Total Maturity Benefit";
			benefitAmounts[0] = moneyFormat.format(firstYearPremium);
			benefitAmounts[1] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[2] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[3] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[4] = moneyFormat.format(IllustrationState.r_sa);
		} else if (productCode == 869) {
			String multiplier;
			double bonus_factor;
			// Any option other than 0 selects the 10 times multiplier.
			if (IllustrationState.r_sa_option == 0) {
				multiplier = "1.25 times TP";
				bonus_factor = 1.25;
			} else {
				bonus_factor = 10.0;
				multiplier = "10 times TP";
			}


			rowCount2 = 7;
			benefitNames[0] = "Single Premium";
			benefitNames[1] = "Sum Assured";
			benefitNames[2] = "Coverage Option";
			benefitNames[3] = "Minimum Coverage";
			benefitNames[4] = "Guaranteed Additions Per Year";
			benefitNames[5] = MessageFormatter.appendAndBuild(new StringBuilder("Total Guaranteed Additions\nin "), policyTerm, " years");
			benefitNames[6] = "Total Maturity Benefit";
			benefitAmounts[0] = moneyFormat.format(firstYearPremium);
			benefitAmounts[1] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[2] = multiplier;
			// Minimum coverage uses the basic premium before GST: 100000 at 1.25 gives 125000.
			benefitAmounts[3] = moneyFormat.format(Math.round(premium.longValue() * bonus_factor));
			long bonusRatePerThousand = IllustrationState.r_bonusRate;
			// Additions per year are bonusRate per 1000 of sum assured. r_sa 200000 at rate 50
			// gives 10000, or 100000 over a 10-year term.
			benefitAmounts[4] = moneyFormat.format(Math.round(r_sa.longValue() * bonusRatePerThousand * 1d / 1000d));
			benefitAmounts[5] = MessageFormatter.appendAndBuild(new StringBuilder(),
					moneyFormat.format(Math.round(IllustrationState.r_bonusRate * r_sa.longValue() * 1d * policyTerm / 1000d)), "\n");
			long saAtIssue = IllustrationState.r_sa;
			long bonusRateLong = IllustrationState.r_bonusRate;
			benefitAmount = CalcHelper.roundQuotientPlus(r_sa * bonusRateLong * 1d * policyTerm, 1000d, saAtIssue);
			benefitAmounts[6] = moneyFormat.format(benefitAmount);
		}

		// Rows are inserted at positions 0 to rowCount2 - 1, ahead of any rows the layout already
		// has. A second call adds a second set.
		TableLayout maturityTable = (TableLayout) findViewById(R.id.maturity_bachat_table);
		// CREATE ROWS
		for (i = 0; i < rowCount2; i++) {
			TableRow row = new TableRow(this);
			TableRow.LayoutParams rowLayout = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
			row.setLayoutParams(rowLayout);

			// CREATE TEXT VIEWS AND ASSIGN THEIR PROPERTIES.
			TextView nameText = new TextView(this);
			TextView valueText = new TextView(this);
			nameText.setTextSize(textSize);
			valueText.setTextSize(textSize);
			CalcHelper.setProportionalWidth(layoutScale, 700, 1000, nameText);
			CalcHelper.setProportionalWidth(layoutScale, 310, 1000, valueText);
			nameText.setPadding(10, 5, 10, 5);
			valueText.setPadding(10, 5, 10, 5);
			nameText.setBackgroundResource(R.drawable.tv_newcol_tinted);
			valueText.setBackgroundResource(R.drawable.tv_custom_background);

			// For 864, name cells in rows 0–1 and 5–6 get the light background and keep the
			// default text colour. All other name cells turn blue.
			if ((productCode == 864) && (i > 4)) {
				nameText.setBackgroundResource(R.drawable.tv_cust_back_light_2);
			} else if ((productCode == 864) && (i < 2)) {
				nameText.setBackgroundResource(R.drawable.tv_cust_back_light_2);
			} else nameText.setTextColor(ContextCompat.getColor(this, R.color.premiumBlue));

			nameText.setText(benefitNames[i]);
			valueText.setText(benefitAmounts[i]);

			nameText.setGravity(Gravity.START);
			valueText.setGravity(Gravity.END);
			// 1 is Gravity.CENTER_HORIZONTAL.
			row.setGravity(1);

			row.addView(nameText, rowLayout);
			row.addView(valueText, rowLayout);
			maturityTable.addView(row, i);
		}
	}

	/**
	 * Derives basic, GST and GST-inclusive premiums for each payment mode. They go into slots 1 to
	 * 4 (yearly, half-yearly, quarterly, monthly) of the premium arrays, and slot 0 is never
	 * written. Must run before buildSchedule2 and fillMaturityTable, which read premium,
	 * firstYearPremium and renewalPremium.
	 */
	public final void computeBenefits() {
		Long riderSum = 0l;
		if (IllustrationState.r_ab_rider_flag == 1) {
			riderSum = r_sa;
		}
		int p_code = productCode;
		if (p_code == 861) {
			discountRate = absaFactor;
			riderSum = computeRiderSum(plusSaOptFactor, r_sa, loyaltyFactor);
			abdbRiderSum = riderSum;
		} else if (p_code == 864) {
			discountRate = absaFactor;
			// 864 caps the rider sum at 10,000,000 regardless of sum assured.
			riderSum = Math.min(r_sa.longValue(), 10000000l);
		}
		// The four premiumDiscount fields are set only when the ABDB rider flag is 1. Otherwise
		// they must already hold values, because the sums below unbox them and a null Double
		// throws NullPointerException. discountRate is set only for 861 and 864, so other products
		// need it set beforehand.
		if (IllustrationState.r_abdb_rider_flag == 1) {
			premiumDiscount1 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 1000d);
			premiumDiscount2 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 2000d);
			premiumDiscount3 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 4000d);
			premiumDiscount4 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 12000d);
		}
		// Divisors 1000, 2000, 4000 and 12000 turn a rate per 1000 of sum assured into yearly,
		// half-yearly, quarterly and monthly amounts. With bonusRate1 50, loyaltyFactor 1,
		// bonusRate 2 and r_sa 100000, the yearly part is 48 × 100000 / 1000 = 4800.
		double plan_premium = premiumDiscount1 + (bonusRate1 * loyaltyFactor - bonusRate) * r_sa.longValue() / 1000d;
		double plan_premium2 = premiumDiscount2 + (bonusRate2 * loyaltyFactor - bonusRate) * r_sa.longValue() / 2000d;
		double plan_premium3 = premiumDiscount3 + (bonusRate3 * loyaltyFactor - bonusRate) * r_sa.longValue() / 4000d;
		double plan_premium4 = premiumDiscount4 + (bonusRate4 * loyaltyFactor - bonusRate) * r_sa.longValue() / 12000d;
		premium = CustPdfBinding.roundPrem(plan_premium);
		halfYearlyPremium = CustPdfBinding.roundPrem(plan_premium2);
		quarterlyPremium = CustPdfBinding.roundPrem(plan_premium3);
		monthlyPremium = CustPdfBinding.roundPrem(plan_premium4);
		// First-year amounts use gstRate and renewal amounts use secondYearGstRate, each applied
		// to the same basic premium.
		firstYearGst = CommonUtils.roundProduct(gstRate, premium.longValue());
		firstYearGstHalfYearly = CommonUtils.roundProduct(gstRate, halfYearlyPremium.longValue());
		firstYearGstQuarterly = CommonUtils.roundProduct(gstRate, quarterlyPremium.longValue());
		firstYearGstMonthly = CommonUtils.roundProduct(gstRate, monthlyPremium.longValue());
		firstYearPremium = ReportFormHelper.roundScaled(gstRate, 1.0, premium.longValue());
		firstYearHalfYearlyPremium = ReportFormHelper.roundScaled(gstRate, 1.0, halfYearlyPremium.longValue());
		firstYearQuarterlyPremium = ReportFormHelper.roundScaled(gstRate, 1.0, quarterlyPremium.longValue());
		firstYearMonthlyPremium = ReportFormHelper.roundScaled(gstRate, 1.0, monthlyPremium.longValue());
		renewalGst = CommonUtils.roundProduct(secondYearGstRate, premium.longValue());
		renewalGstHalfYearly = CommonUtils.roundProduct(secondYearGstRate, halfYearlyPremium.longValue());
		renewalGstQuarterly = CommonUtils.roundProduct(secondYearGstRate, quarterlyPremium.longValue());
		renewalGstMonthly = CommonUtils.roundProduct(secondYearGstRate, monthlyPremium.longValue());
		renewalPremium = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, premium.longValue());
		renewalHalfYearlyPremium = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, halfYearlyPremium.longValue());
		renewalQuarterlyPremium = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, quarterlyPremium.longValue());
		// Kept local, so it reaches callers only through renewalPremiums[4].
		Long renewalMonthlyPremium = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, monthlyPremium.longValue());

		basicPremiums[1] = premium;
		basicPremiums[2] = halfYearlyPremium;
		basicPremiums[3] = quarterlyPremium;
		basicPremiums[4] = monthlyPremium;
		firstYearGstAmounts[1] = firstYearGst;
		firstYearGstAmounts[2] = firstYearGstHalfYearly;
		firstYearGstAmounts[3] = firstYearGstQuarterly;
		firstYearGstAmounts[4] = firstYearGstMonthly;
		firstYearPremiums[1] = firstYearPremium;
		firstYearPremiums[2] = firstYearHalfYearlyPremium;
		firstYearPremiums[3] = firstYearQuarterlyPremium;
		firstYearPremiums[4] = firstYearMonthlyPremium;
		renewalBasicPremiums[1] = premium;
		renewalBasicPremiums[2] = halfYearlyPremium;
		renewalBasicPremiums[3] = quarterlyPremium;
		renewalBasicPremiums[4] = monthlyPremium;
		renewalGstAmounts[1] = renewalGst;
		renewalGstAmounts[2] = renewalGstHalfYearly;
		renewalGstAmounts[3] = renewalGstQuarterly;
		renewalGstAmounts[4] = renewalGstMonthly;
		renewalPremiums[1] = renewalPremium;
		renewalPremiums[2] = renewalHalfYearlyPremium;
		renewalPremiums[3] = renewalQuarterlyPremium;
		renewalPremiums[4] = renewalMonthlyPremium;
	}
}
