/*
 * Handles two kinds of click on the data-entry screen, chosen by the mode fixed at construction:
 * mode 0 checks the form and opens the report, and any other mode opens the date-of-birth dialog.
 * Checking is a chain of early exits. Each failing check focuses the field, usually sets an error
 * text, and stops the click. Inputs are copied into the static fields of IllustrationState as the
 * checks proceed. The report activity gets only the plan number in its Intent, so it depends on
 * every other IllustrationState field being written here before startActivity is called.
 */
package app.premium.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

public final class PremUtsavClickListener implements View.OnClickListener {
    /**
     * 0 selects form submission; every other value falls to the default branch, which shows the
     * date dialog.
     */
    public final int mode;
    /**
     * Supplies the view binding read throughout, plus calculateSumAssured, defaultSumAssured,
     * roundingUnit and logTag.
     */
    public final PremUtsavDataEntry activity;

    public PremUtsavClickListener(PremUtsavDataEntry context, int mode) {
        this.mode = mode;
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The first pass checks only for empty fields, in a fixed order: age, name,
                // entered value, then the CIR and term rider sums when their boxes are ticked.
                // Only the first empty field gets an error on each click.
                if (activity.binding.includeAgeDate.etEVAge.getText().length() == 0) {
                    activity.binding.includeAgeDate.etEVAge.requestFocus();
                    activity.binding.includeAgeDate.etEVAge.setError("Age Required!");
                } else if (activity.binding.includeAgeDate.etEVName.getText().length() == 0) {
                    activity.binding.includeAgeDate.etEVName.requestFocus();
                    activity.binding.includeAgeDate.etEVName.setError("Name Required!");
                } else if (activity.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {
                    activity.binding.includeUtsav.includeSaOption.etEVCalcValue.requestFocus();
                    activity.binding.includeUtsav.includeSaOption.etEVCalcValue.setError("Value required!");
                } else if (activity.binding.includeRiders.cbCIR.isChecked() && activity.binding.includeRiders.etCirSA.getText().length() == 0) {
                    activity.binding.includeRiders.etCIRSALayout.requestFocus();
                    activity.binding.includeRiders.etCirSA.setError("Value Required");
                } else if (activity.binding.includeRiders.cbTerm.isChecked() && activity.binding.includeRiders.etTermSA.getText().length() == 0) {
                    activity.binding.includeRiders.etTermSALayout.requestFocus();
                    activity.binding.includeRiders.etTermSA.setError("Value Required");
                } else {
                    // The trimmed value must parse as a long. A non-numeric entry such as "12a",
                    // or one too large for a long, is flagged "Check Value!" and stops the click
                    // before any shared state is written.
                    try {
                        Long.parseLong(
                                activity.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString().trim()
                        );
                    } catch (NumberFormatException nfe) {
                        activity.binding.includeUtsav.includeSaOption.etEVCalcValue.setError("Check Value!");
                        activity.binding.includeUtsav.includeSaOption.etEVCalcValue.requestFocus();
                        return;
                    }
                    // With no term selected in the spinner, the click ends here with no error
                    // shown.
                    if (activity.binding.includeUtsav.spPpt.getSelectedItem() != null) {
                        // Derive the sum assured from the entered value
                        long init_sa = Long.parseLong(activity.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString().trim());
                        long rem_sa;

                        // The activity turns the entered figure into a sum assured. The result
                        // goes into IllustrationState.r_sa before the range checks below, so it
                        // stays stored even when those checks reject it.
                        rem_sa = activity.calculateSumAssured(init_sa);
                        IllustrationState.r_sa = rem_sa;

                        // A sum below the activity's minimum is flagged on the field and no report
                        // opens.
                        if (IllustrationState.r_sa < activity.defaultSumAssured) {
                            activity.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
                            activity.binding.includeUtsav.includeSaOption.etEVCalcValue.setError("SA less than Min");
                        } else {
                            // set multiple of 25000/100000 based on slab
                            if (IllustrationState.r_sa < 2400001L) {
                                // Because the test is < 2400001, this covers sums up to 2,400,000
                                // inclusive; any larger sum uses steps of 100000.
                                activity.roundingUnit = 25000;
                            } else {
                                activity.roundingUnit = 100000;
                            }

                            // The sum must be an exact multiple of the unit. 1,225,000 uses steps
                            // of 25000 and divides into 49 of them, so it passes. 2,450,000 uses
                            // steps of 100000, leaves a remainder of 50,000, and goes to the "SA
                            // multiple" error below.
                            if (IllustrationState.r_sa % activity.roundingUnit == 0) {
                                Object pptObject = activity.binding.includeUtsav.spPpt.getSelectedItem();
                                if (pptObject != null) {

                                    try {
                                        // A non-numeric term or age ends the click here with no
                                        // error text on screen.
                                        IllustrationState.r_ppt = Integer.parseInt(pptObject.toString().trim());
                                        IllustrationState.r_ppt = Integer.parseInt(activity.binding.includeUtsav.spPpt.getSelectedItem().toString().trim());
                                        IllustrationState.r_age = Integer.parseInt(activity.binding.includeAgeDate.etEVAge.getText().toString().trim());
                                    } catch (NumberFormatException nfe) {
                                        return;
                                    }

                                    // The PWB flag is stored before the proposer-age check, so it
                                    // follows the checkbox even when that check then stops the
                                    // click.
                                    IllustrationState.r_pwb = activity.binding.includeRiders.cbPwb.isChecked();

                                    // check pwb age validity
                                    if (IllustrationState.r_pwb) {
                                        if (ReportFormHelper.getEditTextLength(activity.binding.includeRiders.etPwbAgeLayout) == 0) {
                                            activity.binding.includeRiders.etPwbAgeLayout.requestFocus();
                                            activity.binding.includeRiders.etPwbAgeLayout.setError("Value required");
                                            return;
                                        }
                                        else {
                                            try {
                                                // A proposer age under 18, such as 17, is flagged
                                                // "Check Age". An age of 18 or more is stored as
                                                // r_prop_age. Text that is not a number ends the
                                                // click silently.
                                                int temp = Integer.parseInt(activity.binding.includeRiders.etPwbAgeLayout.getEditText().getText().toString().trim());
                                                if (temp < 18) {
                                                    activity.binding.includeRiders.etPwbAgeLayout.requestFocus();
                                                    activity.binding.includeRiders.etPwbAgeLayout.setError("Check Age");
                                                    return;
                                                } else {
                                                    IllustrationState.r_prop_age = temp;
                                                }
                                            } catch (NumberFormatException nfe) {
                                                return;
                                            }
                                        }
                                    }

                                    // check cir sa
                                    if (activity.binding.includeRiders.cbCIR.isChecked()) {
                                        // The first chain checked only that this field is not
                                        // empty; here the CIR sum must also parse as a long before
                                        // readLongInput reads it further down.
                                        if (activity.binding.includeRiders.etCirSA.getText().length() == 0) {
                                            activity.binding.includeRiders.etCIRSALayout.requestFocus();
                                            activity.binding.includeRiders.etCirSA.setError("Value Required");
                                            return;
                                        } else {
                                            try {
                                                Long.parseLong(activity.binding.includeRiders.etCirSA.getText().toString());
                                            } catch (NumberFormatException nfe) {
                                                activity.binding.includeRiders.etCIRSALayout.requestFocus();
                                                activity.binding.includeRiders.etCirSA.setError("Check Value");
                                                return;
                                            }
                                        }
                                    }

                                    // check term sa
                                    if (activity.binding.includeRiders.cbTerm.isChecked()) {
                                        // The term sum gets the same two checks as the CIR sum:
                                        // not empty, and it must parse as a long.
                                        if (activity.binding.includeRiders.etTermSA.getText().length() == 0) {
                                            activity.binding.includeRiders.etTermSALayout.requestFocus();
                                            activity.binding.includeRiders.etTermSA.setError("Value Required");
                                            return;
                                        } else {
                                            try {
                                                Long.parseLong(activity.binding.includeRiders.etTermSA.getText().toString());
                                            } catch (NumberFormatException nfe) {
                                                activity.binding.includeRiders.etTermSALayout.requestFocus();
                                                activity.binding.includeRiders.etTermSA.setError("Check Value");
                                                return;
                                            }
                                        }
                                    }

                                    // operations
                                    IllustrationState.r_deferment_term = IllustrationState.r_ppt < 9 ? 10 - IllustrationState.r_ppt : 2;
                                    IllustrationState.r_incomeStartYear = IllustrationState.r_deferment_term + IllustrationState.r_ppt + 1;
                                    IllustrationState.r_startAge = IllustrationState.r_age + IllustrationState.r_deferment_term + IllustrationState.r_ppt;
                                    // For a life assured under 18, the ADDB, AB and CIR boxes are
                                    // unticked before their states are copied on the next lines,
                                    // so the flags stored for these riders are false.
                                    if (IllustrationState.r_age < 18) {
                                        activity.binding.includeRiders.cbAdDb.setChecked(false);
                                        activity.binding.includeRiders.cbAb.setChecked(false);
                                        activity.binding.includeRiders.cbCIR.setChecked(false);
                                    }
                                    IllustrationState.r_addADDB = activity.binding.includeRiders.cbAdDb.isChecked();
                                    IllustrationState.r_addAB = activity.binding.includeRiders.cbAb.isChecked();
                                    IllustrationState.r_cir = activity.binding.includeRiders.cbCIR.isChecked();
                                    IllustrationState.r_termAssurance = activity.binding.includeRiders.cbTerm.isChecked();

                                    // check if any one accident rider is chosen
                                    if (activity.binding.includeRiders.cbAdDb.isChecked() || activity.binding.includeRiders.cbAb.isChecked()) {
                                        // r_ab_sa is reset to 0 each time an accident rider is
                                        // chosen, and replaced only when the AB sum field has
                                        // text. A non-numeric entry there is flagged and stops the
                                        // click. When neither accident box is ticked, r_ab_sa
                                        // keeps whatever value it held before.
                                        IllustrationState.r_accidentRiderFlag = true;
                                        IllustrationState.r_ab_sa = 0L;
                                        // check if ab sa layout has any value entered
                                        if (ReportFormHelper.getEditTextLength(activity.binding.includeRiders.etABSALayout) != 0) {
                                            // set ab sa r variable
                                            try {
                                                IllustrationState.r_ab_sa = Long.valueOf(
                                                        activity.binding.includeRiders.etABSALayout.getEditText().getText().toString()
                                                );
                                            } catch (NumberFormatException nfe) {
                                                activity.binding.includeRiders.etABSALayout.requestFocus();
                                                activity.binding.includeRiders.etABSALayout.setError("Check Value");
                                                return;
                                            }
                                        }
                                    } else {
                                        IllustrationState.r_accidentRiderFlag = false;
                                    }

                                    long cir_sa;
                                    // The CIR sum and gender are read only while the CIR box is
                                    // ticked; spinner position 0 sets r_male to true. When the box
                                    // is unticked, r_male keeps its earlier value.
                                    if (activity.binding.includeRiders.cbCIR.isChecked()) {
                                        cir_sa = ReportFormHelper.readLongInput(activity.binding.includeRiders.etCirSA);
                                        IllustrationState.r_male = activity.binding.includeRiders.spCIRGender.getSelectedItemPosition() == 0;
                                    } else {
                                        cir_sa = 0;
                                    }
                                    long term_sa = activity.binding.includeRiders.cbTerm.isChecked()
                                            ? ReportFormHelper.readLongInput(activity.binding.includeRiders.etTermSA) : 0;

                                    // r_cir and r_termAssurance were copied from the same
                                    // checkboxes above, so these guards match the local sums. An
                                    // unticked rider stores 0.
                                    IllustrationState.r_cir_sa = IllustrationState.r_cir ? cir_sa : 0L;
                                    IllustrationState.r_termSA = IllustrationState.r_termAssurance ? term_sa : 0L;

                                    String riderSumAssured = new StringBuilder()
                                            .append("CirSA:").append(cir_sa)
                                            .append(" TermSA:").append(term_sa)
                                            .toString();
                                    Log.d(activity.logTag, riderSumAssured);

                                    // pack r cbs
                                    IllustrationState.r_nri = activity.binding.includeRiders.cbNri.isChecked();
                                    // r_dob is overwritten only when a date was entered, and
                                    // r_dob_flag records whether one was. An empty field leaves
                                    // the previous r_dob in place, with the flag set to false.
                                    IllustrationState.r_dob_flag = activity.binding.includeAgeDate.etEVDOB.getText().length() != 0;
                                    if (activity.binding.includeAgeDate.etEVDOB.getText().length() != 0) {
                                        IllustrationState.r_dob = activity.binding.includeAgeDate.etEVDOB.getText().toString();
                                    }
                                    IllustrationState.r_ltd = activity.binding.includeUtsavLtd.cbUtsavLtd.isChecked();

                                    // If the limited-term spinner's item is not a number, the
                                    // limited option is switched off, both in the state and on
                                    // screen. The report still opens.
                                    if (activity.binding.includeUtsavLtd.cbUtsavLtd.isChecked()) {
                                        try {
                                            IllustrationState.r_ltdPPT = Integer.parseInt(activity.binding.includeUtsavLtd.ltdSpinner.getSelectedItem().toString());
                                        } catch (NumberFormatException nfe) {
                                            IllustrationState.r_ltd = false;
                                            activity.binding.includeUtsavLtd.cbUtsavLtd.setChecked(false);
                                        }
                                    }

                                    IllustrationState.r_option1 = activity.binding.includeUtsav.checkBox1.isChecked();
                                    IllustrationState.r_option2 = activity.binding.includeUtsav.checkBox2.isChecked();
                                    IllustrationState.r_name = activity.binding.includeAgeDate.etEVName.getText().toString();

                                    // The prefix spinner's position and its text are both stored.
                                    IllustrationState.r_suffix_position = activity.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
                                    IllustrationState.r_suffix = activity.binding.includeAgeDate.spinnerEVPrefix.getSelectedItem().toString();

                                    // set calc option
                                    if (activity.binding.includeUtsav.includeSaOption.rbSumAssured.isChecked()) {
                                        IllustrationState.r_calc_option = 1;
                                    } else if (activity.binding.includeUtsav.includeSaOption.rbPremium.isChecked()) {
                                        IllustrationState.r_calc_option = 2;
                                    } else {
                                        IllustrationState.r_calc_option = 3;
                                    }

                                    // Only r_plan_no goes into the Intent. It is not set in this
                                    // method, so it must already hold the right plan before this
                                    // click.
                                    Intent intent = new Intent(activity, PremUtsavReport.class);
                                    intent.putExtra("PLAN_NO_KEY", IllustrationState.r_plan_no);
                                    activity.startActivity(intent);
                                }
                            } else {
                                // Reached when the sum is not a whole multiple of the unit. The
                                // error names the unit, for example "SA multiple 25000".
                                activity.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
                                activity.binding.includeUtsav.includeSaOption.etEVCalcValue.setError("SA multiple " + activity.roundingUnit);
                            }
                        }
                    }
                }
                break;
            default:
                // The dialog is created with its prompt text and shown through the activity's
                // support fragment manager under the tag "activity_date_dialog".
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                DateDialog newFragment = DateDialog.newInstance("Enter date of birth");
                newFragment.show(fragmentManager, "activity_date_dialog");
                break;
        }
    }
}
