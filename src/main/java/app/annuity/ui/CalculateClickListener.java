package app.annuity.ui;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.util.ReportFormHelper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;

import com.evmezo.creation_plan.MagicMix.RetireAndEnjoy;

/**
 * This handles the Calculate click on the RetireAndEnjoy screen. It validates the inputs, then
 * builds one plan for each year of income using a budget, a required income or a sum assured, and
 * writes the results to IllustrationState and to fields of the activity.
 */
public final class CalculateClickListener implements View.OnClickListener {
    public final RetireAndEnjoy activity;

    public CalculateClickListener(RetireAndEnjoy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // These rates are copied into IllustrationState before validation, so they are set even when a
        // later check stops the calculation.
        IllustrationState.r_gst1 = activity.interestRate;
        IllustrationState.r_gst2 = activity.lowerRate;

        // The empty-field checks run first so the numeric reads below never see blank text. Each
        // failure stops at the first empty field and puts focus on it.
        if (activity.nameInput.getText().length() == 0) {
            activity.nameInput.setError("Name is required");
            activity.nameInput.requestFocus();
            return;
        }

        if (activity.ageInput.getText().length() == 0) {
            activity.ageInput.setError("Age is required");
            activity.ageInput.requestFocus();
            return;
        }

        if (activity.startAgeInput.getText().length() == 0) {
            activity.startAgeInput.setError("Income start age is required");
            activity.startAgeInput.requestFocus();
            return;
        }

        if (activity.endAgeInput.getText().length() == 0) {
            activity.endAgeInput.setError("Provide income up to age");
            activity.endAgeInput.requestFocus();
            return;
        }

        if (activity.selectionValueInput.getText().length() == 0) {
            activity.selectionValueInput.setError("Input value required");
            activity.selectionValueInput.requestFocus();
            return;
        }

        activity.currentAge = ReportFormHelper.readIntField(activity.ageInput);
        // The allowed range is adultAge to maxTerm, with both ends accepted.
        if (activity.currentAge < activity.adultAge || activity.currentAge > activity.maxTerm) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("Check the age entered!!");
            dialog.setTitle("Alert!");
            dialog.setCancelable(true);
            dialog.create().show();
            activity.ageInput.requestFocus();
            return;
        }

        activity.incomeStartAge = ReportFormHelper.readIntField(activity.startAgeInput);

