package com.evmezo.creation_plan;

import androidx.core.content.ContextCompat;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.BachatReportBinding;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.home.billing.DialogActionListener;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;

/**
 * Activity that computes and shows the benefit illustration. Every per-year array is indexed by
 * policy year from 1, so index 0 of the display table is free for the header row.
 */
@SuppressLint("SetTextI18n")
@SuppressWarnings("all")
public class BachatReport extends AppCompatActivity {

    public long termRiderBenefit;
    public BachatReportBinding binding;
    public long totalPremium;
    public long totalReturns;
    public long totalGuaranteedAdditions;
    public int layoutScale = 1000;
    public int rowCount = 0;
    public int textSize = IllustrationState.r_pixel;
    public long firstYearBenefit;
    public long postPayBenefit;
    public long fixedBenefit;

    // Age of the life assured in each policy year
    public final int[] policyYears;
    /**
     * Per-year arrays, indexed by policy year. Each must hold at least 102 - age entries, because
     * the loop fills indices 1 to tenure - 1.
     */
    public final Long[] yearlyPremiums;
    public final Long[] guaranteedAdditions;
    public final Long[] sumAssuredArray;
    public final Long[] normalCoverageArray;
    public final Long[] accidentCoverageArray;
    public final Long[] returnAmounts;
    public final Long[] cumulativeReturns;
    public final Long[] accumulatedReturns;
    public final Long[] premiumsPaid;
    public final Long[] specialSurrenderValues;
    public final Long[] cashValuesOption1;
    public final Long[] cashValuesOption2;
    public final Long[] paidUpSumAssured;
    public final Long[] loanArray;
    public final Long[] premiumGsv;
    public final Long[] paidUpBenefits;
    public final Long[] additionGsv;
    public final Long[] netGsvArray;
    public final long[] withdrawalAmounts;
    public final long[] drawableAmount;
    public final long[] accumulatedAmounts;
    public final long[] grossAccumulatedAmounts;

    /**
     * Fills every per-year array from the inputs and the loaded surrender tables, then builds the
     * Option 1 and/or Option 2 tables and the totals. If the withdrawal years are invalid it
     * returns early, before any table or total is touched.
     */
    public final void calculateBenefits(int age,
                                        int premiumTerm,
                                        Long sumAssured,
                                        int deferralYears,
                                        Long firstPremium,
                                        Long renewalPremium,
                                        Long minimumCover,
                                        long annualPremium,
                                        boolean limitedPay,
                                        int limitedPayTerm,
                                        Double returnRate) {
        // Years run up to age 101. For example, age 30 gives tenure 72, so the loop covers policy
        // years 1 to 71.
        int tenure = 102 - age;
        // Floor for the sum assured of seven annual premiums. For example, 20,000 a year gives
        // 140,000.
        long minimumSumAssured = 7L * annualPremium;
        Long zero = 0L;
        // Year 1 adds onto cumulativeReturns[0], so it must be zero before the loop.
        cumulativeReturns[0] = zero;
        // An empty withdrawal field means no withdrawal. Non-numeric text makes parseLong throw.
        long withdrawalAmount = ReportFormHelper.getEditTextLength(binding.includeUtsavBenefit.includeWithdrawalSetUp.etWithdrawalAmountLayout) != 0
                ? Long.parseLong(binding.includeUtsavBenefit.includeWithdrawalSetUp.etWithdrawalAmountLayout.getEditText()
                .getText().toString()) : 0L;

        int withdrawalEnd;
        int withdrawalStart;
        if (IllustrationState.r_option2) {
            // Selected withdrawal years are ages; convert them to policy years
            int startAge = ReportFormHelper.readSpinnerInt(binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalYear);
            // Policy year 1 is at the entry age, so policy year = chosen age - (age - 1). For
            // example, entry age 30 and start age 45 give policy year 16.
            int ageOffset = age - 1;
            withdrawalStart = startAge - ageOffset;
            withdrawalEnd = Integer.parseInt(binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalEndYear.getSelectedItem()
                    .toString()) - ageOffset;
            // Stops before the database read and the loop, so the arrays and totals keep their
            // earlier values.
            if (withdrawalStart > withdrawalEnd) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Withdrawal end year should be equal to or higher than start year.");
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                builder.setPositiveButton("OK", new DialogActionListener(1));
                builder.create().show();
                return;
            }
        } else {
            withdrawalStart = 0;
            withdrawalEnd = 0;
        }

