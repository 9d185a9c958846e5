/*
 * Turns the inputs of the RetireAndEnjoy activity into a ladder of plans, one maturing at each age
 * from the income start age to the income end age, so that each year of income is paid by one
 * plan's maturity. onClick checks the text fields and age ranges in order and stops at the first
 * failure. It then sizes every plan's sum assured from a budget, a required yearly income or a
 * fixed sum assured, depending on which radio button is checked. Results go to static fields of
 * IllustrationState and to fields of the activity, which the activity's showPlanDetails and
 * showPlanSummary then read. The report button is enabled only when the last plan reaches the
 * activity's minimum sum assured.
 */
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
    /**
     * Screen that supplies the inputs, rate tables, scratch arrays and buttons; the listener reads
     * and writes its fields directly, so their values outlive a single click.
     */
    public final RetireAndEnjoy activity;

    /**
     * Binds the listener to one activity instance, which it uses both as the data holder and as
     * the Context for alert dialogs.
     */
    public CalculateClickListener(RetireAndEnjoy activity) {
        this.activity = activity;
    }

    /**
     * Runs the whole calculation on the UI thread: empty-field checks, then range checks, then
     * shared setup, then exactly one of three sizing branches, or none if no radio button is
     * checked.
     */
    @Override
    public void onClick(View v) {
        // These rates are copied into IllustrationState before validation, so they are set even when a
        // later check stops the calculation.
        IllustrationState.r_gst1 = activity.r_tv_rate;
        // Both the standard and the lower rate come from the activity as they stand at click time.
        IllustrationState.r_gst2 = activity.r_tv_rate_low;

        // The empty-field checks run in screen order, so only the first empty field gets an error
        // and the focus.
        if (activity.nameET.getText().length() == 0) {
            activity.nameET.setError("Name is required");
            activity.nameET.requestFocus();
            return;
        }

        if (activity.ageET.getText().length() == 0) {
            activity.ageET.setError("Age is required");
            activity.ageET.requestFocus();
            return;
        }

        if (activity.startAgeET.getText().length() == 0) {
            activity.startAgeET.setError("Income start age is required");
            activity.startAgeET.requestFocus();
            return;
        }

        if (activity.endAgeET.getText().length() == 0) {
            activity.endAgeET.setError("Provide income up to age");
            activity.endAgeET.requestFocus();
            return;
        }

        if (activity.selectionET.getText().length() == 0) {
            activity.selectionET.setError("Input value required");
            activity.selectionET.requestFocus();
            return;
        }

        // Age must lie in the inclusive range min_entry_age to term_max; for example, with a
        // minimum of 18, an entry of 17 shows the alert and leaves the activity's other fields
        // unchanged.
        activity.r_age = ReportFormHelper.readIntField(activity.ageET);
        if (activity.r_age < activity.min_entry_age || activity.r_age > activity.term_max) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("Check the age entered!!");
            dialog.setTitle("Alert!");
            dialog.setCancelable(true);
            dialog.create().show();
            activity.ageET.requestFocus();
            return;
        }

        // Only a lower bound is checked for the start age; the end-age check below also rejects a
        // start age above the end age.
        activity.pStartAge_new = ReportFormHelper.readIntField(activity.startAgeET);

        // Validate income start age entered
        if (activity.pStartAge_new < activity.age_min) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("Check income start age entered!!");
            dialog.setTitle("Alert!");
            dialog.setCancelable(true);
            dialog.create().show();
            activity.startAgeET.requestFocus();
            return;
        }

        activity.pEndAge_new = ReportFormHelper.readIntField(activity.endAgeET);

        // Validate income end age entered
        if (activity.pEndAge_new > activity.age_max || activity.pEndAge_new < activity.pStartAge_new) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("Check income end age entered!!");
            dialog.setTitle("Alert!");
            dialog.setCancelable(true);
            dialog.create().show();
            activity.endAgeET.requestFocus();
            return;
        }

        // proposer details
        IllustrationState.r_name = activity.nameET.getText().toString();
        // Both the label text and its spinner position are stored.
        IllustrationState.r_suffix = activity.prefixSpinner.getSelectedItem().toString();
        IllustrationState.r_suffix_position = activity.prefixSpinner.getSelectedItemPosition();
        // Reads the age field again; it yields the same value already held in activity.r_age.
        IllustrationState.r_age = ReportFormHelper.readIntField(activity.ageET);

        // Calculation option
        IllustrationState.r_select_basePlan_position = activity.spinnerBasePlan.getSelectedItemPosition();
        IllustrationState.r_startAge = activity.pStartAge_new;
        IllustrationState.r_endAge = activity.pEndAge_new;
        // Inclusive count of income years, for example start 60 and end 62 give 3 plans, indexed 1
        // to 3 in every per-plan array below.
        IllustrationState.r_planCount = activity.pEndAge_new - activity.pStartAge_new + 1;

        // selected amount
        activity.sa_cal_one_mat = ReportFormHelper.readLongObject(activity.selectionET);

        // Base plan selection
        if (IllustrationState.r_select_basePlan_position == 0) {
            // Only spinner positions 0 to 2 assign a code; any other position leaves r_basePlan as
            // it was before this click.
            IllustrationState.r_basePlan = "914";
            IllustrationState.r_basePlan_name = "New Endowment Plan(914)";
        } else if (IllustrationState.r_select_basePlan_position == 1) {
            IllustrationState.r_basePlan = "915";
            IllustrationState.r_basePlan_name = "Jeevan Anand(915)";
        } else if (IllustrationState.r_select_basePlan_position == 2) {
            IllustrationState.r_basePlan = "933";
            IllustrationState.r_basePlan_name = "Jeevan Lakshya(933)";
        }

        // The numeric code is kept so later branches can test for 914 and 915 when setting the
        // addb factor.
        activity.selected_plan = Integer.parseInt(IllustrationState.r_basePlan);

        for (int i = 1; i < IllustrationState.r_planCount + 1; i++) {
            // Term of plan i is the years from the current age until the year its income falls
            // due; age 40 with start 60 gives terms 20, 21 and 22 for i = 1, 2, 3.
            IllustrationState.r_termOfPlan[i] = activity.pStartAge_new - activity.r_age - 1 + i;
        }

        // Resets the five running totals that every branch adds to, since these activity fields
        // keep the totals of any earlier click.
        activity.total_premium = activity.budget_sa = activity.premium_sa = activity.sa_cal_one = activity.total_SA = 0L;
        // If none of the three options is checked, the inputs are still stored in IllustrationState but
        // nothing is calculated.
        if (activity.rd_budget.isChecked()) {
            // Option codes are 1 for budget, 2 for income and 3 for sum assured.
            IllustrationState.r_calc_option = 1;
            // Budget based calculation; annualise the budget by premium mode
            int premiumUnit = 0;
            int mode = activity.spinnerModePrem.getSelectedItemPosition();

            // Cleared here because the loop below adds each plan's bonus to it.
            IllustrationState.r_combi_tot_bonus = 0L;

            // Maps the premium-mode position to payments per year: 1, 2, 4, 12 or 365; any other
            // position leaves 0, which makes the yearly budget 0.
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
            // Yearly budget = entered amount × payments per year, for example 5000 at position 3
            // gives 60000.
            activity.budget = activity.sa_cal_one_mat * premiumUnit;

            // Rates are loaded once before the loop; inside it, age_new is set before
            // applyPlanRates runs, and sa_year is read right after that call.
            activity.loadRatesFromDatabase();
            // Collects the sum of annualBonus over all plans; the second loop divides the budget
            // by it.
            activity.guaranteed_add = 0.0;
            for (int i = 1; i < IllustrationState.r_planCount + 1; i++) {
                activity.age_new = IllustrationState.r_termOfPlan[i];

                activity.applyPlanRates();

                IllustrationState.r_combi_bonus_rates[i] = activity.sa_year;
                // Uses the term as the index into the fab2 table.
                activity.premium_term[i] = IllustrationState.r_combi_fab2_rates[activity.age_new];

                // Maturity per unit, scaled by one million in float arithmetic: with premium_term
                // 100, sa_year 40 and term 20, it is 100000 + 800000 + 1000000 = 1900000.
                activity.final_SA[i] = (long) (activity.premium_term[i] / 1000.0F * 1E06F) + (long) (activity.sa_year * activity.age_new / 1000.0F * 1E06F + 1E06F);
                // Inverts the scaled multiplier into a weight; 1900000 gives 1e12 / 1900000 ≈
                // 526316, so plans with larger maturity multipliers get smaller weights.
                activity.annualPremiumArray[i] = (1000000.0F / activity.final_SA[i]) * 1E06;
                activity.annualBonus[i] = CommonUtils.divideDouble(IllustrationState.r_combi_tp[i], activity.annualPremiumArray[i], 1000.0);
                activity.guaranteed_add = activity.guaranteed_add + activity.annualBonus[i];
            }

            // Reset again so the total counts only the sums assured computed by the loop below.
            activity.total_SA = 0L;
            for (int idx = 1; idx < IllustrationState.r_planCount + 1; idx++) {
                // Splits the yearly budget across plans in proportion to each plan's weight,
                // scaled by 1 / guaranteed_add.
                activity.surrender_val[idx] = (activity.budget.longValue() / (double) activity.guaranteed_add) * activity.annualPremiumArray[idx];
                // Rounds to the nearest multiple of sa_mul: 123456 with sa_mul 5000 gives 24.69,
                // rounded to 25, so 125000.
                IllustrationState.r_combi_final_sa[idx] = Math.round(activity.surrender_val[idx].doubleValue() / activity.sa_mul) * activity.sa_mul;

                // Maturity rate depends on the sum assured
                if (IllustrationState.r_combi_final_sa[idx] > 199000) {
                    // A sum assured of 199001 or more takes its rate from the fab2 table, anything
                    // lower from fab1; both are indexed by the plan term.
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab2_rates[IllustrationState.r_termOfPlan[idx]];
                } else {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab1_rates[IllustrationState.r_termOfPlan[idx]];
                }
                // Add Bonus
                IllustrationState.r_combi_bonus[idx] = (IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx] * IllustrationState.r_termOfPlan[idx]) / 1000;

                // Running total of every plan's bonus for the report.
                IllustrationState.r_combi_tot_bonus = IllustrationState.r_combi_tot_bonus + IllustrationState.r_combi_bonus[idx];

                // The result of this call is passed as the last argument of the next one, so the
                // maturity figure builds on the sum assured with bonus.
                long sumAssuredWithBonus = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx], IllustrationState.r_termOfPlan[idx], 1000L, IllustrationState.r_combi_final_sa[idx]);
                activity.maturity_by_None[idx] = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx], IllustrationState.r_fab_rate[idx], 1000L, sumAssuredWithBonus);
                IllustrationState.r_combi_maturity[idx] = activity.maturity_by_None[idx];

                // Set before applyBonusRate, which runs on the activity's state; its output is
                // then read from bonus_rate_r.
                activity.anual_income = IllustrationState.r_combi_final_sa[idx];

                activity.applyBonusRate();

                activity.maturity_val[idx] = activity.bonus_rate_r;

                // Plans 914 and 915 get a factor of 1.0; plan 933 keeps whatever r_combi_addb
                // already holds for this index.
                if (activity.selected_plan == 914 || activity.selected_plan == 915) {
                    IllustrationState.r_combi_addb[idx] = 1.0;
                }

                // The four modes use divisors 1000, 2000, 4000 and 12000 and multiply the tp rate
                // by 0.98, 0.99, 1.0 and 1.0, giving yearly, half-yearly, quarterly and monthly
                // premiums.
                IllustrationState.r_combi_premium[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 1000.0, ((IllustrationState.r_combi_tp[idx] * 0.98 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 1000.0);
                IllustrationState.r_combi_hly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 2000.0, ((IllustrationState.r_combi_tp[idx] * 0.99 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 2000.0);
                IllustrationState.r_combi_qly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 4000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 4000.0);
                IllustrationState.r_combi_mly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 12000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 12000.0);

                // Total Premium
                activity.total_premium = ReportFormHelper.addLongs(IllustrationState.r_combi_premium[idx], activity.total_premium);
                // Totals are copied to IllustrationState on every pass, so after the loop they
                // hold the sums over all plans.
                activity.budget_sa = ReportFormHelper.addLongs(IllustrationState.r_combi_hly_prem[idx], activity.budget_sa);
                activity.premium_sa = ReportFormHelper.addLongs(IllustrationState.r_combi_qly_prem[idx], activity.premium_sa);
                activity.sa_cal_one = ReportFormHelper.addLongs(IllustrationState.r_combi_mly_prem[idx], activity.sa_cal_one);

                IllustrationState.r_combi_yly_premium = activity.total_premium;
                IllustrationState.r_combi_hly_premium = activity.budget_sa;
                IllustrationState.r_combi_qly_premium = activity.premium_sa;
                IllustrationState.r_combi_mly_premium = activity.sa_cal_one;

                // Total Sum Assured
                activity.total_SA = ReportFormHelper.addLongs(IllustrationState.r_combi_final_sa[idx], activity.total_SA);

            }
            // Total sum assured over all plans, stored once after the loop.
            IllustrationState.r_sa = activity.total_SA;

            // Enable the report only when the computed sum assured reaches the minimum
            if (IllustrationState.r_combi_final_sa[IllustrationState.r_planCount] > activity.min_sa - 1) {
                // Only the last plan's sum assured is compared; "> min_sa - 1" means at least
                // min_sa for whole numbers. On success, Calculate is disabled and the report
                // button enabled.
                activity.showPlanDetails();
                activity.showPlanSummary();
                activity.b_report.setEnabled(true);
                activity.b_report.setTextColor(Color.BLACK);
                activity.Calculate.setEnabled(false);
                activity.Calculate.setTextColor(Color.LTGRAY);

                activity.planListHeadText.setVisibility(View.VISIBLE);
                activity.tableIntroIcon.setVisibility(View.VISIBLE);

            } else {
                // On failure, the report button is disabled but Calculate stays enabled, so the
                // user can change the inputs and click again.
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setMessage("Budget provided is lower than the minimum amount required for the plan. Try increasing budget or reducing the income period.");
                dialog.setTitle("Alert!");
                dialog.setCancelable(true);
                dialog.create().show();
                activity.startAgeET.requestFocus();
                activity.b_report.setEnabled(false);
                activity.b_report.setTextColor(Color.LTGRAY);
            }
        } else if (activity.rd_Income.isChecked()) {
            // Income mode: the entered amount is the income each plan's maturity must provide.
            IllustrationState.r_calc_option = 2;
            activity.income_sa = activity.sa_cal_one_mat;
            int t = IllustrationState.r_planCount;
            // Holds 40 slots and is indexed 1 to r_planCount, so the ladder must have at most 39
            // plans.
            Long[] tempSum = new Long[40];

            IllustrationState.r_combi_tot_bonus = 0L;

            activity.loadRatesFromDatabase();
            for (int i = 1; i < IllustrationState.r_planCount + 1; i++) {
                activity.age_new = IllustrationState.r_termOfPlan[i];

                activity.applyPlanRates();

                IllustrationState.r_combi_bonus_rates[i] = activity.sa_year;
                // A first rate from the fab2 table, used only to build final_SA; it is chosen
                // again below once the real sum assured is known.
                IllustrationState.r_fab_rate[i] = IllustrationState.r_combi_fab2_rates[activity.age_new];

                activity.final_SA[i] = (long) (1000000 + (IllustrationState.r_fab_rate[i] / 1000) * 1000000 + (activity.sa_year * activity.age_new / 1000) * 1000000);
                activity.annualPremiumArray[i] = (1000000.0F / activity.final_SA[i]) * 1E06;
                // This plan's share of the income: weight / 1e6 × income, for example 526316 / 1e6
                // × 100000 ≈ 52632.
                activity.surrender_val[i] = (activity.annualPremiumArray[i] / 1000000) * (double) activity.income_sa;
                // Stores each plan's amount as a whole number for the nested summation below.
                tempSum[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_combi_tp[i], activity.surrender_val[i], 1000.0);
            }
            int k = 0;
            for (int idx = 1; idx < IllustrationState.r_planCount + 1; idx++) {
                // Sum the amounts of the plans that follow this one
                Long tempPremium = 0L;
                // Adds tempSum[k+1] through tempSum[t-1]: with t = 3, the pass for idx 1 adds
                // tempSum[2] and tempSum[1], idx 2 adds tempSum[2], and idx 3 adds nothing.
                for (int j = t - 1; j > k; j--) {
                    tempPremium = ReportFormHelper.addLongs(tempPremium, tempSum[j]);
                }

                k++;
                // Sum assured before rounding = the summed amounts from the inner loop plus this
                // plan's share of the income.
                activity.surrender_val[idx] = tempPremium + (activity.annualPremiumArray[idx] / 1000000) * activity.income_sa;
                // Same rounding to a multiple of sa_mul as in the budget branch.
                IllustrationState.r_combi_final_sa[idx] = Math.round(activity.surrender_val[idx].doubleValue() / activity.sa_mul) * activity.sa_mul;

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
                activity.maturity_by_None[idx] = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx], IllustrationState.r_fab_rate[idx], 1000L, sumAssuredWithBonus);
                IllustrationState.r_combi_maturity[idx] = activity.maturity_by_None[idx];

                activity.anual_income = IllustrationState.r_combi_final_sa[idx];

                activity.applyBonusRate();

                activity.maturity_val[idx] = activity.bonus_rate_r;
                if (activity.selected_plan == 914 || activity.selected_plan == 915) {
                    IllustrationState.r_combi_addb[idx] = 1.0;
                }

                IllustrationState.r_combi_premium[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 1000.0, ((IllustrationState.r_combi_tp[idx] * 0.98 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 1000.0);
                IllustrationState.r_combi_hly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 2000.0, ((IllustrationState.r_combi_tp[idx] * 0.99 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 2000.0);
                IllustrationState.r_combi_qly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 4000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 4000.0);
                IllustrationState.r_combi_mly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 12000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 12000.0);

                // Total Premium
                activity.total_premium = ReportFormHelper.addLongs(IllustrationState.r_combi_premium[idx], activity.total_premium);
                activity.budget_sa = ReportFormHelper.addLongs(IllustrationState.r_combi_hly_prem[idx], activity.budget_sa);
                activity.premium_sa = ReportFormHelper.addLongs(IllustrationState.r_combi_qly_prem[idx], activity.premium_sa);
                activity.sa_cal_one = ReportFormHelper.addLongs(IllustrationState.r_combi_mly_prem[idx], activity.sa_cal_one);

                IllustrationState.r_combi_yly_premium = activity.total_premium;
                IllustrationState.r_combi_hly_premium = activity.budget_sa;
                IllustrationState.r_combi_qly_premium = activity.premium_sa;
                IllustrationState.r_combi_mly_premium = activity.sa_cal_one;

                // Total Sum Assured
                activity.total_SA = ReportFormHelper.addLongs(IllustrationState.r_combi_final_sa[idx], activity.total_SA);
                // Kept in step with the running total on each pass.
                IllustrationState.r_sa = activity.total_SA;
            }

            // Enable the report only when the computed sum assured reaches the minimum
            if (IllustrationState.r_combi_final_sa[IllustrationState.r_planCount] > activity.min_sa - 1) {
                activity.showPlanDetails();
                activity.showPlanSummary();
                activity.b_report.setEnabled(true);
                activity.b_report.setTextColor(Color.BLACK);
                activity.Calculate.setEnabled(false);
                activity.Calculate.setTextColor(Color.LTGRAY);

                activity.planListHeadText.setVisibility(View.VISIBLE);
                activity.tableIntroIcon.setVisibility(View.VISIBLE);

            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setMessage("Income provided is lower than the minimum maturity amount required for the plan. Increase income required or reduce the income required period.");
                dialog.setTitle("Alert!");
                dialog.setCancelable(true);
                dialog.create().show();
                activity.startAgeET.requestFocus();
                activity.b_report.setEnabled(false);
                activity.b_report.setTextColor(Color.LTGRAY);
            }
        } else if (activity.rd_SA.isChecked()) {
            // Sum-assured mode: the entered amount is used directly as each plan's sum assured.
            IllustrationState.r_calc_option = 3;
            activity.r_SA = activity.sa_cal_one_mat;
            activity.loadRatesFromDatabase();
            IllustrationState.r_combi_tot_bonus = 0L;
            for (int idx = 1; idx < IllustrationState.r_planCount + 1; idx++) {
                activity.age_new = IllustrationState.r_termOfPlan[idx];
                // A first rate from the fab2 table; it is replaced once final SA is known.
                IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab2_rates[activity.age_new];

                activity.applyPlanRates();

                // When the entry is an exact multiple of sa_mul, it becomes this plan's
                // surrender_val, which roundValue then turns into the final sum assured.
                if (activity.r_SA % activity.sa_mul == 0L) {
                    activity.surrender_val[idx] = (double) activity.r_SA;
                } else {
                    IllustrationState.r_combi_final_sa[idx] = Math.round(activity.surrender_val[idx].doubleValue() / activity.sa_mul) * activity.sa_mul;
                }
                IllustrationState.r_combi_final_sa[idx] = CommonUtils.roundValue(activity.surrender_val[idx]);

                // Maturity rate depends on the sum assured
                if (IllustrationState.r_combi_final_sa[idx] > 199000) {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab2_rates[IllustrationState.r_termOfPlan[idx]];
                } else {
                    IllustrationState.r_fab_rate[idx] = IllustrationState.r_combi_fab1_rates[IllustrationState.r_termOfPlan[idx]];
                }

                activity.anual_income = IllustrationState.r_combi_final_sa[idx];
                // Runs again after anual_income is set to the plan's sum assured, so the prem_year
                // and sa_year read below reflect that amount.
                activity.applyPlanRates();

                // A sum assured of 100000 or less uses prem_year as the bonus rate, a larger one
                // uses sa_year.
                if (IllustrationState.r_combi_final_sa[idx] < 100001) {
                    IllustrationState.r_combi_bonus_rates[idx] = activity.prem_year;
                } else {
                    IllustrationState.r_combi_bonus_rates[idx] = activity.sa_year;
                }

                // Add Bonus
                IllustrationState.r_combi_bonus[idx] = (IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx] * IllustrationState.r_termOfPlan[idx]) / 1000;

                IllustrationState.r_combi_tot_bonus = IllustrationState.r_combi_tot_bonus + IllustrationState.r_combi_bonus[idx];

                long sumAssuredWithBonus = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx] * IllustrationState.r_combi_bonus_rates[idx], IllustrationState.r_termOfPlan[idx], 1000L, IllustrationState.r_combi_final_sa[idx]);
                activity.maturity_by_None[idx] = CalcHelper.multiplyDivideAdd(IllustrationState.r_combi_final_sa[idx], IllustrationState.r_fab_rate[idx], 1000L, sumAssuredWithBonus);
                IllustrationState.r_combi_maturity[idx] = activity.maturity_by_None[idx];

                // Bonus-rate lookup follows the maturity figures, and its result feeds the premium
                // formulas below.
                activity.applyBonusRate();
                activity.maturity_val[idx] = activity.bonus_rate_r;
                if (activity.selected_plan == 914 || activity.selected_plan == 915) {
                    IllustrationState.r_combi_addb[idx] = 1.0;
                }

                IllustrationState.r_combi_premium[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 1000.0, ((IllustrationState.r_combi_tp[idx] * 0.98 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 1000.0);
                IllustrationState.r_combi_hly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 2000.0, ((IllustrationState.r_combi_tp[idx] * 0.99 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 2000.0);
                IllustrationState.r_combi_qly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 4000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 4000.0);
                IllustrationState.r_combi_mly_prem[idx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_combi_addb[idx], IllustrationState.r_combi_final_sa[idx], 12000.0, ((IllustrationState.r_combi_tp[idx] * 1.0 - activity.maturity_val[idx]) * IllustrationState.r_combi_final_sa[idx]) / 12000.0);

                // Total Premium
                activity.total_premium = ReportFormHelper.addLongs(IllustrationState.r_combi_premium[idx], activity.total_premium);
                activity.budget_sa = ReportFormHelper.addLongs(IllustrationState.r_combi_hly_prem[idx], activity.budget_sa);
                activity.premium_sa = ReportFormHelper.addLongs(IllustrationState.r_combi_qly_prem[idx], activity.premium_sa);
                activity.sa_cal_one = ReportFormHelper.addLongs(IllustrationState.r_combi_mly_prem[idx], activity.sa_cal_one);

                IllustrationState.r_combi_yly_premium = activity.total_premium;
                IllustrationState.r_combi_hly_premium = activity.budget_sa;
                IllustrationState.r_combi_qly_premium = activity.premium_sa;
                IllustrationState.r_combi_mly_premium = activity.sa_cal_one;

                // Total Sum Assured
                activity.total_SA = ReportFormHelper.addLongs(IllustrationState.r_combi_final_sa[idx], activity.total_SA);
                IllustrationState.r_sa = activity.total_SA;
            }

            // Enable the report only when the computed sum assured reaches the minimum
            if (IllustrationState.r_combi_final_sa[IllustrationState.r_planCount] > (activity.min_sa - 1)) {
                // Same acceptance rule as the other branches: the last plan must reach min_sa.
                activity.showPlanDetails();
                activity.showPlanSummary();
                activity.b_report.setEnabled(true);
                activity.b_report.setTextColor(Color.BLACK);
                activity.Calculate.setEnabled(false);
                activity.Calculate.setTextColor(Color.LTGRAY);

                activity.planListHeadText.setVisibility(View.VISIBLE);
                activity.tableIntroIcon.setVisibility(View.VISIBLE);

            } else {
                // Rejection leaves the computed arrays in IllustrationState but keeps the report
                // disabled.
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setMessage("Sum Assured is lower than minimum sum assured. Increase sum assured.");
                dialog.setTitle("Alert!");
                dialog.setCancelable(true);
                dialog.create().show();
                activity.startAgeET.requestFocus();
                activity.b_report.setEnabled(false);
                activity.b_report.setTextColor(Color.LTGRAY);
            }
        }


    }
}
