package com.evmezo.creation_plan.NorvoVex;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import android.util.Log;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DatabaseAccess;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.R;
import text.MessageFormatter;


/**
 * This activity builds the combined benefit table for several plans. Per-plan results are written
 * into shared arrays indexed from 1, and row 0 of the totals is the header.
 */
public class MixReport extends AppCompatActivity {

    public final String ageLogTag;
    public final String logTag3;
    public final String logTag;
    public final Long[] premiums;       //List of Premiums
    public final Long[] aCovers;        //Accident Cover
    public final Long[] deathBenefits;  //DeathBenefits
    public final Long[] surrenderValues;//List of Surrender Value
    public final int[] ages;       //List of Ages

    public final Long[] cashOutflows;              //Total cash outflows
    public final Long[] normalCoverage;             //Total death Benefit
    public final Long[] accidentCoverage;           //Total Accident Cover
    public final Long[] cashInflows;               //Total cashInflows
    public final Long[] loanValues;                //Total Loan Values
    public final Long[] cashInHand;                //Total Surrender values

    public final int[][] ageGrid;
    public final String[] ageLabels;

    public final int[] memberAges;
    public final Long[] annualFees;
    public Double firstRate;
    public Double factorDouble;
    public Double irrRate;
    public Double fourthRate;
    public int deviceWidth;
    public int textSizeBase = IllustrationState.r_pixel;
    public int annuityOption;
    public Integer entryAge;
    public Integer policyTerm;
    public Long totalPremium;
    public Long totalReturns;
    public int benefitRowCount2;
    public int rowCount;