        View utsavBenefitView = findViewById(R.id.includeUtsavBenefit);
        binding.tvBachatBenefitHead.setText("Benefit Table-(Option 1)");

        // The surrender-rate tables must be loaded before the loop, which reads r_ssv, r_p_gsv and
        // r_b_gsv by policy year.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        IllustrationState.r_ssv = databaseAccess.getSsvArray(IllustrationState.r_plan_no, tenure, IllustrationState.r_ppt);
        IllustrationState.r_p_gsv = databaseAccess.getGsvArray("gsv_p_871", 871, tenure, IllustrationState.r_ppt);
        IllustrationState.r_b_gsv = databaseAccess.getGsvArray("gsv_g_871", 871, tenure, IllustrationState.r_ppt);
        databaseAccess.close();

        // Returns are paid only in years after this one. For example, a premium term of 12 and 5
        // deferral years start returns in year 18.
        int retirementYear = premiumTerm + deferralYears;
        Log.d("BimaDiamond", "RetYear:" + retirementYear);
        Log.d("BimaDiamond", "Addb:" + IllustrationState.r_addADDB + " AB:" + IllustrationState.r_addAB);

        // Rider cover is capped at one crore
        Long riderCover;
        if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
            riderCover = zero;
        } else {
            // For example, a sum assured of 15,000,000 gives a rider cover of 10,000,000.
            riderCover = Math.min(sumAssured.longValue(), 10000000L);
        }

        // Guaranteed addition of 40 per thousand sum assured per year
        long yearlyAddition = sumAssured * 40L / 1000L;
        long totalReturnsSum = 0L;

        // Starts at 1 because the arrays are indexed by policy year.
        for (int year = 1; year < tenure; year++) {
            if (year == 1) {
                policyYears[year] = age;
                yearlyPremiums[year] = firstPremium;
                guaranteedAdditions[year] = yearlyAddition;
                long years = year;
                premiumsPaid[year] = annualPremium * years;
                sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                if (isFullRiskYear(year, IllustrationState.r_age)) {
                    // Death cover is the larger of sum assured plus additions and 105% of premiums
                    // paid. For example, 500,000 + 20,000 against 1.05 × 20,000 gives 520,000.
                    normalCoverageArray[year] = Math.max(yearlyAddition * years + sumAssuredArray[year].longValue(),
                            Math.round(premiumsPaid[year].longValue() * 1.05));
                } else {
                    normalCoverageArray[year] = CalcHelper.multiplyBoxed(minimumCover, years);
                }
                returnAmounts[year] = zero;
                // The share of the sum assured earned so far, over r_ppt years, rounded.
                paidUpSumAssured[year] = StrictMath.round(sumAssured.longValue() * years * 1.0 / IllustrationState.r_ppt);
                paidUpBenefits[year] = sumAssuredArray[year] / premiumTerm;
            } else {
                int previous = year - 1;
                policyYears[year] = policyYears[previous] + 1;
                // True while the year is within the premium term, that is year <= premiumTerm.
                if (year < premiumTerm + 1) {
                    if (limitedPay) {
                        sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                        if (year < limitedPayTerm + 1) {
                            yearlyPremiums[year] = renewalPremium;
                            long years = year;
                            long additions = yearlyAddition * years;
                            guaranteedAdditions[year] = additions;
                            premiumsPaid[year] = annualPremium * years;
                            if (isFullRiskYear(year, IllustrationState.r_age)) {
                                normalCoverageArray[year] = Math.max(ReportFormHelper.addLongs(sumAssuredArray[year], additions).longValue(),
                                        Math.round(premiumsPaid[year].longValue() * 1.05));
                            } else {
                                normalCoverageArray[year] = CalcHelper.multiplyBoxed(minimumCover, years);
                            }
                            paidUpSumAssured[year] = StrictMath.round(sumAssured.longValue() * years * 1.0 / IllustrationState.r_ppt);
                            paidUpBenefits[year] = sumAssuredArray[year] * years / premiumTerm;
                        } else {
                            yearlyPremiums[year] = zero;
                            long years = limitedPayTerm;
                            long additions = yearlyAddition * years;
                            guaranteedAdditions[year] = additions;
                            premiumsPaid[year] = annualPremium * years;
                            normalCoverageArray[year] = fixedBenefit + additions;
                            paidUpSumAssured[year] = (long) StrictMath.round(fixedBenefit);
                            paidUpBenefits[year] = sumAssuredArray[year] * years / premiumTerm;
                        }
                    } else {
                        long years = year;
                        long additions = yearlyAddition * years;
                        guaranteedAdditions[year] = additions;
                        yearlyPremiums[year] = renewalPremium;
                        premiumsPaid[year] = annualPremium * years;
                        sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                        if (isFullRiskYear(year, IllustrationState.r_age)) {
                            normalCoverageArray[year] = Math.max(ReportFormHelper.addLongs(sumAssuredArray[year], additions).longValue(),
                                    Math.round(premiumsPaid[year].longValue() * 1.05));
                        } else {
                            normalCoverageArray[year] = CalcHelper.multiplyBoxed(minimumCover, years);
                        }
                        paidUpSumAssured[year] = StrictMath.round(sumAssured.longValue() * years * 1.0 / IllustrationState.r_ppt);
                        paidUpBenefits[year] = sumAssuredArray[year] * years / premiumTerm;
                    }
                } else {
                    // Past the premium term, no premium is due and the additions and premiums paid
                    // no longer grow.
                    yearlyPremiums[year] = zero;
                    if (limitedPay) {
                        long years = limitedPayTerm;
                        guaranteedAdditions[year] = yearlyAddition * years;
                        paidUpSumAssured[year] = (long) StrictMath.round(fixedBenefit);
                        premiumsPaid[year] = years * annualPremium;
                        sumAssuredArray[year] = Math.max(paidUpSumAssured[year].longValue(), minimumSumAssured);
                        // Under limited pay, cover and paid-up benefit carry over unchanged from
                        // the year before.
                        normalCoverageArray[year] = normalCoverageArray[previous];
                        paidUpBenefits[year] = paidUpBenefits[previous];
                    } else {
                        long years = premiumTerm;
                        long additions = yearlyAddition * years;
                        guaranteedAdditions[year] = additions;
                        paidUpSumAssured[year] = sumAssured;
                        premiumsPaid[year] = years * annualPremium;
                        sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                        normalCoverageArray[year] = Math.max(ReportFormHelper.addLongs(sumAssuredArray[year], additions).longValue(),
                                Math.round(premiumsPaid[year].longValue() * 1.05));
                        paidUpBenefits[year] = sumAssuredArray[year];
                    }
                }
            }

            // Survival benefit starts after the retirement year
            if (limitedPay) {
                long yearReturn;
                if (year > retirementYear) {
                    // Under limited pay the return is based on fixedBenefit. Otherwise it is based
                    // on the sum assured.
                    yearReturn = CalcHelper.roundProduct(returnRate, fixedBenefit);
                } else {
                    yearReturn = 0L;
                }
                returnAmounts[year] = yearReturn;
            } else {
                returnAmounts[year] = year > retirementYear ? CalcHelper.roundProduct(returnRate, sumAssured.longValue()) : 0L;
            }
            totalReturnsSum = returnAmounts[year] + totalReturnsSum;

            // Returns left with the insurer grow at 5.5% a year
            if (year == 1) {
                accumulatedReturns[0] = zero;
                accumulatedReturns[year] = zero;
            } else {
                double previousAccumulated = accumulatedReturns[year - 1].longValue();
                accumulatedReturns[year] = CalcHelper.roundSum(0.055 * previousAccumulated + previousAccumulated,
                        returnAmounts[year].longValue());
            }

            if (IllustrationState.r_option2) {
                long grossAccumulated;
                if (year == 1) {
                    grossAccumulated = 0L;
                } else {
                    // Grows the previous net balance, after withdrawals, not the gross one. For
                    // example, 100,000 left last year becomes 105,500 plus this year's return.
                    grossAccumulated = Math.round(accumulatedAmounts[year - 1] * 1.055 + returnAmounts[year].longValue());
                }
                grossAccumulatedAmounts[year] = grossAccumulated;
                // At most 75% of the accumulated amount can be withdrawn
                long drawable = (long) (grossAccumulated * 0.75);
                drawableAmount[year] = drawable;
                long withdrawal;
                if (year >= withdrawalStart && year <= withdrawalEnd) {
                    withdrawal = Math.min(withdrawalAmount, drawable);
                } else {
                    withdrawal = 0L;
                }
                withdrawalAmounts[year] = withdrawal;
                // This net balance is the base for next year's growth and is added into
                // cashValuesOption2.
                accumulatedAmounts[year] = grossAccumulatedAmounts[year] - withdrawal;
            }

            // Term cover is added onto normalCoverageArray only while the age is under 76 and the
            // year is under 36. Under limited pay it also needs the year to be within the paying
            // years. This must run before the accident cover, which builds on the updated cover.
            if (IllustrationState.r_termAssurance) {
                if (limitedPay) {
                    if (year < limitedPayTerm + 1 && policyYears[year] < 76 && year < 36) {
                        long cover = normalCoverageArray[year];
                        normalCoverageArray[year] = ReportFormHelper.addLongs(IllustrationState.r_termSA, cover);
                    }
                } else if (policyYears[year] < 76 && year < 36) {
                    long cover = normalCoverageArray[year];
                    normalCoverageArray[year] = ReportFormHelper.addLongs(IllustrationState.r_termSA, cover);
                }
            }

            // When both riders are chosen, the ADDB check runs last and its result overwrites the
            // AB one. The rider cover is therefore added only once.
            if (limitedPay) {
                if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
                    accidentCoverageArray[year] = normalCoverageArray[year];
                } else {
                    int payEnd = limitedPayTerm + 1;
                    if (year < payEnd && IllustrationState.r_addAB) {
                        accidentCoverageArray[year] = ReportFormHelper.addLongs(riderCover, normalCoverageArray[year]);
                    } else if (IllustrationState.r_addAB) {
                        accidentCoverageArray[year] = normalCoverageArray[year];
                    }
                    // ADDB cover applies only while the age is under 71. Under limited pay it also
                    // needs the year to be within the paying years.
                    if (policyYears[year] < 71 && IllustrationState.r_addADDB && year < payEnd) {
                        accidentCoverageArray[year] = ReportFormHelper.addLongs(riderCover, normalCoverageArray[year]);
                    } else if (IllustrationState.r_addADDB) {
                        accidentCoverageArray[year] = normalCoverageArray[year];
                    }
                }
            } else if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
                accidentCoverageArray[year] = normalCoverageArray[year];
            } else {
                if (year < premiumTerm + 1 && IllustrationState.r_addAB) {
                    accidentCoverageArray[year] = ReportFormHelper.addLongs(riderCover, normalCoverageArray[year]);
                } else if (IllustrationState.r_addAB) {
                    accidentCoverageArray[year] = normalCoverageArray[year];
                }
                if (policyYears[year] < 71 && IllustrationState.r_addADDB) {
                    accidentCoverageArray[year] = ReportFormHelper.addLongs(riderCover, normalCoverageArray[year]);
                } else if (IllustrationState.r_addADDB) {
                    accidentCoverageArray[year] = normalCoverageArray[year];
                }
            }

            long previousCumulative = cumulativeReturns[year - 1];
            cumulativeReturns[year] = ReportFormHelper.addLongs(returnAmounts[year], previousCumulative);

            // Guaranteed surrender value, less the returns already paid out
            double paid = premiumsPaid[year].longValue();
            // The premium part uses r_p_gsv and the additions part uses r_b_gsv. Both are
            // percentages for this year.
            premiumGsv[year] = CalcHelper.roundScaledQuotient(IllustrationState.r_p_gsv[year], paid, 100.0);
            double additions = guaranteedAdditions[year].longValue();
            additionGsv[year] = CalcHelper.roundScaledQuotient(IllustrationState.r_b_gsv[year], additions, 100.0);
            long premiumGsvValue = premiumGsv[year];
            // Returns already paid are taken off. The result is floored at zero on the next line.
            Long netGsv = additionGsv[year] + premiumGsvValue - cumulativeReturns[year];
            netGsvArray[year] = Math.max(netGsv.longValue(), 0L);

            long additionsValue = guaranteedAdditions[year];
            double ssvBase = paidUpBenefits[year] + additionsValue;
            // Rate percent of paid-up benefit plus additions, truncated toward zero.
            Long specialValue = (long) (IllustrationState.r_ssv[year] * ssvBase * 1.0 / 100.0);
            specialSurrenderValues[year] = specialValue;
            long specialValueAmount = specialValue;
            // Option 1 shows whichever surrender value is larger.
            cashValuesOption1[year] = CalcHelper.maxValue(netGsvArray[year], specialValueAmount);
            cashValuesOption2[year] = cashValuesOption1[year] + accumulatedAmounts[year];

            // After the retirement year, the loan is based on the sum assured instead of the cash
            // value.
            if (year > retirementYear) {
                loanArray[year] = CalcHelper.roundProduct(sumAssured.longValue() * 5.25, 0.1);
            } else {
                loanArray[year] = CalcHelper.roundProduct(cashValuesOption1[year].longValue(), 0.75);
            }
        }

        firstYearBenefit = normalCoverageArray[1];
        // Reads year premiumTerm + 1, so tenure must exceed premiumTerm + 1, or this reads an
        // entry the loop never set.
        postPayBenefit = normalCoverageArray[premiumTerm + 1];

        if (IllustrationState.r_option1) {
            // The count includes the header row.
            rowCount = tenure;
            binding.bachatBenefitTable.removeAllViews();

            // Row 0 is the header. Rows 1 to tenure - 1 show one policy year each.
            for (int i = 0; i < tenure; i++) {
                TableRow tableRow = new TableRow(this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView textView;
                textView = new TextView(this);
                TextView textView2 = new TextView(this);
                TextView textView3 = new TextView(this);
                TextView textView4 = new TextView(this);
                TextView textView5 = new TextView(this);
                TextView textView6 = new TextView(this);
                TextView textView7 = new TextView(this);
                TextView textView8 = new TextView(this);

                textView.setTextSize(textSize - 1);
                textView2.setTextSize(textSize - 1);
                textView3.setTextSize(textSize - 1);
                textView4.setTextSize(textSize - 1);
                textView5.setTextSize(textSize - 1);
                textView6.setTextSize(textSize - 1);
                textView7.setTextSize(textSize - 1);
                textView8.setTextSize(textSize - 1);

                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView2.setGravity(Gravity.CENTER_HORIZONTAL);
                textView3.setGravity(Gravity.CENTER_HORIZONTAL);
                textView4.setGravity(Gravity.CENTER_HORIZONTAL);
                textView5.setGravity(Gravity.CENTER_HORIZONTAL);
                textView6.setGravity(Gravity.CENTER_HORIZONTAL);
                textView7.setGravity(Gravity.CENTER_HORIZONTAL);
                textView8.setGravity(Gravity.CENTER_HORIZONTAL);

                // First row is the header
                if (i == 0) {
                    CalcHelper.setProportionalWidth(layoutScale, 120, 1000, textView);
                    CalcHelper.setProportionalWidth(layoutScale, 90, 1000, textView2);
                    CalcHelper.setProportionalWidth(layoutScale, 200, 1000, textView3);
                    CalcHelper.setProportionalWidth(layoutScale, 210, 1000, textView4);
                    CalcHelper.setProportionalWidth(layoutScale, 210, 1000, textView5);
                    CalcHelper.setProportionalWidth(layoutScale, 200, 1000, textView6);
                    CalcHelper.setProportionalWidth(layoutScale, 200, 1000, textView7);
                    CalcHelper.setProportionalWidth(layoutScale, 210, 1000, textView8);

                    textView.setBackgroundResource(R.drawable.tv_primary);
                    textView2.setBackgroundResource(R.drawable.tv_primary);
                    textView3.setBackgroundResource(R.drawable.tv_primary);
                    textView4.setBackgroundResource(R.drawable.tv_primary);
                    textView5.setBackgroundResource(R.drawable.tv_primary);
                    textView6.setBackgroundResource(R.drawable.tv_primary);
                    textView7.setBackgroundResource(R.drawable.tv_primary);
                    ReportFormHelper.styleCells(textView8, R.drawable.tv_primary, this,
                            R.color.mycolor_white, textView);
                    CalcHelper.applyTextColors(textView3,
                            ReportFormHelper.applyColorPair(this, R.color.mycolor_white, textView2, this,
                                    R.color.mycolor_white), this,
                            R.color.mycolor_white, textView4);
                    CalcHelper.applyTextColors(textView6,
                            ReportFormHelper.applyColorPair(this, R.color.mycolor_white, textView5, this,
                                    R.color.mycolor_white), this,
                            R.color.mycolor_white, textView7);
                    textView8.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                    textView.setText("Policy\nYear");
                    textView2.setText("Age\n ");
                    textView3.setText("Yearly\nPremium");
                    textView4.setText("Normal\nCoverage");
                    textView5.setText("Accident\nCoverage");
                    textView6.setText("Returns\nOption 1");
                    textView7.setText("Loan\n");
                    textView8.setText("Surrender\nValue");

                } else {
                    textView.setBackgroundResource(R.drawable.tv_custom_background);
                    textView2.setBackgroundResource(R.drawable.tv_custom_background);
                    textView3.setBackgroundResource(R.drawable.tv_custom_background);
                    textView4.setBackgroundResource(R.drawable.tv_custom_background);
                    textView5.setBackgroundResource(R.drawable.tv_custom_background);
                    textView6.setBackgroundResource(R.drawable.tv_custom_background);
                    textView7.setBackgroundResource(R.drawable.tv_custom_background);
                    textView8.setBackgroundResource(R.drawable.tv_custom_background);

                    textView.setText(String.valueOf(i));
                    textView2.setText(String.valueOf(policyYears[i]));
                    textView3.setText(String.valueOf(yearlyPremiums[i]));
                    textView4.setText(String.valueOf(normalCoverageArray[i]));
                    textView5.setText(String.valueOf(accidentCoverageArray[i]));
                    textView6.setText(String.valueOf(returnAmounts[i]));
                    textView7.setText(String.valueOf(loanArray[i]));
                    textView8.setText(String.valueOf(cashValuesOption1[i]));

                }

                ReportFormHelper.buildTableRow(tableRow, 1, textView, textView2, textView3);
                CalcHelper.addFourViews(tableRow, textView4, textView5, textView6, textView7);
                tableRow.addView(textView8);
                // Inserting at index i keeps rows in policy-year order, after the old rows were
                // cleared above.
                binding.bachatBenefitTable.addView(tableRow, i);

            }
            binding.tvIncomeStartDisclaimer.setText("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.");
        } else binding.tvBachatBenefitHead.setVisibility(View.GONE);

        if (IllustrationState.r_option2) {
            utsavBenefitView.setVisibility(View.VISIBLE);
            populateBenefitTable(policyYears, yearlyPremiums, returnAmounts, withdrawalAmounts, accumulatedAmounts,
                    cashValuesOption2, tenure);
            binding.includeUtsavBenefit.tvIncomeStartDisclaimer.setText("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.");
        }

        totalReturns = totalReturnsSum;
        long premiumTotal;
        if (limitedPay) {
            // First premium plus renewals for the remaining paying years. For example, 21,000 +
            // 20,500 × 9 = 205,500 over 10 years.
            long renewals = renewalPremium * (limitedPayTerm - 1);
            premiumTotal = firstPremium + renewals;
        } else {
            long renewals = renewalPremium * (premiumTerm - 1);
            premiumTotal = firstPremium + renewals;
        }
        totalPremium = premiumTotal;
        Log.d("BimaDiamond", "TotRet:" + totalReturns + " TotPrem:" + totalPremium);
        // Additions stop growing once premiums stop. For example, 20,000 over 10 paying years
        // gives 200,000.
        totalGuaranteedAdditions = (limitedPay ? (long) limitedPayTerm : premiumTerm) * yearlyAddition;
        // This term is 100 - age, while the table runs to 102 - age.
        IllustrationState.r_term = 100 - age;
    }

}
