package com.evmezo.creation_plan.premiumPresentations;

import androidx.core.content.ContextCompat;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Screen that fills the premium table, the footer table and the yearly schedule arrays. Schedule
 * arrays are indexed by policy year starting at 1, and each needs room for index rowCount - 1.
 */
public class PremShiroReport extends AppCompatActivity {


    //    Double
    public Double loadingFactor;
    public Double gstRate;
    public Double bonusRate;
    public Double surchargeRate;
    public Double addbRate;

    //    int
    public int planCode;
    public int entryAge;
    public int policyTerm;
    public int premiumTerm;
    public int riderTerm;
    public int textSize;
    public int fontScale;
    public int rowCount;
    public int ltdPptYears;

    //    Long
    public Long sumAssured;
    public long sumAssured2;
    public Long sumAssured3;
    public long paidUpSum;
    public Long annualPremium;
    public Long firstYearPremium;
    public Long amountB;
    public Long abSumAssured;
    public Long termSumAssured;
    public Long annualBonus;
    public Long totalPremiumPaid;
    public Long totalReturns;
    public Long balanceI;
    public Long balanceJ;

    //    Boolean
    public Boolean hasRider;

    //    Long array
    public final Long[] basicPremiums;
    public final Long[] gstAmounts;
    public final Long[] totalPremiums;
    public final int[] ages;

