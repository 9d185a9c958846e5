/*
 * Validates the ULIP mix entry form and, when every check passes, stores one plan row in the
 * static IllustrationState r_pm_* arrays, then opens MixData. Checks run in a fixed order: premium
 * present, rate present, premium at least activity.minSA, then maturity age within range. Any
 * failure shows an error or alert and stops. On success, mode-wise premium figures are first
 * computed into fields on the activity. A row index is then chosen, either the edit row or the
 * next plan count, and every per-row array is written at that index. The activity is finished
 * after MixData is started.
 */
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

public final class MixSubmitClickListener implements View.OnClickListener {
    public final MixUlipDataEntry activity;
    public MixSubmitClickListener(MixUlipDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MixUlipDataEntry activity = this.activity;

        // Only the first empty required field gets focus and an error. sPModeLabel is used as a
        // scratch holder for whichever message is being shown.
        if (activity.etPremium.getText().length() == 0) {
            activity.sPModeLabel = "Premium is required!";
            activity.etPremium.requestFocus();
            activity.etPremium.setError(activity.sPModeLabel);
        } else if (activity.etER.getText().length() == 0) {
            activity.sPModeLabel = "Expected growth rate is required!";
            activity.etER.requestFocus();
            activity.etER.setError(activity.sPModeLabel);
        } else {
            // An empty NAV field is filled with 10.0 and processing continues. The text is read
            // back and parsed later when r_initial_nav and xNav are set.
            if (activity.etNav.getText().length() == 0) {
                activity.etNav.requestFocus();
                activity.etNav.setText("10.0");
            }
            // minNav is the entered premium times the mode factor. For example, 5000 with a factor
            // of 12 gives 60000. It feeds every premium figure below.
            activity.minNav = ReportFormHelper.readLongField(activity.etPremium) * activity.reqPModeValIndex;
            LogUtil.appendAndLog(new StringBuilder("Base Premium: ").append(activity.minNav).append(" Select Mode: "), activity.reqPModeValIndex, activity.TAG);
            // plan 873 is checked against the premium as entered, without the mode factor
            long checkedPremium;
            if (activity.planNo == 873) {
                checkedPremium = ReportFormHelper.readLongField(activity.etPremium);
            } else {
                checkedPremium = ReportFormHelper.readLongField(activity.etPremium)  * activity.reqPModeValIndex;
            }

            // The label is set before the comparison so the alert below can show it. It is
            // replaced if the age check fails later.
            activity.sPModeLabel = "Check premium entered!";
            // Below the minimum, only the alert is shown, and no state in IllustrationState is
            // touched.
            if (checkedPremium < activity.minSA) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.sPModeLabel);
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                builder.create().show();
            } else {
                activity.reqPPayTerm = ReportFormHelper.readSpinnerInt(activity.spinnerTerm);
                // The maturity age is entry age plus the selected term. Age 40 with term 20 gives
                // 60, which passes for plan 935 because its limit of 60 is inclusive. Age 50 with
                // term 15 gives 65, which is rejected for plan 935 but accepted for other plans up
                // to 85.
                int age = activity.reqPPayTerm +activity.age;
                int max_maturity_age = activity.planNo == 935 ? 60 : 85;
                if (age > max_maturity_age || age < 18) {
                    activity.sPModeLabel = CommonUtils.concatIntWithTwo(max_maturity_age, "Min maturity age is 18 and max maturity age is ", ". \n Check term selected!");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(activity.sPModeLabel);
                    builder.setTitle("Alert!");
                    builder.setCancelable(true);
                    builder.create().show();
                } else {
                    // These three shared fields are written before the rate parse below. If that
                    // parse fails and returns, they keep the new values.
                    IllustrationState.r_base_premium = activity.minNav;
                    IllustrationState.r_term = ReportFormHelper.readSpinnerInt(activity.spinnerTerm);
                    IllustrationState.r_initial_nav = Double.valueOf(activity.etNav.getText().toString());
                    activity.xNav = Double.valueOf(activity.etNav.getText().toString());
                    // The rate is entered as a percent and stored as a fraction, e.g. 8 becomes
                    // 0.08. activity.xER receives the same fraction, which is later saved as
                    // r_pm_expectedRate.
                    try {
                        IllustrationState.r_exp_rate = Double.parseDouble(activity.etER.getText().toString()) / 100;
                    } catch (NumberFormatException nfe) {
                        activity.etER.requestFocus();
                        activity.etER.setError("Invalid value");
                        return;
                    }
                    activity.xER = IllustrationState.r_exp_rate;
                    // The position and the display text of the SA mode spinner are kept
                    // separately. Both are copied into the plan row later.
                    IllustrationState.r_sa_option = activity.spinnerSAMode.getSelectedItemPosition();
                    IllustrationState.r_sa_option_text = activity.spinnerSAMode.getSelectedItem().toString();
                    if (activity.cb_AB.isChecked()) {
                        IllustrationState.r_ab_flag = 1;
                    } else {
                        IllustrationState.r_ab_flag = 0;
                    }
                    // Only plans 935 and 852 assign these minimums. For any other plan, the static
                    // fields keep whatever was stored before, and that value is still copied into
                    // the row further down.
                    if(activity.planNo == 935){
                        IllustrationState.r_minHlyUlipPrem = 13000L;
                        IllustrationState.r_minQlyUlipPrem = 8000L;
                        IllustrationState.r_minMlyUlipPrem =  3000L;
                    }else if(activity.planNo == 852){
                        IllustrationState.r_minHlyUlipPrem = 22000L;
                        IllustrationState.r_minQlyUlipPrem = 12000L;
                        IllustrationState.r_minMlyUlipPrem =  4000L;
                    }

                    // && binds tighter than ||. So plan 849 is always single premium, while plan
                    // 867 is single premium only when the premium mode spinner is at position 0.
                    if (activity.planNo == 849 || activity.planNo == 867 && activity.binding.spinnerMudePremiumMode.getSelectedItemPosition() == 0) {
                        IllustrationState.r_single_premium_flag = 1;
                    } else {
                        IllustrationState.r_single_premium_flag = 0;
                    }
                    // In single premium mode, maxPrem is the whole minNav and the mode-wise
                    // minimums are zero. The max*UlPr fields are not assigned in this branch, so
                    // they keep earlier values.
                    if (IllustrationState.r_single_premium_flag == 1) {
                        activity.maxPrem = activity.minNav;
                        activity.minYlyUlPr = 0L;
                        activity.minHlyUlPr = 0L;
                        activity.minQlyUlPr = 0L;
                        activity.nYlyLmt[2] = 0L;
                        activity.nHlyLmt[2] = 0L;
                        activity.nQlyLmt[2] = 0L;
                        activity.minMlyUlPr = 0L;
                    } else {
                        activity.maxPrem  = activity.minNav;
                        activity.minMlyUlPr = activity.minNav;
                        // Each figure is minNav divided by 2, 4 and 12 and then rounded. For
                        // example, 60000 gives 30000, 15000 and 5000. The max* values start from
                        // minMlyUlPr, which equals minNav here, so they come out the same.
                        activity.minYlyUlPr = Long.valueOf( (long) Math.round(activity.minNav.longValue() / 2f));
                        activity.minHlyUlPr = Long.valueOf((long)Math.round(activity.minNav.longValue() / 4f));
                        activity.minQlyUlPr = Long.valueOf( (long)Math.round(activity.minNav.longValue() / 12f));
                        activity.maxYlyUlPr = Long.valueOf( (long) Math.round(activity.minMlyUlPr.longValue() / 2f));
                        activity.maxHlyUlPr = Long.valueOf((long)Math.round(activity.minMlyUlPr.longValue() / 4f));
                        activity.maxQlyUlPr = Long.valueOf( (long)Math.round(activity.minMlyUlPr.longValue() / 12f));

                        // Slot 1 holds minNav with a zero beside it, and nQlyLmt[1] is derived
                        // from the pair by ReportFormHelper.addLongs.
                        activity.nYlyLmt[1] = activity.minNav;
                        activity.nHlyLmt[1] = 0L;
                        activity.nQlyLmt[1] =  ReportFormHelper.addLongs(activity.nHlyLmt[1],activity.nYlyLmt[1]);
                        Log.d(activity.TAG,"totalPremium: "+activity.nQlyLmt[1]);

                    }
                    // Slots 2 to 4 take the three divided figures, each paired with a zero, and
                    // the third column comes from addLongs. In single premium mode these figures
                    // are all zero. Slot 0 is not written in this method.
                    activity.nYlyLmt[2] = activity.minYlyUlPr;
                    activity.nHlyLmt[2] = 0L;
                    activity.nQlyLmt[2] = ReportFormHelper.addLongs(activity.nHlyLmt[2],activity.nYlyLmt[2]);
                    activity.nYlyLmt[3] = activity.minHlyUlPr;
                    activity.nHlyLmt[3] = 0L;
                    activity.nQlyLmt[3] = ReportFormHelper.addLongs(activity.nHlyLmt[3],activity.nYlyLmt[3]);
                    activity.nYlyLmt[4] = activity.minQlyUlPr;
                    activity.nHlyLmt[4] = 0L;
                    activity.nQlyLmt[4] = ReportFormHelper.addLongs(activity.nHlyLmt[4],activity.nYlyLmt[4]);

                    // initialize 2nd list of arrays
                    activity.nMlyLmt[1] = activity.minMlyUlPr;
                    activity.nUlipNav[1] = 0L;
                    activity.n11ER[1] = ReportFormHelper.addLongs(activity.nUlipNav[1],activity.nMlyLmt[1]);

                    // The second set mirrors the first but uses the max* figures. In single
                    // premium mode these are values left over from earlier calls.
                    activity.nMlyLmt[2] = activity.maxYlyUlPr;
                    activity.nUlipNav[2] = 0L;
                    activity.n11ER[2] = ReportFormHelper.addLongs(activity.nUlipNav[2],activity.nMlyLmt[2]);
                    activity.nMlyLmt[3] = activity.maxHlyUlPr;
                    activity.nUlipNav[3] = 0L;
                    activity.n11ER[3] = ReportFormHelper.addLongs(activity.nUlipNav[3],activity.nMlyLmt[3]);
                    activity.nMlyLmt[4] = activity.maxQlyUlPr;
                    activity.nUlipNav[4] = 0L;
                    activity.n11ER[4] = ReportFormHelper.addLongs(activity.nUlipNav[4],activity.nMlyLmt[4]);

                    // minPrem becomes the sum assured for the row and is also stored as r_sa.
                    activity.minPrem = CalcHelper.roundProduct(activity.xPrem,activity.minNav.longValue());

                    // When editing, the existing row r_pm_editRow is reused. Otherwise,
                    // r_pm_planCount is increased by one, since both arms of the conditional give
                    // count plus one, so the first new plan lands in row 1 and a count of 2
                    // becomes row 3.
                    if (IllustrationState.r_pm_editFlag == 1) {
                        activity.reqYlyPrem = IllustrationState.r_pm_editRow;
                    } else {
                        IllustrationState.r_pm_planCount = IllustrationState.r_pm_planCount == 0 ? 1 : IllustrationState.r_pm_planCount + 1;
                    }
                    // reqHlyPrem is the row index used for every r_pm_* array write that follows,
                    // and reqYlyPrem carries the edit row.
                    if (IllustrationState.r_pm_editFlag == 1) {
                        activity.reqHlyPrem = activity.reqYlyPrem;
                    } else {
                        activity.reqHlyPrem = IllustrationState.r_pm_planCount;

                    }
                    IllustrationState.r_pm_ppt[activity.reqHlyPrem] = IllustrationState.r_ppt;
                    // The row number is the term plus one, so a 20-year term stores 21.
                    IllustrationState.r_pm_rowNumber[activity.reqHlyPrem] = activity.reqPPayTerm + 1;
                    IllustrationState.r_pm_sa[activity.reqHlyPrem] = activity.minPrem;

                    IllustrationState.r_pm_name[activity.reqHlyPrem] = IllustrationState.r_name;
                    IllustrationState.r_pm_suffix[activity.reqHlyPrem] = IllustrationState.r_suffix;
                    IllustrationState.r_pm_age[activity.reqHlyPrem] = IllustrationState.r_age;
                    IllustrationState.r_pm_planNo[activity.reqHlyPrem] = IllustrationState.r_plan_no;
                    IllustrationState.r_pm_planID[activity.reqHlyPrem] = activity.reqHlyPrem;
                    IllustrationState.r_pm_editFlag = 0;
                    // r_pm_b_yp keeps the mode-multiplied premium minNav, not the premium as
                    // typed.
                    IllustrationState.r_pm_b_yp[activity.reqHlyPrem] = activity.minNav;
                    IllustrationState.r_pm_term[activity.reqHlyPrem] = IllustrationState.r_term;
                    IllustrationState.r_pm_initNav[activity.reqHlyPrem] = activity.xNav;
                    IllustrationState.r_pm_expectedRate[activity.reqHlyPrem] = activity.xER;

                    IllustrationState.r_pm_saOption[activity.reqHlyPrem] = IllustrationState.r_sa_option;
                    IllustrationState.r_pm_saOptionText[activity.reqHlyPrem] = IllustrationState.r_sa_option_text;
                    IllustrationState.r_pm_abFlag[activity.reqHlyPrem] = IllustrationState.r_ab_flag;
                    IllustrationState.r_pm_min_h_u_p[activity.reqHlyPrem] = IllustrationState.r_minHlyUlipPrem;
                    IllustrationState.r_pm_min_q_u_p[activity.reqHlyPrem] = IllustrationState.r_minQlyUlipPrem;
                    IllustrationState.r_pm_min_m_u_p[activity.reqHlyPrem] = IllustrationState.r_minMlyUlipPrem;
                    // The commutation percent is read from the slider only for plan 867. The cast
                    // truncates it, so 33.7 becomes 33. Every other plan stores 0.
                    if(IllustrationState.r_plan_no == 867){
                        IllustrationState.r_pm_commutationPercent[activity.reqHlyPrem] = (int)activity.binding.commutationSlider.getValue();
                    }else {
                        IllustrationState.r_pm_commutationPercent[activity.reqHlyPrem] = 0;
                    }
                    IllustrationState.r_sa = activity.minPrem;

                    if (IllustrationState.r_pm_editFlag == 1) {
                        activity.reqHlyPrem = activity.reqYlyPrem;
                    } else {
                        activity.reqHlyPrem = IllustrationState.r_pm_planCount;
                    }
                    // Each group of three sets the *bp and *tp fields to the same figure and the
                    // *gst field to 0. The first four groups use maxPrem and the min* figures, and
                    // the last four use minMlyUlPr and the max* figures.
                    IllustrationState.r_pm_ybp[activity.reqHlyPrem] = activity.maxPrem;
                    IllustrationState.r_pm_yfgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_yftp[activity.reqHlyPrem] = activity.maxPrem;
                    IllustrationState.r_pm_hbp[activity.reqHlyPrem] = activity.minYlyUlPr;
                    IllustrationState.r_pm_hfgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_hftp[activity.reqHlyPrem] = activity.minYlyUlPr;
                    IllustrationState.r_pm_qbp[activity.reqHlyPrem] = activity.minHlyUlPr;
                    IllustrationState.r_pm_qfgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_qftp[activity.reqHlyPrem] = activity.minHlyUlPr;
                    IllustrationState.r_pm_mbp[activity.reqHlyPrem] = activity.minQlyUlPr;
                    IllustrationState.r_pm_mfgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_mftp[activity.reqHlyPrem] = activity.minQlyUlPr;
                    IllustrationState.r_pm_ysbp[activity.reqHlyPrem] = activity.minMlyUlPr;
                    IllustrationState.r_pm_ysgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_ystp[activity.reqHlyPrem] = activity.minMlyUlPr;
                    IllustrationState.r_pm_hsbp[activity.reqHlyPrem] = activity.maxYlyUlPr;
                    IllustrationState.r_pm_hsgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_hstp[activity.reqHlyPrem] = activity.maxYlyUlPr;
                    IllustrationState.r_pm_qsbp[activity.reqHlyPrem] = activity.maxHlyUlPr;
                    IllustrationState.r_pm_qsgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_qstp[activity.reqHlyPrem] = activity.maxHlyUlPr;
                    IllustrationState.r_pm_msbp[activity.reqHlyPrem] = activity.maxQlyUlPr;
                    IllustrationState.r_pm_msgst[activity.reqHlyPrem] = 0L;
                    IllustrationState.r_pm_mstp[activity.reqHlyPrem] = activity.maxQlyUlPr;

                    // The single premium flag is saved per row, so MixData can tell which rows had
                    // zeroed mode-wise minimums.
                    IllustrationState.r_pm_singlePrem_flag[activity.reqHlyPrem] = IllustrationState.r_single_premium_flag;

                    // MixData is opened with load_method_id 51039 and this form is finished, so
                    // Back does not return to the submitted entry.
                    Intent intent = new Intent(activity, MixData.class);
                    intent.putExtra("load_method_id", 51039);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
    }



}