    public final void computePlan(int p, long premiumAmount) {
        entryAge = IllustrationState.r_pm_age[p];
        policyTerm = IllustrationState.r_pm_term[p];
        int commutationPercent = IllustrationState.r_pm_commutationPercent[p];   //Commutation Percentage
        int annuityDeferment = IllustrationState.r_pm_term[p];      //Annuity Deferment
        // Rows cover the deferment years plus one row after them.
        rowCount = annuityDeferment + 1;
        // This flag is written to shared state and is true only for premium option 0.
        IllustrationState.r_single_premium = IllustrationState.r_premium_option == 0;   //SinglePremium
        // Premium frequency factor
        double premiumFactorGrowth = 1.0;
        // Options 1 to 4 raise the charge. The factor is applied in year one and in the
        // single-premium path only.
        if (IllustrationState.r_premium_option == 1) premiumFactorGrowth = 1.10;
        else if (IllustrationState.r_premium_option == 2) premiumFactorGrowth = 1.44;
        else if (IllustrationState.r_premium_option == 3) premiumFactorGrowth = 2.35;
        else if (IllustrationState.r_premium_option == 4) premiumFactorGrowth = 5.95;

        // Every array is indexed by policy year from 1, with slot 0 unused. The loop reaches index
        // 99 - entryAge, which must stay below 110.
        Long[] premiumValues = new Long[110];
        double[] netAmountIndex = new double[110];
        double[] grownNavIndex = new double[110];
        double[] grossAmountIndex = new double[110];
        long[] returnValues = new long[110];
        Long[] mortalityCharge = new Long[110];
        Long[] plusAmntValue = new Long[110];
        Long[] mortalityChargeValue = new Long[110];
        Long[] chargeValues = new Long[110];

        double INAV = IllustrationState.r_pm_initNav[p];                       //Initialise NAV
        double ARR = IllustrationState.r_pm_expectedRate[p];                  //Annual Return Rate
        double topupVal = IllustrationState.r_pm_yftp[p];

        for (int j = 1; j < 100 - entryAge; j++) {
            // Rows run to term + 1. Row 1 always lands here when the term is 0 or more, so ages[j
            // - 1] in the other branch is never read at index 0.
            if (j < rowCount + 1) {                       //In Deferment Period
                if (IllustrationState.r_single_premium) {
                    if (j > 40) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0450);
                    } else if (j > 35) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0375);
                    } else if (j > 30) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0300);
                    } else if (j > 25) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0250);
                    } else if (j > 20) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0200);
                    } else if (j > 15) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0150);
                    } else if (j > 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0125);
                    } else if (j == 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0500);
                    } else if (j == 6) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0400);
                    } else {
                        premiumValues[j] = 0L;
                    }
                } else /* !IllustrationState.r_single_premium */ {
                    if (j > 40) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1550);
                    } else if (j > 35) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1300);
                    } else if (j > 30) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1075);
                    } else if (j > 25) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0875);
                    } else if (j > 20) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0700);
                    } else if (j > 15) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0550);
                    } else if (j > 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0400);
                    } else if (j == 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1000);
                    } else if (j == 6) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0500);
                    } else {
                        premiumValues[j] = 0L;
                    }
                }
                if (j == 1) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 3.30;
                        mortalityCharge[j] = 80L;
                    } else {
                        grossAmountIndex[j] = 7.00;
                        // The regular-premium charge is 0.19% of the premium, capped at 57. For
                        // example, 20000 gives 38, and 40000 would give 76 but is capped to 57.
                        mortalityCharge[j] = Math.min(Math.round(0.19 * premiumAmount / 100D), 57L);
                    }
                } else if (j == 2) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 76L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.184 * premiumAmount / 100D), 55L);
                    }
                } else if (j == 3) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 73L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.177 * premiumAmount / 100D), 53L);
                    }
                } else if (j == 4) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 70L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.170 * premiumAmount / 100D), 51L);
                    }
                } else if (j == 5) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 67L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.164 * premiumAmount / 100D), 49L);
                    }
                } else {
                    mortalityCharge[j] = 0L;
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                    } else {
                        grossAmountIndex[j] = 3.50;
                    }
                }
                if (j == 1) {
                    ages[j] = entryAge;
                    premiums[j] = premiumAmount;
                    // Year one never gets an addition, whichever band value was assigned above.
                    premiumValues[j] = 0L;
                    netAmountIndex[j] = INAV;
                    deathBenefits[j] = premiumAmount;
                    // Year-one units are the premium net of the allocation percentage, divided by
                    // the initial NAV. For example, 100000 at 7% and NAV 10 gives 93 * 100000 /
                    // 1000 = 9300 units.
                    plusAmntValue[j] = CalcHelper.roundQuotient((100D - grossAmountIndex[j]) * premiumAmount, (netAmountIndex[j] * 100d));
                    // The monthly charge is annualised by 12 and scaled by the frequency factor.
                    // For example, 57 * 12 * 1.0 / 10 = 68.4, which leaves 9231.6 and rounds to
                    // 9232 units.
                    mortalityChargeValue[j] = Math.round(plusAmntValue[j] - mortalityCharge[j] * 12 * premiumFactorGrowth / netAmountIndex[j]);
                    // ARR is used as a fraction, so a rate of 0.08 grows NAV 10 to 10.8.
                    grownNavIndex[j] = (ARR + 1D) * netAmountIndex[j];
                    returnValues[j] = Math.round(mortalityChargeValue[j] * grownNavIndex[j]);
                    chargeValues[j] = CalcHelper.roundQuotientPlus(premiumAmount * grossAmountIndex[j], 100D, mortalityCharge[j] * 12L);
                    deathBenefits[j] = Math.max(returnValues[j], Math.round(premiumAmount * 1.05D));
                    aCovers[j] = deathBenefits[j];
                    surrenderValues[j] = 0L;
                } else {
                    ages[j] = ages[j - 1] + 1;
                    // This branch follows r_pm_singlePrem_flag[p], while the bands and charges
                    // above follow r_single_premium, which comes from r_premium_option. The two
                    // flags are read separately, so both must agree for a consistent row.
                    if (IllustrationState.r_pm_singlePrem_flag[p] != 1) {//Yearly Prem
                        premiums[j] = premiumAmount;
                        // Each year starts from last year's grown NAV rounded to two decimals, so
                        // 11.664 becomes 11.66. The rounding happens before any units are bought
                        // or charged.
                        netAmountIndex[j] = (Math.round(grownNavIndex[j - 1] * 100D)) * 1D / 100D;
                        long previousUnits = mortalityChargeValue[j - 1];
                        // The product is cast to long before dividing, so the units are rounded to
                        // hundredths and then truncated by integer division by 100. For example,
                        // 5000 at NAV 11.66 gives 500000 / 11.66 = 42881.6, rounded to 42882, then
                        // divided to 428.
                        long addedUnits = Math.round(premiumValues[j] * 100L / netAmountIndex[j]) / 100L + previousUnits;
                        plusAmntValue[j] = CalcHelper.roundQuotientPlus((100D - grossAmountIndex[j]) * premiumAmount, netAmountIndex[j] * 100D, addedUnits);
                        mortalityChargeValue[j] = Math.round(plusAmntValue[j] - mortalityCharge[j] * 12 / netAmountIndex[j]);
                        grownNavIndex[j] = (ARR + 1D) * netAmountIndex[j];
                        returnValues[j] = Math.round(mortalityChargeValue[j] * grownNavIndex[j]);
                        chargeValues[j] = CalcHelper.roundQuotientPlus(premiumAmount * grossAmountIndex[j], 100D, mortalityCharge[j] * 12L);
                        // Regular-premium cover is at least 105% of the premiums paid so far. For
                        // example, 50000 in year 3 gives 157500.
                        deathBenefits[j] = Math.max(returnValues[j], Math.round((premiumAmount * 1.05D) * j));
                        aCovers[j] = deathBenefits[j];
                        // No cash value is shown before year 6.
                        if (j < 6) {
                            surrenderValues[j] = 0L;
                        } else {
                            surrenderValues[j] = returnValues[j];
                        }
                    } else {//SinglePrem
                        premiums[j] = 0L;
                        netAmountIndex[j] = (Math.round(grownNavIndex[j - 1] * 100D)) * 1D / 100D;
                        long previousUnits = mortalityChargeValue[j - 1];
                        plusAmntValue[j] = Math.round(premiumValues[j] * 100L / netAmountIndex[j]) / 100L + previousUnits;
                        mortalityChargeValue[j] = Math.round(plusAmntValue[j] - mortalityCharge[j] * 12 * premiumFactorGrowth / (netAmountIndex[j] * 100D));
                        grownNavIndex[j] = (ARR + 1D) * netAmountIndex[j];
                        returnValues[j] = Math.round(mortalityChargeValue[j] * grownNavIndex[j]);
                        // Single-premium cover is at least 105% of the one premium, whatever the
                        // year.
                        deathBenefits[j] = Math.max(returnValues[j], Math.round(premiumAmount * 1.05D));
                        aCovers[j] = deathBenefits[j];
                        chargeValues[j] = CalcHelper.multiplyBoxed(mortalityCharge[j], 12L);
                        if (j < 6) {
                            surrenderValues[j] = 0L;
                        } else {
                            surrenderValues[j] = returnValues[j];
                        }
                    }
                }
            } else {  //With NO Premium At the END
                premiums[j] = 0L;
                deathBenefits[j] = 0L;
                aCovers[j] = 0L;
                surrenderValues[j] = 0L;
                ages[j] = ages[j - 1] + 1;
            }
        }
        long maturityValue;
        long pension = 0;
        // This is the fund value at the end of year policyTerm. returnValues is a primitive array,
        // so unfilled years read 0.
        maturityValue = returnValues[policyTerm];
        int payFrequency = rowCount;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // r_age and r_term are written before the pension-rate lookup runs. r_cP_yly_rate is read
        // only after the lookup.
        IllustrationState.r_age = entryAge;
        IllustrationState.r_term = policyTerm;
        databaseAccess.get_combinePension_rate();
        databaseAccess.close();
        // The rate bands depend on maturity value. Anything up to 499999 gets a rate of 0, and
        // only firstRate enters the pension below.
        if (maturityValue > 9999999) {
            firstRate = (double) 2.45;
            factorDouble = (double) 2.35;
            irrRate = (double) 2.3;
            fourthRate = (double) 2.25;
        } else if (maturityValue > 4999999) {
            firstRate = (double) 2.35;
            factorDouble = (double) 2.25;
            irrRate = (double) 2.2;
            fourthRate = (double) 2.15;
        } else if (maturityValue > 2499999) {
            firstRate = (double) 2.2;
            factorDouble = (double) 2.1;
            irrRate = (double) 2.05;
            fourthRate = (double) 2.0;
        } else if (maturityValue > 999999) {
            firstRate = (double) 1.85;
            factorDouble = (double) 1.75;
            irrRate = (double) 1.7;
            fourthRate = (double) 1.65;
        } else if (maturityValue > 499999) {
            firstRate = (double) 1.25;
            factorDouble = (double) 1.15;
            irrRate = (double) 1.1;
            fourthRate = (double) 1.05;
        } else {
            firstRate = (double) 0;
            factorDouble = (double) 0;
            irrRate = (double) 0;
            fourthRate = (double) 0;
        }
        int incRate = 0;
        // Small maturities lower the rate: by 5 below 100000, and by 2 from 100000 to 149999.
        if (maturityValue < 150000) {
            if (maturityValue < 100000) incRate = 5;
            else incRate = 2;
        }
        // Calculate the pension
        pension = Math.round((firstRate + IllustrationState.r_cP_yly_rate - incRate) * maturityValue * (100 - commutationPercent) / 100000.0);
        String output = MessageFormatter.concat("Pension:", pension);
        Log.d(logTag, output);
        // There is no payout through row rowCount. The next row gets the commuted lump sum, and
        // every later row gets the yearly pension.
        for (int i = 1; i < (100 - entryAge); i++) {
            if (i < payFrequency + 1) {
                annualFees[i] = 0L;
            } else if (i == payFrequency + 1) {
                // For example, 30% of 600000 gives 180000.
                annualFees[i] = CalcHelper.roundQuotient(commutationPercent * maturityValue * 1.0, 100D);
            } else {
                annualFees[i] = pension;
            }
        }
        fillProjectionTable(p, (100 - entryAge));//Fill the projection table
    }

    /**
     * This sums every plan's yearly figures into one total per row. Plans run from 1 to
     * r_pm_planCount.
     */
    public final void accumulateTotals() {
        // Reset accumulators
        int i;
        String summary = ("MaxRow:" + benefitRowCount2 + " PlanCount:" + IllustrationState.r_pm_planCount);
        Log.d(logTag3, summary);
        // All rows are cleared, but sums start at row 1, so row 0 stays 0 for the header.
        i = 0;
        while (i < benefitRowCount2) {
            cashOutflows[i] = 0L;
            normalCoverage[i] = 0L;
            accidentCoverage[i] = 0L;
            cashInflows[i] = 0L;
            cashInHand[i] = 0L;
            loanValues[i] = 0L;
            i++;
        }

        for (int age = 1; age < benefitRowCount2; age++) {
            for (int plan = 1; plan < IllustrationState.r_pm_planCount + 1; plan++) {
                cashOutflows[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_premium[age][plan], cashOutflows[age]);
                normalCoverage[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_n_cover[age][plan], normalCoverage[age]);
                accidentCoverage[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_a_cover[age][plan], accidentCoverage[age]);
                cashInflows[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_returns[age][plan], cashInflows[age]);
                loanValues[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_loan[age][plan], loanValues[age]);
                cashInHand[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_sv[age][plan], cashInHand[age]);
                Log.d(logTag3, "Premium(" + age + "," + plan + "):" + IllustrationState.r_pmf_premium[age][plan]);
            }
            Log.d(logTag3, "TotPremium(" + age + "):" + cashOutflows[age]);
        }
    }

    /**
     * This adds rows 0 to i - 1 onto whatever totalPremium and totalReturns already hold. Nothing
     * here resets them, so repeat calls accumulate.
     */
    public final void accumulateReturns(int i) {
        for (int j = 0; j < i; j++) {
            totalPremium = ReportFormHelper.addLongs(cashOutflows[j], totalPremium); //Total Premium
            totalReturns = ReportFormHelper.addLongs(cashInflows[j], totalReturns); //Total Returns
            String str = "";
            str = str + "Premium(" + j + "):" + cashOutflows[j] + " Returns:" + cashInflows[j];
            Log.d(ageLogTag, str);
        }
    }

    /**
     * This builds the table: a header at row 0, then one row per year from the totals.
     */
    public final void buildBenefitTable() {
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7;
        int i, m;
        // ageGrid is filled only for more than one member. Member m's age in row i + 1 is their
        // entry age plus i.
        if (IllustrationState.r_pm_member_count > 1) {
            for (m = 1; m < IllustrationState.r_pm_member_count + 1; m++) {
                memberAges[m] = IllustrationState.r_pm_age[m];
                for (i = 0; i < benefitRowCount2 - 2; i++) {
                    ageGrid[m][i] = memberAges[m] + i;
                }
            }
        }
        TableLayout ll = findViewById(R.id.mr_benefit_table);
        for (i = 0; i < benefitRowCount2; i++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            tv1 = new TextView(this);
            tv2 = new TextView(this);
            tv3 = new TextView(this);
            tv4 = new TextView(this);
            tv5 = new TextView(this);
            tv6 = new TextView(this);
            tv7 = new TextView(this);

            tv1.setTextSize(textSizeBase - 1);
            tv2.setTextSize(textSizeBase - 1);
            tv3.setTextSize(textSizeBase - 1);
            tv4.setTextSize(textSizeBase - 1);
            tv5.setTextSize(textSizeBase - 1);
            tv6.setTextSize(textSizeBase - 1);
            tv7.setTextSize(textSizeBase - 1);

            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv6.setGravity(Gravity.CENTER_HORIZONTAL);
            tv7.setGravity(Gravity.CENTER_HORIZONTAL);

            // Widths are set only on the header cells. TableLayout sizes each column to its widest
            // cell, so data rows follow these widths.
            if (i == 0) {
                CalcHelper.setProportionalWidth(deviceWidth, 100, 1000, tv1);
                CalcHelper.setProportionalWidth(deviceWidth, 170, 1000, tv2);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, tv3);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, tv4); //Accident Cover
                CalcHelper.setProportionalWidth(deviceWidth, 175, 1000, tv5);
                CalcHelper.setProportionalWidth(deviceWidth, 180, 1000, tv6);
                CalcHelper.setProportionalWidth(deviceWidth, 180, 1000, tv7);

                tv1.setBackgroundResource(R.drawable.tv_underline_bold);
                tv2.setBackgroundResource(R.drawable.tv_underline_bold);
                tv3.setBackgroundResource(R.drawable.tv_underline_bold);
                tv4.setBackgroundResource(R.drawable.tv_underline_bold);
                tv5.setBackgroundResource(R.drawable.tv_underline_bold);
                tv6.setBackgroundResource(R.drawable.tv_underline_bold);
                tv7.setBackgroundResource(R.drawable.tv_underline_bold);

                tv1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv5.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv6.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv7.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                if (IllustrationState.r_pm_member_count > 1) {
                    tv1.setText("Age\n(all) ");
                } else {
                    tv1.setText("Age\n ");
                }
                tv2.setText("Yearly\nPrem:");
                tv3.setText("Normal\nCoverage");
                tv4.setText("Accident\nCoverage");
                tv5.setText("Returns\n ");
                tv6.setText("Loan\nValue");
                tv7.setText("Cash\nValue");
            } else {
                tv1.setBackgroundResource(R.drawable.tv_underline);
                tv2.setBackgroundResource(R.drawable.tv_underline);
                tv3.setBackgroundResource(R.drawable.tv_underline);
                tv4.setBackgroundResource(R.drawable.tv_underline);
                tv5.setBackgroundResource(R.drawable.tv_underline);
                tv6.setBackgroundResource(R.drawable.tv_underline);
                tv7.setBackgroundResource(R.drawable.tv_underline);
                ageLabels[i] = "";
                if (IllustrationState.r_pm_member_count > 1) {
                    ageLabels[i] = ageGrid[1][i - 1] + "";
                    for (m = 2; m < IllustrationState.r_pm_member_count + 1; m++) {
                        ageLabels[i] += "/" + ageGrid[m][i - 1];
                    }
                    tv1.setText(ageLabels[i]);
                } else {
                    // r_age holds the entry age from the most recent computePlan call. Row 1 shows
                    // that age, and each later row adds one.
                    tv1.setText(IllustrationState.r_age + i - 1 + "");
                }

                tv2.setText(cashOutflows[i] + "");
                tv3.setText(normalCoverage[i] + "");
                tv4.setText(accidentCoverage[i] + "");
                tv5.setText(cashInflows[i] + "");
                tv6.setText(loanValues[i] + "");
                tv7.setText(cashInHand[i] + "");
            }
            ReportFormHelper.buildTableRow(row, 1, tv1, tv2, tv3);
            // Header text and values are set on the same view, so passing the views in another
            // order moves a header and its column together.
            CalcHelper.addFourViews(row, tv4, tv7, tv6, tv5);
            ll.addView(row, i);
        }
    } //Show the Agewise Total Benefits

}
