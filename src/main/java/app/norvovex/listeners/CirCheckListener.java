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
            // CIR is offered only for these plans. Any other plan gets an alert and the box is
            // unticked again.
            if (activity.planCode == 914 || activity.planCode == 936 ||
                    activity.planCode == 915 || activity.planCode == 920 ||
                    activity.planCode == 921 || activity.planCode == 945 ||
                    activity.planCode == 947 || activity.planCode == 948 ||
                    activity.planCode == 933 || activity.planCode == 860 ||
                    activity.planCode == 863 || activity.planCode == 865) {
                activity.cirLayout.setVisibility(View.VISIBLE);
                activity.cirSumAssuredField = activity.findViewById(R.id.et_mde_cirSA);

                // Plan 865 takes the CIR limit from the premium instead of the sum assured. Only
                // the hint is set, and the CIR field is left for the user.
                if (activity.planCode == 865) {
                    if (activity.premiumField.getText().length() != 0) {
                        IllustrationState.r_cir_flag = 1;
                        // Example: a premium of 60,000 gives 660,000 / 25,000 = 26.4, floored to
                        // 26, so the limit is 650,000.
                        long prem = (long) ReportFormHelper.readIntField(activity.premiumField);
                        // 11/25000 of the premium, rounded down to a multiple of 25,000
                        long cirSA = Math.round(Math.floor(prem * 11L / 25000.0) * 25000.0);

                        // The hint never shows more than 2,500,000.
                        if (cirSA <= 2500000) {
                            activity.cirLayout.setHint("Max " + cirSA);
                        } else {
                            activity.cirLayout.setHint("Max " + 2500000);
                        }

                    } else {
                        String error = "Premium is required!";
                        activity.premiumField.setError(error);
                    }
                } else {
                    if (activity.sumAssuredField.getText().length() != 0) {
                        IllustrationState.r_cir_flag = 1;
                        String saParse = activity.sumAssuredField.getText().toString();
                        // Throws NumberFormatException if the text is not a valid int.
                        int permSA = Integer.parseInt(saParse);
                        // With preference 1, CIR sum assured is the smaller of the base sum
                        // assured and the preferred amount. Otherwise it is the base sum assured
                        // capped at 2,500,000.
                        if (IllustrationState.r_cir_preference == 1) {
                            if (permSA < Integer.parseInt(IllustrationState.r_cir_sa_pref)) {
                                activity.cirSumAssuredField.setText(saParse);
                            } else {
                                activity.cirSumAssuredField.setText(IllustrationState.r_cir_sa_pref);
                            }
                        } else {
                            if (permSA > 2500000) {
                                saParse = "2500000";
                                activity.cirSumAssuredField.setText(saParse);
                            } else {
                                activity.cirSumAssuredField.setText(saParse);
                            }
                        }
                    } else {
                        // Without a sum assured, CIR cannot be derived, so the box is unticked and
                        // the section hidden.
                        activity.sumAssuredField.requestFocus();
                        String error = "Sum Assured is required";
                        activity.sumAssuredField.setError(error);
                        activity.cirCheck.setChecked(false);
                        activity.cirLayout.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

                alertDialogBuilder.setMessage("CIR is not available for the selected plan!!");
                alertDialogBuilder.setTitle("Alert!");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.create().show();
                activity.cirCheck.setChecked(false);
                activity.cirLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            // Unticking hides the section and clears the flag.
            activity.cirLayout.setVisibility(View.INVISIBLE);
            IllustrationState.r_cir_flag = 0;
        }
    }
}
