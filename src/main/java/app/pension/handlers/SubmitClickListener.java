/*
 * Validates the data entry form on submit; when the checks pass, it copies the form values into
 * the static IllustrationState fields and opens AkshayReport with an Intent carrying no extras.
 * Checks run in a fixed order: name, age present, amount present, amount minimum, age range, joint
 * life age, and last a plan 857 rule for ages under 30. The first failure marks the field, shows
 * an alert or just returns, and the submit stops there. Age limits come from the form's minAge and
 * maxAge, which the annuity option spinner sets.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import app.plan.listeners.PublicFunctions;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.pension.AkshayDataEntry;
import com.evmezo.creation_plan.pension.AkshayReport;

import java.io.ByteArrayOutputStream;

public final class SubmitClickListener implements View.OnClickListener {
    public final AkshayDataEntry entry;

    public SubmitClickListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        AkshayDataEntry form = entry;
        // These flags are written to IllustrationState before any validation, so they change even
        // when the submit is later rejected.
        IllustrationState.r_nri = form.nriCheckBox.isChecked();
        IllustrationState.r_hideInt = ((CheckBox) form.findViewById(R.id.cb_h_int_aky)).isChecked();
        form.annuityOption = form.annuityOptSpinner.getSelectedItemPosition();
        // Option 1 means the sum assured radio is checked; option 2 treats the amount as a monthly
        // premium with a minimum of 1000.
        IllustrationState.r_calc_option = form.sumAssuredRadio.isChecked() ? 1 : 2;

        int minValue = 100000;
        String emptyMessage = "Sum Assured is required!!";
        if (IllustrationState.r_calc_option == 1) {
            if (form.planNo == 857) {
                // Joint life options 7 to 9 on plan 857 lower the minimum from 100000 to 50000.
                if (form.annuityOption >= 7 && form.annuityOption <= 9) {
                    minValue = 50000;
                }
                IllustrationState.r_divyanjanFlag = form.divyangCheckBox.isChecked() ? 1 : 0;
            } else if (form.planNo != 862) {
                return;
            }
        } else {
            emptyMessage = "Monthly Premium is required!!";
            minValue = 1000;
        }

        IllustrationState.r_hide_shanti_sv_flag = form.hideSvCheckBox.isChecked() ? 1 : 0;

        if (form.nameInput.getText().length() != 0) {
            if (form.ageInput.getText().length() != 0) {
                if (form.optionInput == null) {
                    return;
                }
                if (form.optionInput.getText() != null && form.optionInput.getText().length() != 0) {
                    try {
                        // Long.valueOf throws for text that is not a whole number in long range,
                        // such as 12.5, and the submit then stops with no message.
                        IllustrationState.r_calc_value = Long.valueOf(form.optionInput.getText().toString());
                    } catch (NumberFormatException ex) {
                        return;
                    }
                    // For example, under option 1 on plan 857, an entry of 60000 passes the 50000
                    // minimum for option 8 but fails the 100000 minimum for option 0.
                    if (IllustrationState.r_calc_value < minValue) {
                        if (IllustrationState.r_calc_option == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(form);
                            builder.setMessage("Check the Purchase Price entered!!");
                            builder.setTitle("Alert!");
                            builder.setCancelable(true);
                            builder.create().show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(form);
                            builder.setMessage("Check the Monthly Pension entered!!");
                            builder.setTitle("Alert!");
                            builder.setCancelable(true);
                            builder.create().show();
                        }
                    } else {
                        try {
                            // The age is parsed only here, after the amount checks, and a
                            // non-numeric age ends the submit quietly.
                            form.age = Integer.parseInt(form.ageInput.getText().toString());
                        } catch (NumberFormatException ex) {
                            return;
                        }

                        // Both bounds are inclusive: with 25 to 85, ages 25 and 85 pass and 86
                        // fails.
                        if (form.age <= form.maxAge && form.age >= form.minAge) {
                            // A joint life age is required only for plan 857 options 7 to 9 and
                            // plan 862 option 1.
                            if ((form.planNo == 857 && form.annuityOption >= 7 && form.annuityOption <= 9) || (form.planNo == 862 && form.annuityOption == 1)) {
                                if (form.jointLifeAgeInput.getText().length() != 0) {
                                    form.jointAge = ReportFormHelper.readIntField(form.jointLifeAgeInput);
                                    // With the divyang box checked only the upper joint bound
                                    // applies, so a joint age below jointMinAge is accepted.
                                    if (form.divyangCheckBox.isChecked()) {
                                        if (form.jointAge > form.jointMaxAge) {
                                            AkshayDataEntry.showJointLifeAgeAlert(form);
                                            return;
                                        }
                                    } else if (form.jointAge > form.jointMaxAge || form.jointAge < form.jointMinAge) {
                                        AkshayDataEntry.showJointLifeAgeAlert(form);
                                        return;
                                    }
                                    IllustrationState.r_joint_life_age = form.jointAge;
                                } else {
                                    form.jointLifeAgeInput.requestFocus();
                                    form.jointLifeAgeInput.setError("Joint life age is required");
                                    return;
                                }
                            }

                            // The preview drawable must be a BitmapDrawable or the cast throws.
                            // Its bitmap is passed with 350 by 350 to resizeBitmap and stored as
                            // Base64 PNG text in r_imgString.
                            if (IllustrationState.r_imgUploaded) {
                                Drawable drawable1 = form.binding.includeUploadCustImg.ivUploadCustImg.getDrawable();
                                Bitmap bitmap = ((BitmapDrawable) drawable1).getBitmap();
                                bitmap = PublicFunctions.resizeBitmap(bitmap, 350f, 350f);
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(
                                        bitmap, Bitmap.CompressFormat.PNG, 100, stream, Base64.DEFAULT);
                            }

                            IllustrationState.r_dob = form.dobInput.getText().toString().isEmpty() ? "" : form.dobInput.getText().toString();
                            IllustrationState.r_name = form.nameInput.getText().toString();
                            IllustrationState.r_age = form.age;
                            IllustrationState.r_suffix = form.prefixSpinner.getSelectedItem().toString();
                            IllustrationState.r_suffix_position = form.prefixSpinner.getSelectedItemPosition();
                            // The annuity type index is always stored as 0, while its text is read
                            // from annuityTypeSpinner.
                            IllustrationState.r_spinner_annuity_type = 0;
                            IllustrationState.r_spinner_annuity_option = form.annuityOptSpinner.getSelectedItemPosition();
                            IllustrationState.r_spinner_annuity_type_text = form.annuityTypeSpinner.getSelectedItem().toString();
                            IllustrationState.r_spinner_annuity_option_text = form.annuityOptSpinner.getSelectedItem().toString();
                            // optionDetails holds the text the plan spinner last set, and that
                            // spinner sets it only for plan 857.
                            IllustrationState.r_spinner_annuity_option_full_text = form.optionDetails;

                            IllustrationState.r_policyHolder = form.binding.cbLicCustomer.isChecked();

                            // Plan 857 refuses a purchase price under 1000000 below age 30, such
                            // as 500000 at age 28. This runs after all the state above is stored,
                            // and the report opens only when the rule passes.
                            if (form.age < 30 && IllustrationState.r_calc_value < 1000000 && form.planNo == 857) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(form);
                                builder.setMessage("Minimum purchase price below age 30 is 10 lakh!!");
                                builder.setTitle(R.string.alert);
                                builder.setPositiveButton("OK", null);
                                ReportFormHelper.showCancelableDialog(builder, true);
                            } else {
                                StringBuilder sb = new StringBuilder();
                                sb.append("Age:").append(form.age).append(" SA:").append(IllustrationState.r_calc_value).append(" DOB:").append(IllustrationState.r_dob);
                                Log.d(form.tag, sb.toString());
                                Intent intent = new Intent(form, AkshayReport.class);
                                form.startActivity(intent);
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(form);
                            builder.setMessage("Check the age entered!!");
                            builder.setTitle("Alert!");
                            builder.setCancelable(true);
                            builder.create().show();
                        }
                    }
                } else {
                    // The error text was chosen above by calculation option: sum assured for 1,
                    // monthly premium for 2.
                    form.optionInput.requestFocus();
                    form.optionInput.setError(emptyMessage);
                }
            } else {
                form.ageInput.requestFocus();
                form.ageInput.setError("Age is required");
            }
        } else {
            form.nameInput.requestFocus();
            form.nameInput.setError("Name is required");
        }
    }
}
