/*
 * Handles clicks on the CIR checkbox for MasterDataEntry and allows it only for eleven listed plan
 * numbers, pre-filling the CIR field from the entered sum assured. Plan 863 also has its term
 * checked against 40 years. Every rejection path unchecks entry.cirCheck and hides the field and
 * the spinner.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Shows or hides the CIR sum-assured field and its spinner when the CIR box is clicked, and keeps
 * IllustrationState.r_cir_flag in step.
 */
public final class CirCheckListener implements View.OnClickListener {

    public final MasterDataEntry entry;
    public final Spinner spinner;

    public CirCheckListener(MasterDataEntry entry, Spinner spinner) {
        this.entry = entry;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        boolean r_cir_checked = ((CheckBox) v).isChecked();

        if (r_cir_checked) {
            // Eleven plan numbers are accepted; any other goes to the alert branch below.
            if (
                    entry.planNo == 914 || entry.planNo == 936 || entry.planNo == 915 || entry.planNo == 920 || entry.planNo == 921 ||
                            entry.planNo == 945 || entry.planNo == 947 || entry.planNo == 948 || entry.planNo == 933 || entry.planNo == 860 || entry.planNo == 863
            ) {
                entry.inputLayout_cir = (TextInputLayout) entry.findViewById(R.id.etCIR_SA_layout);
                entry.inputLayout_cir.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);

                if (entry.planNo == 863) {
                    // The term is parsed from the selected item's text, and this spinner is moved
                    // to the same position as the term spinner.
                    entry.term_select = Integer.parseInt(entry.mSpinner_term.getSelectedItem().toString());
                    spinner.setSelection(entry.mSpinner_term.getSelectedItemPosition());

                    // A 40-year term is rejected before r_cir_flag is set. GONE is used here,
                    // while the other rejections use INVISIBLE, which keeps the space.
                    if (entry.term_select == 40) {
                        entry.alertValue = "CIR not implemented for 40 Year term";
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(entry);
                        alertDialogBuilder.setMessage(entry.alertValue);
                        alertDialogBuilder.setTitle(R.string.alert);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.create().show();
                        entry.cirCheck.setChecked(false);
                        entry.inputLayout_cir.setVisibility(View.GONE);
                        spinner.setVisibility(View.GONE);
                        return;
                    }
                }

                entry.cirSaEditText = (EditText) entry.findViewById(R.id.et_cirSA);
                // r_cir_flag becomes 1 only when a sum assured has been typed; parseInt throws on
                // text that is not a plain int.
                if (entry.etEVCalcValue.getText().length() != 0) {
                    IllustrationState.r_cir_flag = 1;
                    String setSum_Assured = entry.etEVCalcValue.getText().toString();
                    int sum_int = Integer.parseInt(setSum_Assured);
                    // Preference 1 caps the prefill at r_cir_sa_pref: a sum of 3000000 with pref
                    // "2000000" shows 2000000, a sum of 1000000 shows 1000000, and an equal sum
                    // shows the pref text.
                    if (IllustrationState.r_cir_preference == 1) {
                        if (sum_int < Integer.parseInt(IllustrationState.r_cir_sa_pref)) {
                            entry.cirSaEditText.setText(setSum_Assured);
                        } else {
                            entry.cirSaEditText.setText(IllustrationState.r_cir_sa_pref);

                        }
                    } else {
                        // Without the preference the cap is 2500000: 3000000 becomes "2500000",
                        // while 1200000 is copied as typed.
                        if (sum_int > 2500000)
                            setSum_Assured = "2500000";

                        entry.cirSaEditText.setText(setSum_Assured);
                    }
                    // Plan 947 always ends with 1500000, overwriting whichever value was just set.
                    if (entry.planNo == 947) {
                        entry.cirSaEditText.setText("1500000");
                    }
                } else if (entry.binding.includeCalcSA.rbSumAssured.isChecked()) {
                    entry.etEVCalcValue.requestFocus();
                    entry.etEVCalcValue.setError(entry.getString(R.string.sum_assured_required));
                    entry.cirCheck.setChecked(false);
                    entry.inputLayout_cir.setVisibility(View.INVISIBLE);
                    spinner.setVisibility(View.INVISIBLE);
                }
            } else {
                entry.alertValue = "CIR not available for selected plan!!";
                MasterDataEntry.showAlert(entry);
                entry.cirCheck.setChecked(false);
                entry.inputLayout_cir = (TextInputLayout) entry.findViewById(R.id.etCIR_SA_layout);
                entry.inputLayout_cir.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
            }
        } else {
            // Unchecking hides the field and the spinner and clears r_cir_flag; the CIR text
            // already in the field is left as it is.
            entry.inputLayout_cir = (TextInputLayout) entry.findViewById(R.id.etCIR_SA_layout);
            entry.inputLayout_cir.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
            IllustrationState.r_cir_flag = 0;
        }
    }
}