    // New Array
    public final Long[] yearlyPremiums;
    public final Long[] taxSaved;
    public final Long[] netPremiums;
    public final Long[] bScaledAdditions;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] cashInflows;
    public final Long[] accruedBonuses;
    public final Long[] guaranteedValues;
    public final Long[] cashValues;
    public final Long[] cashValues2;
    public final Long[] loanValues;

    //    String array
    public final String[] labelsR;

    //    int array
    public final int[] indexesP;

    //    String Value
    public String captionFive;
    public String footnote;
    public String illustrationNote;

    //    Other Value
    public TextView amountView;
    public TextView fyPremHeadText;           // First Year Premium Header TextView
    public DecimalFormat moneyFormat;     // currency format

    //    String Constant
    public final String logTag;

    // ------------------ ----------------- Premium Table for Shiro ------------ -----------------------
    public final void fillPremiumTable() {

        // gstRate is a fraction, so 0.18 is shown as "18.0 %" because the double keeps its decimal
        // point.
        String fypGST = getString(R.string.first_year_premium) + " (" + (gstRate * 100) + " " + "%" + getString(R.string.gst) + ")";
        fyPremHeadText.setText(fypGST);

        // Index 0 is left unused because table row 0 is the header; rows 1 to 4 read index i from
        // these arrays.
        labelsR[1] = getString(R.string.yearly);
        labelsR[2] = getString(R.string.half_yearly);
        labelsR[3] = getString(R.string.quarterly);
        labelsR[4] = getString(R.string.monthly);

        // Premium Table
        TableLayout premTable = findViewById(R.id.pr_s_FYP_table);

        // The premium counted for tax is capped at 150000. annualPremium must not be null here
        // because Math.min unboxes it.
        double fyp = Math.min(annualPremium, 150000L);

        // Despite its name, bonusRate holds the yearly tax saved. For example, 150000 * 0.3 gives
        // 45000.
        bonusRate = (fyp * IllustrationState.r_tax_rate);
        // surchargeRate holds the tax saved over the whole premium term, such as 45000 * 10 =
        // 450000. fillFooterTable prints it and computeDeferredSchedule uses bonusRate, so this
        // method must run before both.
        surchargeRate = bonusRate * premiumTerm;
        // Row Count(used for for loop) =>  5
        TableRow premTableRow;
        TextView tv_four;
        // The update step runs only after the body has assigned premTableRow and tv_four, so the
        // helper always gets the current row and its fourth cell.
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(premTableRow, tv_four, premTable, premTableRow, i, i, 1)) {

            // Initialization of TableRow
            premTableRow = new TableRow(this);
            premTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Row Cell or Column Count => 4;

            TextView tv_one = new TextView(this);      // mode
            TextView tv_two = new TextView(this);      // Basic Premium
            TextView tv_three = new TextView(this);      // GST
            tv_four = new TextView(this);      // Total Premium

            // Premium cells are one size smaller than the footer cells, which use textSize
            // directly.
            tv_one.setTextSize(textSize - 1);
            tv_two.setTextSize(textSize - 1);
            tv_three.setTextSize(textSize - 1);
            tv_four.setTextSize(textSize - 1);

            // Cell widths
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, tv_two);
            CalcHelper.setProportionalWidth(fontScale, 250, 1000, tv_one);
            CalcHelper.setProportionalWidth(fontScale, 200, 1000, tv_three);
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, tv_four);

            // Set Gravity
            tv_two.setGravity(Gravity.CENTER);
            tv_one.setGravity(Gravity.CENTER);
            tv_three.setGravity(Gravity.CENTER);
            tv_four.setGravity(Gravity.CENTER);


            // Header row first, then one row per payment mode.
            if (i == 0) {
                tv_one.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                tv_two.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                tv_three.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                tv_four.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);

                tv_one.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_two.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_three.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_four.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                tv_one.setText(R.string.mode_n); // Mode
                tv_two.setText(R.string.basic_n_premium); // Basic + Additional Premium
                tv_three.setText(R.string.gst_n); // GST
                tv_four.setText(R.string.total_n_premium); // Total (Basic + Addition + GST)
            } else {

                tv_one.setBackgroundResource(R.drawable.tv_cust_back_shiro_secondary);
                tv_two.setBackgroundResource(R.drawable.tv_custom_background);
                tv_three.setBackgroundResource(R.drawable.tv_custom_background);
                tv_four.setBackgroundResource(R.drawable.tv_custom_background);

                tv_one.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_two.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv_three.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv_four.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                tv_one.setText(String.valueOf(labelsR[i]));             // Mode Data e.g Yearly, Half Yearly
                tv_two.setText(String.valueOf(basicPremiums[i]));   // premium data.
                tv_three.setText(String.valueOf(gstAmounts[i]));   // premium data.
                tv_four.setText(String.valueOf(totalPremiums[i]));   // premium data.
            }

            // Only the first three cells are added here; tv_four goes to the loop's update helper
            // together with the row.
            ReportFormHelper.buildTableRow(premTableRow, 1, tv_one, tv_two, tv_three);

        }

    }

    // ------------------ ----------------- Footer Table ------------ -----------------------
    public final void fillFooterTable() {

        // Basic
        String totalCaption = "Total Premium\n Paid ";
        String returnsCaption = "Total \nReturns";
        String taxSlabCaption = "Tax Saved \n(" + IllustrationState.r_tax_slab + " " + "% Slab" + ")";
        // These values are formatted once, before the loop, and reused in the value row.
        String totalPremium = moneyFormat.format(totalPremiumPaid);
        String returnsCaptionValue = moneyFormat.format(totalReturns);
        // This is the total tax saved computed in fillPremiumTable.
        String taxSlabValue = moneyFormat.format(surchargeRate);

        // Premium Table
        TableLayout premTable = findViewById(R.id.iv_s_Premfooter_table);

        // Row Count(used for for loop) =>  2
        for (int i = 0; i < 2; i++) {
            // Initialization of TableRow
            TableRow premTableRow = new TableRow(this);
            TableRow.LayoutParams params2 = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            premTableRow.setLayoutParams(params2);

            // Row Cell or Column Count => 3;

            TextView tv_one = new TextView(this);      // Total Premium Paid
            TextView tv_two = new TextView(this);      // Total Returns
            TextView tv_three = new TextView(this);      // Tax Saved

            tv_one.setPadding(10, 5, 10, 5);
            tv_two.setPadding(10, 5, 10, 5);
            tv_three.setPadding(10, 5, 10, 5);

            tv_one.setTextSize(textSize);
            tv_two.setTextSize(textSize);
            tv_three.setTextSize(textSize);

            CalcHelper.setProportionalWidth(fontScale, 350, 1000, tv_one);
            CalcHelper.setProportionalWidth(fontScale, 350, 1000, tv_two);
            CalcHelper.setProportionalWidth(fontScale, 350, 1000, tv_three);

            // Set Gravity
            tv_one.setGravity(Gravity.CENTER);
            tv_two.setGravity(Gravity.CENTER);
            tv_three.setGravity(Gravity.CENTER);


            if (i == 0) {
                tv_one.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv_two.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv_three.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);

                tv_one.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv_two.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv_three.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));

                tv_one.setText(totalCaption);
                tv_two.setText(returnsCaption);
                tv_three.setText(taxSlabCaption);
            } else {

                tv_one.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv_two.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv_three.setBackgroundResource(R.drawable.tv_cust_back_white);

                tv_one.setText(String.valueOf(totalPremium));
                tv_two.setText(String.valueOf(returnsCaptionValue));
                tv_three.setText(String.valueOf(taxSlabValue));
            }

            premTableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            premTableRow.addView(tv_one, params2);
            premTableRow.addView(tv_two, params2);
            premTableRow.addView(tv_three, params2);
            // Each row is inserted at index i, so the caption row and the value row land at
            // positions 0 and 1, ahead of any rows already in the table.
            premTable.addView(premTableRow, i);

        }

    }

    // ------------------ ----------------- Deferred Premium Schedule ------------ -----------------------
    public final void computeDeferredSchedule() {
        long assuredSum;
        rowCount = 0;
        assuredSum = Math.round(sumAssured * 1.0);

        if (hasRider) {
            // With a rider, the rows run from 1 to policyTerm + riderTerm. Without one, they run
            // from 1 to policyTerm + 1, where policyTerm + 1 is the maturity row.
            rowCount = policyTerm + riderTerm + 1; // Total Row Count= Policy Term + 1 + {Rider Term}

        } else {
            rowCount = policyTerm + 2; // Total Row Count= Policy Term + 2

        }

        // One row per policy year
        for (int i = 1; i < rowCount; i++) {

            // This covers the policy years plus the maturity row at policyTerm + 1; later rows are
            // rider years only.
            if (i < (policyTerm + 2)) {
                // Premiums
                if (i < premiumTerm + 1) {
                    // Premiums are paid only in years 1 to premiumTerm.
                    if (i == 1)
                        yearlyPremiums[i] = firstYearPremium; // First Year Premium
                    else
                        yearlyPremiums[i] = amountB; // Annual Basic Premium + Additional Payment

                    // Tax Saved
                    taxSaved[i] = CommonUtils.roundValue(bonusRate);
                    // Premium Net of Tax
                    netPremiums[i] = (long) (yearlyPremiums[i] - taxSaved[i]);
                } else {
                    yearlyPremiums[i] = 0L;
                    taxSaved[i] = 0L;
                    netPremiums[i] = 0L;
                }

                // Age
                if (i == 1)
                    ages[i] = entryAge;
                else
                    ages[i] = ages[i - 1] + 1;

                // -------- ' Accrued IBA/Loyalti (RB<i>) --------------------
                accruedBonuses[i] = annualBonus * i;

                //--------------------------- Total Death Benefit  --------------------------------------------
                if (planCode == 933) {
                    // For plan 933 the cover is balanceI + 10% of SA for each remaining year +
                    // 110% of SA + the term SA. For example, with SA 100000, policyTerm 20 and i
                    // 5, the double part is 10000 * 15 + 110000 = 260000 plus the term SA, cut to
                    // long.
                    assuredSum = balanceI + (long) ((sumAssured * 0.10) * (policyTerm - i) + ((sumAssured * 1.10) + termSumAssured));

                    normalCoverages[i] = ReportFormHelper.addLongs(balanceJ, assuredSum);
                } else {
                    assuredSum = (termSumAssured + sumAssured2);
                    normalCoverages[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, indexesP[i], 1000, accruedBonuses[i] + assuredSum);
                }

                // --------------------------- Accidental Death Benefit --------------------------------------------
                if (IllustrationState.r_ab_flag == 1) {
                    if (IllustrationState.r_ab_rider_flag == 1) {
                        if (i > premiumTerm) {
                            accidentCoverages[i] = normalCoverages[i];
                        } else {
                            accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);
                        }

                    } else {
                        // The accident cover stops once the age reaches 70. With entryAge 40,
                        // ages[i] is 39 + i, so it ends from year 31.
                        if (i > (70 - entryAge))
                            accidentCoverages[i] = normalCoverages[i];
                        else
                            accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);

                    }
                } else
                    accidentCoverages[i] = normalCoverages[i];

                // --------------------------- Cash Flow --------------------------------------------
                if (hasRider) {
                    // With a rider, the maturity row pays nothing here. Its payout is written
                    // later, from the first rider row.
                    cashInflows[i] = 0L;

                    if (i == (policyTerm + 1)) {
                        normalCoverages[i] = 0L;
                        accidentCoverages[i] = 0L;
                    }

                } else {
                    if (i == (policyTerm + 1)) {
                        // Without a rider, the maturity row pays balanceJ + SA + balanceI, and
                        // death cover ends that year.
                        cashInflows[i] = ReportFormHelper.addLongs(balanceJ, (sumAssured + balanceI));
                        normalCoverages[i] = 0L;
                        accidentCoverages[i] = 0L;

                    } else
                        cashInflows[i] = 0L;

                }
                // --------------------------- Simple SV --------------------------------------------
                cashValues2[i] = (long) StrictMath.round((float) (sumAssured * i) / policyTerm);

                // Simple SV
                cashValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], cashValues2[i] + accruedBonuses[i], 100);
                // Loan
                loanValues[i] = (long) (cashValues[i] * 0.9);


            } else { // rider years after maturity
                normalCoverages[i] = 0L;
                accidentCoverages[i] = 0L;
                loanValues[i] = 0L;
                cashValues[i] = 0L;

                if (hasRider) {
                    if (i < (policyTerm + riderTerm + 2)) {
                        // Row i writes year i - 1, so each rider payment lands one row back. The
                        // first one overwrites the 0 set at the maturity row; the next line fills
                        // the last rider year, which this shift does not reach.
                        cashInflows[i - 1] = CalcHelper.roundQuotient(loadingFactor * sumAssured3, 1000);
                        cashInflows[(policyTerm + riderTerm)] = CalcHelper.roundQuotient(loadingFactor * sumAssured3, 1000);
                    } else {
                        cashInflows[i] = 0L;
                    }

                }
                // Age continues from the previous row, so rows must be filled in order.
                ages[i] = ages[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                taxSaved[i] = 0L;
                netPremiums[i] = 0L;

            }
        }
    }

    // ------------------ ----------------- Maturity Premium Schedule ------------ -----------------------
    public final void computeMaturitySchedule() {
        long assuredSum;
        double interestRate = 0D;
        // The same row count as the deferred schedule, including the maturity row at policyTerm +
        // 1.
        rowCount = policyTerm + 2; // Total Row Count= Policy Term + 2
        // Survival benefit rate by policy term
        if (Objects.equals(policyTerm, 20))
            interestRate = 0.45;
        else if (Objects.equals(policyTerm, 18))
            interestRate = 0.4;
        else if (Objects.equals(policyTerm, 16))
            interestRate = 0.35;
        else
            interestRate = 0.3;

        // The death cover base is 125% of sumAssured2, for example 200000 to 250000.
        assuredSum = Math.round(sumAssured2 * 1.25);
        abSumAssured = IllustrationState.r_ab_sa; // Fixed accidental benefit sum assured
        // termSumAssured keeps its previous value when the flag is off, and it must be non-null
        // because the death-benefit sum unboxes it.
        if (IllustrationState.r_termAssurance)
            termSumAssured = IllustrationState.r_termSA;


        if (hasRider)
            rowCount = policyTerm + riderTerm + 1; // Total Row Count= Policy Term + 1 + {Rider Term}

        for (int i = 1; i < rowCount; i++) {
            if (i == 1)
                ages[i] = entryAge;
            else
                ages[i] = ages[i - 1] + 1;


            if (i < (policyTerm + 2)) {

                // In the maturity row, a rider policy pays loadingFactor per 1000 of sumAssured3,
                // for example 50 * 200000 / 1000 = 10000. Otherwise sumAssured3 is paid as a lump
                // sum.
                if (i == (policyTerm + 1)) {
                    yearlyPremiums[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    if (hasRider)
                        cashInflows[i] = (long) ((loadingFactor * sumAssured3) / 1000);
                    else
                        cashInflows[i] = sumAssured3;

                } else {
                    if (i < (premiumTerm + 1)) {

                        if (i == 1) {
                            yearlyPremiums[i] = firstYearPremium; // First Year Premium
                            // Here i is 1, so this is SA * 50 / 1000 in long arithmetic; SA 100000
                            // gives 5000.
                            accruedBonuses[1] = ((sumAssured * i * 50) / 1000); // Accrued Loyalty = Sum Assured * 1 * 5%
                        } else {
                            // Past ltdPptYears no premium is due and the bonus for that row is 0.
                            if (i > ltdPptYears) {
                                yearlyPremiums[i] = 0L;
                                accruedBonuses[i] = 0L;
                            } else {
                                yearlyPremiums[i] = amountB; // Annual Basic Premium + Additional Payment
                                // Each year builds on the previous row's bonus, using 50 per 1000
                                // up to year 5 and 55 per 1000 after that.
                                if (i < 6)
                                    accruedBonuses[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 50, 1000, accruedBonuses[i - 1]);
                                else
                                    accruedBonuses[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 55, 1000, accruedBonuses[i - 1]);
                            }
                        }
                        cashInflows[i] = 0L;

                    } else {
                        // After the premium term the accrued bonus stays frozen at its last value.
                        accruedBonuses[i] = accruedBonuses[i - 1];
                        yearlyPremiums[i] = 0L;

                        if (IllustrationState.r_deferSB) {

                            // Survival benefits fall in years policyTerm - 3 and policyTerm - 1,
                            // each paying paidUpSum times the term rate. For example, 100000 *
                            // 0.45 gives 45000 in years 17 and 19 of 20. Each r_deferSB_ flag
                            // withholds one of the two.
                            if (IllustrationState.r_deferSB_1 && i == (policyTerm - 3))
                                cashInflows[i] = 0L;
                            else if (i == (policyTerm - 3))
                                cashInflows[i] = (long) (paidUpSum * interestRate);
                            else
                                cashInflows[i] = 0L;

                            // This has no final else, so a row other than policyTerm - 1 keeps the
                            // value set just above.
                            if (IllustrationState.r_deferSB_2 && i == (policyTerm - 1))
                                cashInflows[i] = 0L;
                            else if (i == (policyTerm - 1))
                                cashInflows[i] = (long) (paidUpSum * interestRate);


                        } else {
                            if (i == (policyTerm - 3))
                                cashInflows[i] = (long) (paidUpSum * interestRate);
                            else if (i == (policyTerm - 1))
                                cashInflows[i] = (long) (paidUpSum * interestRate);
                            else
                                cashInflows[i] = 0L;
                        }


                    }

                    // --------------------------- Total Death Benefit  --------------------------------------------
                    if (i > ltdPptYears) {
                        // Past ltdPptYears the death cover is built from paidUpSum rather than the
                        // full SA.
                        long paidUpAssured = Math.round(paidUpSum * 1.25);
                        long paidUpBenefit = CalcHelper.multiplyDivideAdd(IllustrationState.r_laRate, paidUpSum, 1000, paidUpAssured);
                        normalCoverages[i] = ReportFormHelper.addLongs(balanceI, paidUpBenefit);

                    } else
                        normalCoverages[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, indexesP[i], 1000, accruedBonuses[i] + (termSumAssured + assuredSum));

                    // --------------------------- Accidental Death Benefit --------------------------------------------
                    if (entryAge > 17) {
                        if (i > ltdPptYears) {
                            // After LTD
                            if (IllustrationState.r_addADDB) {
                                if (i > (70 - entryAge))
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = normalCoverages[i] + (ltdPptYears * abSumAssured / premiumTerm);

                            } else {
                                if (i > premiumTerm)
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = normalCoverages[i] + (ltdPptYears * abSumAssured / premiumTerm);

                            }

                        } else {
                            if (IllustrationState.r_addADDB) {
                                if (i > (70 - entryAge))
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);

                            } else {
                                //  Before LTD
                                if (i > premiumTerm)
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);

                            }
                        }
                    } else
                        accidentCoverages[i] = normalCoverages[i];
                }

            } else { // rider years after maturity
                normalCoverages[i] = 0L;
                accidentCoverages[i] = 0L;
                loanValues[i] = 0L;
                cashValues[i] = 0L;
                yearlyPremiums[i] = 0L;

            }

            // -------- Paid-up base for surrender value --------------------
            cashValues2[1] = (long) StrictMath.round((float) sumAssured / premiumTerm);

            if (i > 1) {
                if (i > premiumTerm) {

                    // The survival benefit paid in the previous row, at policyTerm - 3 or
                    // policyTerm - 1, is taken off the base; that row's cashInflows is already
                    // set.
                    if (i == (policyTerm - 2))
                        cashValues2[i] = cashValues2[i - 1] - cashInflows[i - 1];
                    else if (i == policyTerm)
                        cashValues2[i] = cashValues2[i - 1] - cashInflows[i - 1];
                    else
                        cashValues2[i] = cashValues2[i - 1];

                } else if (i > ltdPptYears) {
                    // Past ltdPptYears the base grows by the paid-up share instead of the full SA
                    // share.
                    cashValues2[i] = cashValues2[i - 1] + StrictMath.round((paidUpSum) * 1.0 / premiumTerm);

                } else
                    cashValues2[i] = cashValues2[i - 1] + StrictMath.round((sumAssured) * 1.0 / premiumTerm);


            }

            //--------------------------- Minimum Guaranteed Surrender value --------------------------------------------
            guaranteedValues[1] = 0L;
            cashValues[1] = 0L;

            if (i > 1) {
                if (i < premiumTerm + 1) {
                    if (i > ltdPptYears) {
                        // The premiums counted here stay at ltdPptYears - 1 once premiums stop;
                        // otherwise the count is i - 1.
                        guaranteedValues[i] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i], balanceI - accruedBonuses[1], 100, CommonUtils.scaleRatio(IllustrationState.r_gsv[i], annualPremium * (ltdPptYears - 1), 100)));
                    } else
                        guaranteedValues[i] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i], balanceI - accruedBonuses[1], 100, CommonUtils.scaleRatio(IllustrationState.r_gsv[i], annualPremium * (i - 1), 100)));
                } else {

                    if (i < policyTerm + 1)
                        guaranteedValues[i] = guaranteedValues[i - 1];
                    else
                        guaranteedValues[i] = 0L;
                }

                // --------------------------- Guaranteed Surrender value --------------------------------------------
                if (i < policyTerm + 1) {
                    // This uses the previous row's bonus, and the paid-up sum once past
                    // ltdPptYears.
                    if (i > ltdPptYears)
                        cashValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], paidUpSum + accruedBonuses[i - 1], 100);
                    else
                        cashValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], cashValues2[i] + accruedBonuses[i - 1], 100);

                } else
                    cashValues[i] = 0L;
            }
            cashValues[i] = CalcHelper.maxValue(cashValues[i], guaranteedValues[i]);
            // No surrender value in the maturity year
            if (i == (policyTerm + 1))
                cashValues[i] = 0L;


            //--------------------------- Loan amount --------------------------------------------
            loanValues[i] = (long) (cashValues[i] * 0.9);

            // Plan 948 shows no surrender or loan value in year 2.
            if (Objects.equals(planCode, 948)) {
                if (i == 2) {
                    cashValues[i] = 0L;
                    loanValues[i] = 0L;
                }
            }


            // Rider rows after policyTerm get the rider payment, which overwrites any earlier
            // cashInflows for that row.
            if (hasRider) {
                if ((i > policyTerm)) {
                    if (i < (policyTerm + riderTerm + 2))
                        cashInflows[i] = (long) ((loadingFactor * sumAssured3) / 1000);
                    else
                        cashInflows[i] = 0L;
                }

            }

        }
    }
}
