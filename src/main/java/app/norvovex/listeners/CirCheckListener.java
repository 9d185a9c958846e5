/*
 * Handles taps on the CIR checkbox of `MixMainDataEntry`. Checking it is allowed for twelve plan
 * numbers; any other plan shows an alert and reverts the box. For plan 865, the CIR sum assured
 * limit is shown as a hint derived from the premium. For the other allowed plans, the sum assured
 * is copied into the CIR field, capped by a stored preference or by 2,500,000.
 * `IllustrationState.r_cir_flag` is set to 1 only when the needed input is present, and cleared on
 * uncheck.
 */
package app.norvovex.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;
import com.evmezo.creation_plan.R;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

public final class CirCheckListener implements View.OnClickListener {

    public final MixMainDataEntry activity;

    public CirCheckListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
            if (activity.planNo == 914 || activity.planNo == 936 ||
                    activity.planNo == 915 || activity.planNo == 920 ||
                    activity.planNo == 921 || activity.planNo == 945 ||
                    activity.planNo == 947 || activity.planNo == 948 ||
                    activity.planNo == 933 || activity.planNo == 860 ||
                    activity.planNo == 863 || activity.planNo == 865) {
                activity.cirSaLayout.setVisibility(View.VISIBLE);
                // The view is looked up again on every check; the branches below write into it.
                activity.cirSaEdit = activity.findViewById(R.id.et_mde_cirSA);

                if (activity.planNo == 865) {
                    // With no premium entered, only an error is shown. The box stays checked, the
                    // layout stays visible and `r_cir_flag` keeps its previous value.
                    if (activity.sanchayPremEdit.getText().length() != 0) {
                        IllustrationState.r_cir_flag = 1;
                        long prem = ReportFormHelper.readIntField(activity.sanchayPremEdit);
                        // 11/25000 of the premium, rounded down to a multiple of 25,000
                        long cirSA = Math.round(Math.floor(prem * 11L / 25000.0) * 25000.0);

                        // Only a hint is set here, not the field text. A premium of 60,000 gives
                        // 660,000/25,000 = 26.4, floored to 26, so the hint is "Max 650000". A
                        // premium of 6,000,000 gives 66,000,000, which is above the cap, so the
                        // hint is "Max 2500000".
                        if (cirSA <= 2500000) {
                            activity.cirSaLayout.setHint("Max " + cirSA);
                        } else {
                            activity.cirSaLayout.setHint("Max " + 2500000);
                        }

                    } else {
                        String error = "Premium is required!";
                        activity.sanchayPremEdit.setError(error);
                    }
                } else {
                    if (activity.calcValueInput.getText().length() != 0) {
                        IllustrationState.r_cir_flag = 1;
                        String saParse = activity.calcValueInput.getText().toString();
                        // `Integer.parseInt` throws `NumberFormatException` for non-digit input or
                        // values beyond the int range.
                        int permSA = Integer.parseInt(saParse);
                        // With the preference set, the smaller of the two values is used, and a
                        // tie keeps the preference string. For example, a sum assured of 500000
                        // with a preference of "300000" writes "300000".
                        if (IllustrationState.r_cir_preference == 1) {
                            if (permSA < Integer.parseInt(IllustrationState.r_cir_sa_pref)) {
                                activity.cirSaEdit.setText(saParse);
                            } else {
                                activity.cirSaEdit.setText(IllustrationState.r_cir_sa_pref);
                            }
                        } else {
                            // For example, 3,000,000 is written as "2500000", while 1,000,000 is
                            // copied unchanged.
                            if (permSA > 2500000) {
                                saParse = "2500000";
                                activity.cirSaEdit.setText(saParse);
                            } else {
                                activity.cirSaEdit.setText(saParse);
                            }
                        }
                    } else {
                        // The check is undone and the layout hidden so the UI does not show CIR as
                        // selected without a sum assured; `r_cir_flag` is not changed here.
                        activity.calcValueInput.requestFocus();
                        String error = "Sum Assured is required";
                        activity.calcValueInput.setError(error);
                        activity.cirCheck.setChecked(false);
                        activity.cirSaLayout.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

                alertDialogBuilder.setMessage("CIR is not available for the selected plan!!");
                alertDialogBuilder.setTitle("Alert!");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.create().show();
                // Reverting the box keeps it consistent with the hidden layout for plans without
                // CIR.
                activity.cirCheck.setChecked(false);
                activity.cirSaLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            // The text already in `cirSaEdit` is kept; only visibility and the flag are reset.
            activity.cirSaLayout.setVisibility(View.INVISIBLE);
            IllustrationState.r_cir_flag = 0;
        }
    }
}