        // Validate income start age entered
        if (activity.incomeStartAge < activity.minAge) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("Check income start age entered!!");
            dialog.setTitle("Alert!");
            dialog.setCancelable(true);
            dialog.create().show();
            activity.startAgeInput.requestFocus();
            return;
        }

        activity.incomeEndAge = ReportFormHelper.readIntField(activity.endAgeInput);

        // Validate income end age entered
        if (activity.incomeEndAge > activity.maxAge) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("Check income end age entered!!");
            dialog.setTitle("Alert!");
            dialog.setCancelable(true);
            dialog.create().show();
            activity.endAgeInput.requestFocus();
            return;
        }

        // proposer details
        IllustrationState.r_name = activity.nameInput.getText().toString();
        IllustrationState.r_suffix = activity.prefixSpinner.getSelectedItem().toString();
        IllustrationState.r_suffix_position = activity.prefixSpinner.getSelectedItemPosition();
        IllustrationState.r_age = ReportFormHelper.readIntField(activity.ageInput);

        // Calculation option
        IllustrationState.r_select_basePlan_position = activity.planSpinner.getSelectedItemPosition();
        IllustrationState.r_startAge = activity.incomeStartAge;
        IllustrationState.r_endAge = activity.incomeEndAge;
        // Both ends are counted. For example, start 60 and end 64 give 5 plans.
        IllustrationState.r_planCount = activity.incomeEndAge - activity.incomeStartAge + 1;

        // selected amount
        activity.inputAmount = ReportFormHelper.readLongObjectInput(activity.selectionValueInput);

        // Base plan selection
        if (IllustrationState.r_select_basePlan_position == 0) {
            IllustrationState.r_basePlan = "914";
            IllustrationState.r_basePlan_name = "New Endowment Plan(914)";
        } else if (IllustrationState.r_select_basePlan_position == 1) {
            IllustrationState.r_basePlan = "915";
            IllustrationState.r_basePlan_name = "Jeevan Anand(915)";
        } else if (IllustrationState.r_select_basePlan_position == 2) {
            IllustrationState.r_basePlan = "933";
            IllustrationState.r_basePlan_name = "Jeevan Lakshya(933)";
        }

        // The numeric plan code is checked later to decide whether r_combi_addb is forced to 1.0.
        // A plan position outside 0 to 2 leaves r_basePlan at its earlier value.
        activity.selectedPlan = Integer.parseInt(IllustrationState.r_basePlan);

        for (int i = 1; i < IllustrationState.r_planCount + 1; i++) {
            // Plans are stored from index 1, and index 0 is not used. For example, age 30 with a
            // start age of 60 and 5 plans gives terms 30, 31, 32, 33, 34.
            IllustrationState.r_termOfPlan[i] = activity.incomeStartAge - activity.currentAge - 1 + i;
        }

        // If none of the three options is checked, the inputs are still stored in IllustrationState but
        // nothing is calculated.
        if (activity.budgetOption.isChecked()) {
            IllustrationState.r_calc_option = 1;
            // Budget based calculation; annualise the budget by premium mode
            int premiumUnit = 0;
            int mode = activity.premiumModeSpinner.getSelectedItemPosition();

            // The total bonus is reset so that a new calculation does not add to the previous one.
            IllustrationState.r_combi_tot_bonus = 0L;

            if (mode == 0) {
                premiumUnit = 1;
            } else if (mode == 1) {
                premiumUnit = 2;
            } else if (mode == 2) {
                premiumUnit = 4;
            } else if (mode == 3) {
                premiumUnit = 12;
            } else if (mode == 4) {
                premiumUnit = 365;
            }
            // A per-instalment budget is turned into a yearly amount. For example, 5000 in mode 3
            // (monthly) gives 60,000. Any mode outside 0 to 4 leaves premiumUnit at 0, so
            // annualBudget is 0.
            activity.annualBudget = activity.inputAmount * premiumUnit;

            activity.loadRatesFromDatabase();
            // The rate accumulates bonusByYear over all plans in the loop below, so it has to
            // start at zero.
            activity.rate = 0.0;
            for (int i = 1; i < IllustrationState.r_planCount + 1; i++) {
                // entryAge must hold this plan's term before applyPlanRates() runs, and termYears
                // is read only after that call.
                activity.entryAge = IllustrationState.r_termOfPlan[i];

                // termYears is read right after this call, so it reflects the current entryAge.
                activity.applyPlanRates();

                IllustrationState.r_combi_bonus_rates[i] = activity.termYears;
                activity.termByPlan[i] = IllustrationState.r_combi_fab2_rates[activity.entryAge];

                // Values are scaled by 1E06 before the cast to long so the fractional part of the
                // rates survives. premiumByYear is then 1E12 divided by that scaled figure.
                activity.sumAssuredByYear[i] = (long) (activity.termByPlan[i] / 1000.0F * 1E06F) + (long) (activity.termYears * activity.entryAge / 1000.0F * 1E06F + 1E06F);
                activity.premiumByYear[i] = (1000000.0F / activity.sumAssuredByYear[i]) * 1E06;
                activity.bonusByYear[i] = CommonUtils.divideDouble(IllustrationState.r_combi_tp[i], activity.premiumByYear[i], 1000.0);
                activity.rate = activity.rate + activity.bonusByYear[i];
            }

            activity.totalSumAssured = 0L;
            for (int idx = 1; idx < IllustrationState.r_planCount + 1; idx++) {
                // The annual budget is split across plans in proportion to premiumByYear, with
                // rate (the sum of bonusByYear) as the divisor. annualBudget is truncated to a
                // whole number before the division.
                activity.surrenderValueByYear[idx] = (activity.annualBudget.longValue() / (double) activity.rate) * activity.premiumByYear[idx];
                // Rounds to the nearest multiple of sumAssuredStep. For example, with a step of
                // 5000, 123,400 gives round(24.68) = 25, which becomes 125,000.
                IllustrationState.r_combi_final_sa[idx] = Math.round(activity.surrenderValueByYear[idx].doubleValue() / activity.sumAssuredStep) * activity.sumAssuredStep;

                // Maturity rate depends on the sum assured
                if (IllustrationState.r_combi_final_sa[idx] > 199000) {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab2_rates[IllustrationState.r_termOfPlan[idx]];
                } else {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab1_rates[IllustrationState.r_termOfPlan[idx]];
                }
                // Add Bonus
                IllustrationState.r_combi_bonus[idx] = (IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx] * IllustrationState.r_termOfPlan[idx]) / 1000;

                IllustrationState.r_combi_tot_bonus = IllustrationState.r_combi_tot_bonus + IllustrationState.r_combi_bonus[idx];

                // The arguments follow the bonus formula above, with the plan's sum assured passed
                // as the last argument.
                long sumAssuredWithBonus = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx], IllustrationState.r_termOfPlan[idx], 1000L, IllustrationState.r_combi_final_sa[idx]);
                activity.maturityAmountByYear[idx] = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx], IllustrationState.r_fab_rate[idx], 1000L, sumAssuredWithBonus);
                IllustrationState.r_combi_maturity[idx] = activity.maturityAmountByYear[idx];

                activity.incomeAmount = IllustrationState.r_combi_final_sa[idx];

                // incomeAmount holds this plan's rounded sum assured when applyBonusRate() runs,
                // and bonusRate is read right after the call.
                activity.applyBonusRate();

                activity.maturityValueByYear[idx] = activity.bonusRate;

                // For plan 933 nothing is written here, so r_combi_addb keeps whatever value it
                // already held.
                if (activity.selectedPlan == 914 || activity.selectedPlan == 915) {
                    IllustrationState.r_combi_addb[idx] = 1.0;
                }

                // Yearly, half-yearly, quarterly and monthly premiums use divisors of 1000, 2000,
                // 4000 and 12000, and each scales r_combi_tp by its own factor.
                IllustrationState.r_combi_premium[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 1000.0, ((IllustrationState.r_combi_tp[idx] * 0.98 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 1000.0);
                IllustrationState.r_combi_hly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 2000.0, ((IllustrationState.r_combi_tp[idx] * 0.99 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 2000.0);
                IllustrationState.r_combi_qly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 4000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 4000.0);
                IllustrationState.r_combi_mly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 12000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 12000.0);

                // Total Premium
                activity.totalPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_premium[idx], activity.totalPremium);
                activity.totalHalfYearlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_hly_prem[idx], activity.totalHalfYearlyPremium);
                activity.totalQuarterlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_qly_prem[idx], activity.totalQuarterlyPremium);
                activity.totalMonthlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_mly_prem[idx], activity.totalMonthlyPremium);

                // These are rewritten on every iteration, so only after the loop do they hold the
                // full sums over all plans.
                IllustrationState.r_combi_yly_premium = activity.totalPremium;
                IllustrationState.r_combi_hly_premium = activity.totalHalfYearlyPremium;
                IllustrationState.r_combi_qly_premium = activity.totalQuarterlyPremium;
                IllustrationState.r_combi_mly_premium = activity.totalMonthlyPremium;

                // Total Sum Assured
                activity.totalSumAssured = ReportFormHelper.addLongs(IllustrationState.r_combi_final_sa[idx], activity.totalSumAssured);

            }
            // This is set once, after all plans have been added.
            IllustrationState.r_sa = activity.totalSumAssured;

            // Enable the report only when the computed sum assured is above the minimum
            if (IllustrationState.r_combi_final_sa[IllustrationState.r_planCount - 1] > activity.minSumAssured) {
                activity.showPlanDetails();
                activity.showPlanSummary();
                activity.reportButton.setEnabled(true);
                activity.reportButton.setTextColor(Color.BLACK);
                // After a successful run Calculate is disabled, so another click cannot add onto
                // the totals again.
                activity.calculateButton.setEnabled(false);
                activity.calculateButton.setTextColor(Color.LTGRAY);

                activity.planListHeadText.setVisibility(View.VISIBLE);
                activity.tableIntroIcon.setVisibility(View.VISIBLE);

            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setMessage("Budget provided is lower than the minimum amount required for the plan. Try increasing budget or reducing the income period.");
                dialog.setTitle("Alert!");
                dialog.setCancelable(true);
                dialog.create().show();
                activity.startAgeInput.requestFocus();
                activity.reportButton.setEnabled(false);
                activity.reportButton.setTextColor(Color.LTGRAY);
            }
        } else if (activity.incomeOption.isChecked()) {
            IllustrationState.r_calc_option = 2;
            activity.requiredIncome = activity.inputAmount;
            int t = IllustrationState.r_planCount;
            // tempSum is filled at indexes 1 to r_planCount, so with 40 slots r_planCount must
            // stay at 39 or below.
            Long[] tempSum = new Long[40];

            IllustrationState.r_combi_tot_bonus = 0L;

            activity.loadRatesFromDatabase();
            for (int i = 1; i < IllustrationState.r_planCount + 1; i++) {
                activity.entryAge = IllustrationState.r_termOfPlan[i];

                activity.applyPlanRates();

                IllustrationState.r_combi_bonus_rates[i] = activity.termYears;
                IllustrationState.r_fab_rate[i] = IllustrationState.r_combi_fab2_rates[activity.entryAge];

                activity.sumAssuredByYear[i] = (long) (1000000 + (IllustrationState.r_fab_rate[i] / 1000) * 1000000 + (activity.termYears * activity.entryAge / 1000) * 1000000);
                activity.premiumByYear[i] = (1000000.0F / activity.sumAssuredByYear[i]) * 1E06;
                // The required income is scaled by premiumByYear, with the 1E06 scale taken back
                // out.
                activity.surrenderValueByYear[i] = (activity.premiumByYear[i] / 1000000) * (double) activity.requiredIncome;
                tempSum[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_combi_tp[i], activity.surrenderValueByYear[i], 1000.0);
            }
            // k counts the plans already handled and sets the lower bound of the inner sum.
            int k = 0;
            for (int idx = 1; idx < IllustrationState.r_planCount + 1; idx++) {
                // Sum the amounts of the plans that follow this one
                Long tempPremium = 0L;
                // Worked example with t = 5: idx 1 (k = 0) adds tempSum[4] down to tempSum[1], idx
                // 2 adds tempSum[4..2], idx 4 adds only tempSum[4], and idx 5 adds nothing.
                // tempSum[t] is never added.
                for (int j = t - 1; j > k; j--) {
                    tempPremium = ReportFormHelper.addLongs(tempPremium, tempSum[j]);
                }

                k++;
                activity.surrenderValueByYear[idx] = tempPremium + (activity.premiumByYear[idx] / 1000000) * activity.requiredIncome;
                IllustrationState.r_combi_final_sa[idx] = Math.round(activity.surrenderValueByYear[idx].doubleValue() / activity.sumAssuredStep) * activity.sumAssuredStep;

                // Maturity rate depends on the sum assured
                if (IllustrationState.r_combi_final_sa[idx] > 199000) {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab2_rates[IllustrationState.r_termOfPlan[idx]];
                } else {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab1_rates[IllustrationState.r_termOfPlan[idx]];
                }

                // Add Bonus
                IllustrationState.r_combi_bonus[idx] = (IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx] * IllustrationState.r_termOfPlan[idx]) / 1000;

                IllustrationState.r_combi_tot_bonus = IllustrationState.r_combi_tot_bonus + IllustrationState.r_combi_bonus[idx];

                long sumAssuredWithBonus = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx], IllustrationState.r_termOfPlan[idx], 1000L, IllustrationState.r_combi_final_sa[idx]);
                activity.maturityAmountByYear[idx] = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx], IllustrationState.r_fab_rate[idx], 1000L, sumAssuredWithBonus);
                IllustrationState.r_combi_maturity[idx] = activity.maturityAmountByYear[idx];

                activity.incomeAmount = IllustrationState.r_combi_final_sa[idx];

                activity.applyBonusRate();

                activity.maturityValueByYear[idx] = activity.bonusRate;
                if (activity.selectedPlan == 914 || activity.selectedPlan == 915) {
                    IllustrationState.r_combi_addb[idx] = 1.0;
                }

                IllustrationState.r_combi_premium[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 1000.0, ((IllustrationState.r_combi_tp[idx] * 0.98 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 1000.0);
                IllustrationState.r_combi_hly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 2000.0, ((IllustrationState.r_combi_tp[idx] * 0.99 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 2000.0);
                IllustrationState.r_combi_qly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 4000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 4000.0);
                IllustrationState.r_combi_mly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 12000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 12000.0);

                // Total Premium
                activity.totalPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_premium[idx], activity.totalPremium);
                activity.totalHalfYearlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_hly_prem[idx], activity.totalHalfYearlyPremium);
                activity.totalQuarterlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_qly_prem[idx], activity.totalQuarterlyPremium);
                activity.totalMonthlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_mly_prem[idx], activity.totalMonthlyPremium);

                IllustrationState.r_combi_yly_premium = activity.totalPremium;
                IllustrationState.r_combi_hly_premium = activity.totalHalfYearlyPremium;
                IllustrationState.r_combi_qly_premium = activity.totalQuarterlyPremium;
                IllustrationState.r_combi_mly_premium = activity.totalMonthlyPremium;

                // Total Sum Assured
                activity.totalSumAssured = ReportFormHelper.addLongs(IllustrationState.r_combi_final_sa[idx], activity.totalSumAssured);
                IllustrationState.r_sa = activity.totalSumAssured;
            }

            // Enable the report only when the computed sum assured is above the minimum
            if (IllustrationState.r_combi_final_sa[IllustrationState.r_planCount - 1] > activity.minSumAssured) {
                activity.showPlanDetails();
                activity.showPlanSummary();
                activity.reportButton.setEnabled(true);
                activity.reportButton.setTextColor(Color.BLACK);
                activity.calculateButton.setEnabled(false);
                activity.calculateButton.setTextColor(Color.LTGRAY);

                activity.planListHeadText.setVisibility(View.VISIBLE);
                activity.tableIntroIcon.setVisibility(View.VISIBLE);

            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setMessage("Income provided is lower than the minimum maturity amount required for the plan. Increase income required or reduce the income required period.");
                dialog.setTitle("Alert!");
                dialog.setCancelable(true);
                dialog.create().show();
                activity.startAgeInput.requestFocus();
                activity.reportButton.setEnabled(false);
                activity.reportButton.setTextColor(Color.LTGRAY);
            }
        } else if (activity.sumAssuredOption.isChecked()) {
            IllustrationState.r_calc_option = 3;
            activity.requiredSumAssured = activity.inputAmount;
            activity.loadRatesFromDatabase();
            IllustrationState.r_combi_tot_bonus = 0L;
            for (int idx = 1; idx < IllustrationState.r_planCount + 1; idx++) {
                activity.entryAge = IllustrationState.r_termOfPlan[idx];
                IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab2_rates[activity.entryAge];

                activity.applyPlanRates();

                // When the amount is already a multiple of sumAssuredStep, it is used unchanged as
                // this plan's amount.
                if (activity.requiredSumAssured % activity.sumAssuredStep == 0L) {
                    activity.surrenderValueByYear[idx] = (double) activity.requiredSumAssured;
                } else {
                    IllustrationState.r_combi_final_sa[idx] = Math.round(activity.surrenderValueByYear[idx].doubleValue() / activity.sumAssuredStep) * activity.sumAssuredStep;
                }
                IllustrationState.r_combi_final_sa[idx] = CommonUtils.roundValue(activity.surrenderValueByYear[idx]);

                // Maturity rate depends on the sum assured
                if (IllustrationState.r_combi_final_sa[idx] > 199000) {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab2_rates[IllustrationState.r_termOfPlan[idx]];
                } else {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab1_rates[IllustrationState.r_termOfPlan[idx]];
                }

                activity.incomeAmount = IllustrationState.r_combi_final_sa[idx];
                // This is the second call in this iteration. It runs once incomeAmount holds the
                // rounded sum assured.
                activity.applyPlanRates();

                // 100,000 and below use premiumTerm as the bonus rate, and 100,001 and up use
                // termYears.
                if (IllustrationState.r_combi_final_sa[idx] < 100001) {
                    IllustrationState.r_combi_bonus_rates[idx] = activity.premiumTerm;
                } else {
                    IllustrationState.r_combi_bonus_rates[idx] = activity.termYears;
                }

                // Add Bonus
                IllustrationState.r_combi_bonus[idx] = (IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx]) / 1000;

                IllustrationState.r_combi_tot_bonus = IllustrationState.r_combi_tot_bonus + IllustrationState.r_combi_bonus[idx];

                long sumAssuredWithBonus = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx], IllustrationState.r_termOfPlan[idx], 1000L, IllustrationState.r_combi_final_sa[idx]);
                activity.maturityAmountByYear[idx] = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx], IllustrationState.r_fab_rate[idx], 1000L, sumAssuredWithBonus);
                IllustrationState.r_combi_maturity[idx] = activity.maturityAmountByYear[idx];

                activity.applyBonusRate();
                activity.maturityValueByYear[idx] = activity.bonusRate;
                if (activity.selectedPlan == 914 || activity.selectedPlan == 915) {
                    IllustrationState.r_combi_addb[idx] = 1.0;
                }

                IllustrationState.r_combi_premium[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 1000.0, ((IllustrationState.r_combi_tp[idx] * 0.98 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 1000.0);
                IllustrationState.r_combi_hly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 2000.0, ((IllustrationState.r_combi_tp[idx] * 0.99 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 2000.0);
                IllustrationState.r_combi_qly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 4000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 4000.0);
                IllustrationState.r_combi_mly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 12000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturityValueByYear[idx]) * IllustrationState.r_combi_final_sa[idx]) / 12000.0);

                // Total Premium
                activity.totalPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_premium[idx], activity.totalPremium);
                activity.totalHalfYearlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_hly_prem[idx], activity.totalHalfYearlyPremium);
                activity.totalQuarterlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_qly_prem[idx], activity.totalQuarterlyPremium);
                activity.totalMonthlyPremium = ReportFormHelper.addLongs(IllustrationState.r_combi_mly_prem[idx], activity.totalMonthlyPremium);

                IllustrationState.r_combi_yly_premium = activity.totalPremium;
                IllustrationState.r_combi_hly_premium = activity.totalHalfYearlyPremium;
                IllustrationState.r_combi_qly_premium = activity.totalQuarterlyPremium;
                IllustrationState.r_combi_mly_premium = activity.totalMonthlyPremium;

                // Total Sum Assured
                activity.totalSumAssured = ReportFormHelper.addLongs(IllustrationState.r_combi_final_sa[idx], activity.totalSumAssured);
                IllustrationState.r_sa = activity.totalSumAssured;
            }

            // Enable the report only when the computed sum assured reaches the minimum
            if (IllustrationState.r_combi_final_sa[IllustrationState.r_planCount - 1] > (activity.minSumAssured - 1)) {
                activity.showPlanDetails();
                activity.showPlanSummary();
                activity.reportButton.setEnabled(true);
                activity.reportButton.setTextColor(Color.BLACK);
                activity.calculateButton.setEnabled(false);
                activity.calculateButton.setTextColor(Color.LTGRAY);

                activity.planListHeadText.setVisibility(View.VISIBLE);
                activity.tableIntroIcon.setVisibility(View.VISIBLE);

            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setMessage("Sum Assured is lower than minimum sum assured. Increase sum assured.");
                dialog.setTitle("Alert!");
                dialog.setCancelable(true);
                dialog.create().show();
                activity.startAgeInput.requestFocus();
                activity.reportButton.setEnabled(false);
                activity.reportButton.setTextColor(Color.LTGRAY);
            }
        }


    }
}
