package app.norvovex.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.util.ReportFormHelper;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import logging.LogUtil;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;

/**
 * Submit handler for the ULIP entry screen. It checks the premium, growth rate, premium minimum
 * and maturity age in that order, then writes one product-mix row into the static
 * IllustrationState arrays and opens MixData.
 */
public final class MixSubmitClickListener implements View.OnClickListener {
    public final MixUlipDataEntry activity;
    public MixSubmitClickListener(MixUlipDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MixUlipDataEntry activity = this.activity;

        // Only emptiness is checked here. fundLabel is reused as the message text for the field
        // error and for both alert dialogs.
        if (activity.premiumInput.getText().length() == 0) {
            activity.fundLabel = "Premium is required!";
            activity.premiumInput.requestFocus();
            activity.premiumInput.setError(activity.fundLabel);
        } else if (activity.expectedReturnInput.getText().length() == 0) {
            activity.fundLabel = "Expected growth rate is required!";
            activity.expectedReturnInput.requestFocus();
            activity.expectedReturnInput.setError(activity.fundLabel);
        } else {
            // An empty initial NAV is filled with "10.0" rather than rejected, so the
            // Double.valueOf calls below always have text to parse.
            if (activity.initialNavInput.getText().length() == 0) {
                activity.initialNavInput.requestFocus();
                activity.initialNavInput.setText("10.0");
            }
            // minNav is the entered premium times paymentsPerYear, e.g. 5000 × 12 = 60000. That
            // product feeds every premium figure below.
            activity.minNav = ReportFormHelper.readLongField(activity.premiumInput) * activity.paymentsPerYear;
            LogUtil.appendAndLog(new StringBuilder("Base Premium: ").append(activity.minNav).append(" Select Mode: "), activity.paymentsPerYear, activity.logTag);
            // plan 873 is checked against the premium as entered, without the mode factor
            long checkedPremium;
            if (activity.planNo == 873) {
                checkedPremium = ReportFormHelper.readLongField(activity.premiumInput);
            } else {
                checkedPremium = ReportFormHelper.readLongField(activity.premiumInput)  * activity.paymentsPerYear;
            }

            activity.fundLabel = "Check premium entered!";
            // A premium under minSumAssured only shows a dialog. Nothing is stored and the screen
            // stays open.
            if (checkedPremium < activity.minSumAssured) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.fundLabel);
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                builder.create().show();
            } else {
                activity.selectedTerm = ReportFormHelper.readSpinnerInt(activity.termSpinner);
                // Maturity age is term plus current age, e.g. term 20 + age 35 = 55. It must be
                // from 18 up to 60 for plan 935, or up to 85 for other plans, both ends inclusive.
                int age = activity.selectedTerm +activity.age;
                int max_maturity_age = activity.planNo == 935 ? 60 : 85;
                if (age > max_maturity_age || age < 18) {
                    activity.fundLabel = CommonUtils.concatIntWithTwo(max_maturity_age, "Min maturity age is 18 and max maturity age is ", ". \n Check term selected!");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(activity.fundLabel);
                    builder.setTitle("Alert!");
                    builder.setCancelable(true);
                    builder.create().show();
                } else {
                    // Every check has passed. From here on the code writes shared static
                    // IllustrationState fields.
                    IllustrationState.r_base_premium = activity.minNav;
                    IllustrationState.r_term = ReportFormHelper.readSpinnerInt(activity.termSpinner);
                    IllustrationState.r_initial_nav = Double.valueOf(activity.initialNavInput.getText().toString());
                    activity.initialNav = Double.valueOf(activity.initialNavInput.getText().toString());
                    // The rate is entered as a percent and stored as a fraction, e.g. 8 becomes
                    // 0.08. activity.premium receives the same fraction, which is later saved as
                    // r_pm_expectedRate.
                    IllustrationState.r_exp_rate = Double.parseDouble(activity.expectedReturnInput.getText().toString()) / 100;
                    activity.premium = Double.parseDouble(activity.expectedReturnInput.getText().toString()) / 100;
                    IllustrationState.r_sa_option = activity.saModeSpinner.getSelectedItemPosition();
                    IllustrationState.r_sa_option_text = activity.saModeSpinner.getSelectedItem().toString();
                    if (activity.abCheckBox.isChecked()) {
                        IllustrationState.r_ab_flag = 1;
                    } else {
                        IllustrationState.r_ab_flag = 0;
                    }
                    // Minimum premiums are set only for plans 935 and 852. Other plans keep
                    // whatever IllustrationState already held, and those values are copied into
                    // the row below.
                    if(activity.planNo == 935){
                        IllustrationState.r_minHlyUlipPrem = 13000L;
                        IllustrationState.r_minQlyUlipPrem = 8000L;
                        IllustrationState.r_minMlyUlipPrem =  3000L;
                    }else if(activity.planNo == 852){
                        IllustrationState.r_minHlyUlipPrem = 22000L;
                        IllustrationState.r_minQlyUlipPrem = 12000L;
                        IllustrationState.r_minMlyUlipPrem =  4000L;
                    }

                    // && binds tighter than ||. Plan 849 is always single premium; plan 867 is
                    // single premium only when the mode spinner is at position 0.
                    if (activity.planNo == 849 || activity.planNo == 867 && activity.binding.spinnerMudePremiumMode.getSelectedItemPosition() == 0) {
                        IllustrationState.r_single_premium_flag = 1;
                    } else {
                        IllustrationState.r_single_premium_flag = 0;
                    }
                    // The single-premium branch does not assign the max*Premium fields. They keep
                    // their earlier values, and those feed monthlyPremiums[2..4] and the row.
                    if (IllustrationState.r_single_premium_flag == 1) {
                        activity.maxPremium = activity.minNav;
                        activity.minYearlyPremium = 0L;
                        activity.minHalfYearlyPremium = 0L;
                        activity.minQuarterlyPremium = 0L;
                        activity.yearlyPremiums[2] = 0L;
                        activity.halfYearlyPremiums[2] = 0L;
                        activity.quarterlyPremiums[2] = 0L;
                        activity.minMonthlyPremium = 0L;
                    } else {
                        activity.maxPremium  = activity.minNav;
                        activity.minMonthlyPremium = activity.minNav;
                        // The divisors are 2, 4 and 12, e.g. 60000 gives 30000, 15000 and 5000.
                        // The division is done in float, so totals above 16,777,216 can round to a
                        // nearby float value.
                        activity.minYearlyPremium = Long.valueOf( (long) Math.round(activity.minNav.longValue() / 2f));
                        activity.minHalfYearlyPremium = Long.valueOf((long)Math.round(activity.minNav.longValue() / 4f));
                        activity.minQuarterlyPremium = Long.valueOf( (long)Math.round(activity.minNav.longValue() / 12f));
                        // minMonthlyPremium was just set to minNav, so the max* values repeat the
                        // min* values above.
                        activity.maxYearlyPremium = Long.valueOf( (long) Math.round(activity.minMonthlyPremium.longValue() / 2f));
                        activity.maxHalfYearlyPremium = Long.valueOf((long)Math.round(activity.minMonthlyPremium.longValue() / 4f));
                        activity.maxQuarterlyPremium = Long.valueOf( (long)Math.round(activity.minMonthlyPremium.longValue() / 12f));

                        activity.yearlyPremiums[1] = activity.minNav;
                        activity.halfYearlyPremiums[1] = 0L;
                        activity.quarterlyPremiums[1] =  ReportFormHelper.addLongs(activity.halfYearlyPremiums[1],activity.yearlyPremiums[1]);
                        Log.d(activity.logTag,"totalPremium: "+activity.quarterlyPremiums[1]);

                    }
                    // Slots 2 to 4 are filled on both branches. Slot 0 is never written here.
                    activity.yearlyPremiums[2] = activity.minYearlyPremium;
                    activity.halfYearlyPremiums[2] = 0L;
                    activity.quarterlyPremiums[2] = ReportFormHelper.addLongs(activity.halfYearlyPremiums[2],activity.yearlyPremiums[2]);
                    activity.yearlyPremiums[3] = activity.minHalfYearlyPremium;
                    activity.halfYearlyPremiums[3] = 0L;
                    activity.quarterlyPremiums[3] = ReportFormHelper.addLongs(activity.halfYearlyPremiums[3],activity.yearlyPremiums[3]);
                    activity.yearlyPremiums[4] = activity.minQuarterlyPremium;
                    activity.halfYearlyPremiums[4] = 0L;
                    activity.quarterlyPremiums[4] = ReportFormHelper.addLongs(activity.halfYearlyPremiums[4],activity.yearlyPremiums[4]);

                    // initialize 2nd list of arrays
                    activity.monthlyPremiums[1] = activity.minMonthlyPremium;
                    activity.navValues[1] = 0L;
                    activity.returnValues[1] = ReportFormHelper.addLongs(activity.navValues[1],activity.monthlyPremiums[1]);

                    activity.monthlyPremiums[2] = activity.maxYearlyPremium;
                    activity.navValues[2] = 0L;
                    activity.returnValues[2] = ReportFormHelper.addLongs(activity.navValues[2],activity.monthlyPremiums[2]);
                    activity.monthlyPremiums[3] = activity.maxHalfYearlyPremium;
                    activity.navValues[3] = 0L;
                    activity.returnValues[3] = ReportFormHelper.addLongs(activity.navValues[3],activity.monthlyPremiums[3]);
                    activity.monthlyPremiums[4] = activity.maxQuarterlyPremium;
                    activity.navValues[4] = 0L;
                    activity.returnValues[4] = ReportFormHelper.addLongs(activity.navValues[4],activity.monthlyPremiums[4]);

                    // minPremium is stored below as both r_pm_sa and r_sa.
                    activity.minPremium = CalcHelper.roundProduct(activity.sumAssuredFactor,activity.minNav.longValue());

                    // Edit mode reuses the stored row. A new entry increments r_pm_planCount, so
                    // new rows start at index 1, and every r_pm_ array must be longer than the
                    // plan count.
                    if (IllustrationState.r_pm_editFlag == 1) {
                        activity.editRow = IllustrationState.r_pm_editRow;
                    } else {
                        IllustrationState.r_pm_planCount = IllustrationState.r_pm_planCount == 0 ? 1 : IllustrationState.r_pm_planCount + 1;
                    }
                    if (IllustrationState.r_pm_editFlag == 1) {
                        activity.rowIndex = activity.editRow;
                    } else {
                        activity.rowIndex = IllustrationState.r_pm_planCount;

                    }
                    IllustrationState.r_pm_ppt[activity.rowIndex] = IllustrationState.r_ppt;
                    // Stored as term plus one, e.g. term 20 gives 21.
                    IllustrationState.r_pm_rowNumber[activity.rowIndex] = activity.selectedTerm + 1;
                    IllustrationState.r_pm_sa[activity.rowIndex] = activity.minPremium;

                    IllustrationState.r_pm_name[activity.rowIndex] = IllustrationState.r_name;
                    IllustrationState.r_pm_suffix[activity.rowIndex] = IllustrationState.r_suffix;
                    IllustrationState.r_pm_age[activity.rowIndex] = IllustrationState.r_age;
                    IllustrationState.r_pm_planNo[activity.rowIndex] = IllustrationState.r_plan_no;
                    IllustrationState.r_pm_planID[activity.rowIndex] = activity.rowIndex;
                    IllustrationState.r_pm_editFlag = 0;
                    IllustrationState.r_pm_b_yp[activity.rowIndex] = activity.minNav;
                    IllustrationState.r_pm_term[activity.rowIndex] = IllustrationState.r_term;
                    IllustrationState.r_pm_initNav[activity.rowIndex] = activity.initialNav;
                    IllustrationState.r_pm_expectedRate[activity.rowIndex] = activity.premium;

                    IllustrationState.r_pm_saOption[activity.rowIndex] = IllustrationState.r_sa_option;
                    IllustrationState.r_pm_saOptionText[activity.rowIndex] = IllustrationState.r_sa_option_text;
                    IllustrationState.r_pm_abFlag[activity.rowIndex] = IllustrationState.r_ab_flag;
                    IllustrationState.r_pm_min_h_u_p[activity.rowIndex] = IllustrationState.r_minHlyUlipPrem;
                    IllustrationState.r_pm_min_q_u_p[activity.rowIndex] = IllustrationState.r_minQlyUlipPrem;
                    IllustrationState.r_pm_min_m_u_p[activity.rowIndex] = IllustrationState.r_minMlyUlipPrem;
                    // This checks r_plan_no rather than activity.planNo. The slider value is cast
                    // to int, which truncates, e.g. 33.7 becomes 33.
                    if(IllustrationState.r_plan_no == 867){
                        IllustrationState.r_pm_commutationPercent[activity.rowIndex] = (int)activity.binding.commutationSlider.getValue();
                    }else {
                        IllustrationState.r_pm_commutationPercent[activity.rowIndex] = 0;
                    }
                    IllustrationState.r_sa = activity.minPremium;

                    if (IllustrationState.r_pm_editFlag == 1) {
                        activity.rowIndex = activity.editRow;
                    } else {
                        activity.rowIndex = IllustrationState.r_pm_planCount;
                    }
                    // Each group of three gets the amount, a zero, and the same amount again, so
                    // the third column always equals the first.
                    IllustrationState.r_pm_ybp[activity.rowIndex] = activity.maxPremium;
                    IllustrationState.r_pm_yfgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_yftp[activity.rowIndex] = activity.maxPremium;
                    IllustrationState.r_pm_hbp[activity.rowIndex] = activity.minYearlyPremium;
                    IllustrationState.r_pm_hfgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_hftp[activity.rowIndex] = activity.minYearlyPremium;
                    IllustrationState.r_pm_qbp[activity.rowIndex] = activity.minHalfYearlyPremium;
                    IllustrationState.r_pm_qfgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_qftp[activity.rowIndex] = activity.minHalfYearlyPremium;
                    IllustrationState.r_pm_mbp[activity.rowIndex] = activity.minQuarterlyPremium;
                    IllustrationState.r_pm_mfgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_mftp[activity.rowIndex] = activity.minQuarterlyPremium;
                    IllustrationState.r_pm_ysbp[activity.rowIndex] = activity.minMonthlyPremium;
                    IllustrationState.r_pm_ysgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_ystp[activity.rowIndex] = activity.minMonthlyPremium;
                    IllustrationState.r_pm_hsbp[activity.rowIndex] = activity.maxYearlyPremium;
                    IllustrationState.r_pm_hsgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_hstp[activity.rowIndex] = activity.maxYearlyPremium;
                    IllustrationState.r_pm_qsbp[activity.rowIndex] = activity.maxHalfYearlyPremium;
                    IllustrationState.r_pm_qsgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_qstp[activity.rowIndex] = activity.maxHalfYearlyPremium;
                    IllustrationState.r_pm_msbp[activity.rowIndex] = activity.maxQuarterlyPremium;
                    IllustrationState.r_pm_msgst[activity.rowIndex] = 0L;
                    IllustrationState.r_pm_mstp[activity.rowIndex] = activity.maxQuarterlyPremium;

                    IllustrationState.r_pm_singlePrem_flag[activity.rowIndex] = IllustrationState.r_single_premium_flag;

                    // finish() removes this entry screen from the back stack, so Back from MixData
                    // does not return to it.
                    Intent intent = new Intent(activity, MixData.class);
                    intent.putExtra("load_method_id", 51039);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
    }



}
