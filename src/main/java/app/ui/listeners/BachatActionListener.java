/*
 * Handles clicks on the Bachat data entry screen, with the behaviour picked by the mode fixed at
 * construction: a settlement checkbox toggle, a date-of-birth picker, or the Calculate/Next
 * action. The Calculate/Next path branches on the entry's plan number. It checks fields in a fixed
 * order and stops at the first failure with a field error or an alert. Accepted values are written
 * into the static fields of IllustrationState, and then BachatReport is started, either directly
 * or through a method of the entry. Only the plan 871 branch puts an extra on the intent; the
 * other branches leave everything they provide in IllustrationState.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentManager;

import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.BachatReport;
import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.R;

import app.plan.listeners.PublicFunctions;
import app.util.ReportFormHelper;

import java.io.ByteArrayOutputStream;

/**
 * Mode 0: Settlement checkbox listener
 * Mode 1: DOB field click -> open DateDialog
 * Other modes: Calculate/Next button
 */
public final class BachatActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the settlement checkbox, 1 is the DOB picker, and any
     * other value is Calculate/Next. It cannot change after construction, so each instance serves
     * one view role.
     */
    public final int mode;
    /**
     * The activity whose views, limits (minAge, maxAge, minSumAssured, maxSumAssured, saMultiple)
     * and helper methods every branch reads. It is also the Context for dialogs and intents.
     */
    public final BachatDataEntry entry;

    public BachatActionListener(BachatDataEntry entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    /**
     * A rejected form returns after showing its message. IllustrationState fields already written
     * earlier in the same click are not reset.
     */
    @Override
    public void onClick(View view) {
        BachatDataEntry e = entry;

        switch (mode) {
            // Mode 0 casts the clicked view to CheckBox, so in this mode the listener must be
            // attached to a checkbox.
            case 0:
                // Settlement checkbox
                if (((CheckBox) view).isChecked()) {
                    // Settlement is allowed only for plans 861, 864, 866, 868 and 869; for these
                    // the flag becomes 1 and the settlement choice spinner is shown.
                    if ((e.planNo == 861) || (e.planNo == 864) || (e.planNo == 866) || (e.planNo == 868) || (e.planNo == 869)) {
                        IllustrationState.r_settlement_flag = 1;
                        e.settlementSpinner.setVisibility(View.VISIBLE);
                    } else {
                        // For any other plan an alert says the option is unavailable and the box
                        // is unchecked again. r_settlement_flag is not written on this path, so it
                        // keeps its earlier value.
                        AlertDialog.Builder builder = new AlertDialog.Builder(e);
                        builder.setMessage(R.string.settlement_option_not_available);
                        builder.setTitle("Alert!");
                        builder.setCancelable(true);
                        builder.create().show();
                        e.settlementCheckBox.setChecked(false);
                        e.settlementSpinner.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Unchecking clears the flag and hides the spinner, whatever the plan.
                    IllustrationState.r_settlement_flag = 0;
                    e.settlementSpinner.setVisibility(View.INVISIBLE);
                }
                break;

            case 1:
                // Mode 1 shows the date dialog through the activity's support fragment manager
                // under the tag "activity_date_dialog".
                FragmentManager fm = e.getSupportFragmentManager();
                DateDialog dateDialog = DateDialog.newInstance("Enter date of birth");
                dateDialog.show(fm, "activity_date_dialog");
                break;

            default:
                // Calculate / Next
                IllustrationState.r_hideProfile = e.binding.includeCustPdf.cbHideProfile.isChecked();

                // r_hideProfile has just been recorded for every plan, before any check, so it is
                // set even when the form is rejected. Plan 865 checks, in order, name, age and
                // premium.
                if (e.planNo == 865) {
                    IllustrationState.r_nri = e.nriCheckBox.isChecked();
                    if (e.nameEditText.getText().length() == 0) {
                        e.nameEditText.requestFocus();
                        e.nameEditText.setError("Name is required!");
                    } else if (e.ageEditText.getText().length() == 0) {
                        e.ageEditText.requestFocus();
                        e.ageEditText.setError("Age is required!");
                    } else if (e.sanchayPremEditText.getText().length() == 0) {
                        e.sanchayPremEditText.requestFocus();
                        e.sanchayPremEditText.setError("Premium is required!");
                    } else {
                        // The premium must be a multiple of e.saMultiple and at least
                        // e.minSumAssured; the minimum is compared against the premium itself.
                        // With saMultiple 1000, 25500 fails and 25000 passes the multiple check.
                        int premium = ReportFormHelper.readIntField(e.sanchayPremEditText);
                        if (premium % e.saMultiple != 0) {
                            e.alertMessage = "Premium should be in multiples of 1000 !";
                            e.showAlertMessage();
                        } else if (premium < e.minSumAssured) {
                            e.alertMessage = "Minimum Premium is " + e.minSumAssured + " !";
                            e.showAlertMessage();
                        } else {
                            IllustrationState.r_name = e.nameEditText.getText().toString();
                            IllustrationState.r_suffix = e.prefixSpinner.getSelectedItem().toString();
                            IllustrationState.r_suffix_position = e.prefixSpinner.getSelectedItemPosition();

                            // The ADB rider is flagged only when its box is checked and the age is
                            // over 17, so age 17 gives flag 0 even with the box ticked.
                            IllustrationState.r_age = ReportFormHelper.readIntInput(e.ageEditText);
                            if (e.adDbCheckBox.isChecked() && IllustrationState.r_age > 17) {
                                IllustrationState.r_abdb_rider_flag = 1;
                            } else {
                                IllustrationState.r_abdb_rider_flag = 0;
                            }
                            IllustrationState.r_premium_option = e.sanchayPremOptSpinner.getSelectedItemPosition();
                            // Above age 50 the premium option is forced to 1 whatever the spinner
                            // shows; the sub-option is still read from its own spinner.
                            if (IllustrationState.r_age > 50) {
                                IllustrationState.r_premium_option = 1;
                            }
                            IllustrationState.r_premium_subOption = e.sanchayPremSubOptSpinner.getSelectedItemPosition();

                            IllustrationState.r_term = ReportFormHelper.readSpinnerInt(e.sanchayTermSpinner);
                            IllustrationState.r_ppt = ReportFormHelper.readSpinnerInt(e.sanchayPptSpinner);
                            IllustrationState.r_premium_amt = premium;
                            // Sum assured is fixed at 11 times the premium; a premium of 50000
                            // gives r_sa 550000. The long literal makes the product a long.
                            IllustrationState.r_sa = 11L * premium;

                            // A rider that is checked but has no SA is unchecked and an alert is
                            // shown. The IllustrationState values written above stay set, and the report is
                            // not opened.
                            if (e.cirCheckBox.isChecked() && e.cirSaEditText.getText().length() == 0) {
                                e.cirCheckBox.setChecked(false);
                                e.alertMessage = "CIR Sum Assured is required";
                                e.showAlertMessage();
                            } else if (e.termCheckBox.isChecked() && e.termSaEditText.getText().length() == 0) {
                                e.termCheckBox.setChecked(false);
                                e.alertMessage = "Term Assurance Sum Assured is required";
                                e.showAlertMessage();
                            } else {
                                // CIR SA is capped at r_sa, rounded down to a multiple of 25000,
                                // then capped at 2500000. An entry of 130000 with r_sa 550000
                                // stays 130000 after the first cap, and 130000/25000 = 5.2 floors
                                // to 5, so r_cir_sa becomes 125000. Gender is recorded only when
                                // CIR is on.
                                if (e.cirCheckBox.isChecked()) {
                                    IllustrationState.r_cir = true;
                                    IllustrationState.r_cir_sa = ReportFormHelper.readLongObject(e.cirSaEditText);
                                    IllustrationState.r_cir_sa = Math.min(IllustrationState.r_cir_sa, IllustrationState.r_sa);
                                    IllustrationState.r_cir_sa = (long) Math.floor(IllustrationState.r_cir_sa / 25000.0) * 25000;
                                    IllustrationState.r_cir_sa = Math.min(IllustrationState.r_cir_sa, 2500000L);
                                    IllustrationState.r_male = e.genderSpinner.getSelectedItemPosition() == 0;
                                } else {
                                    IllustrationState.r_cir = false;
                                }

                                // Term SA goes through the same cap and rounding with a 5000 step.
                                // An entry of 12345 gives 12345/5000 = 2.469, which floors to 2,
                                // so r_termSA becomes 10000.
                                if (e.termCheckBox.isChecked()) {
                                    IllustrationState.r_termAssurance = true;
                                    IllustrationState.r_termSA = ReportFormHelper.readLongObject(e.termSaEditText);
                                    IllustrationState.r_termSA = Math.min(IllustrationState.r_termSA, IllustrationState.r_sa);
                                    IllustrationState.r_termSA = (long) Math.floor(IllustrationState.r_termSA / 5000.0) * 5000;
                                    IllustrationState.r_termSA = Math.min(IllustrationState.r_termSA, 2500000L);
                                } else {
                                    IllustrationState.r_termAssurance = false;
                                }
                                // No extras are passed. Everything this branch provides for the
                                // report is placed in IllustrationState above.
                                e.startActivity(new Intent(e, BachatReport.class));
                            }
                        }
                    }
                } else if (e.planNo == 866) {
                    // Plan 866 takes either a sum assured or another value in optionEditText,
                    // chosen by sumAssuredRadio, and both routes end in e.proceedSumAssuredReport.
                    // r_nri is recorded before any check.
                    IllustrationState.r_nri = e.nriCheckBox.isChecked();
                    if (e.nameEditText.getText().length() == 0) {
                        e.nameEditText.requestFocus();
                        e.nameEditText.setError("Name is required!");
                    } else if (e.ageEditText.getText().length() == 0) {
                        e.ageEditText.requestFocus();
                        e.ageEditText.setError("Age is required!");
                    } else if (e.optionEditText.getText().length() == 0) {
                        // Unlike the name and age checks, this one also sets e.alertMessage,
                        // though no alert is shown here.
                        e.optionEditText.requestFocus();
                        e.alertMessage = "Value required!";
                        e.optionEditText.setError("Value required!");
                    } else {
                        // The age must lie within [e.minAge, e.maxAge] inclusive; only an age
                        // outside that range raises the alert.
                        int age = ReportFormHelper.readIntInput(e.ageEditText);
                        if (age > e.maxAge || age < e.minAge) {
                            e.alertMessage = "Check age entered!!\nMin age is " + e.minAge + " and Max age is " + e.maxAge + "!!";
                            e.showAlertMessage();
                        } else {
                            // The typed value is kept in r_calc_value on both routes.
                            IllustrationState.r_calc_value = ReportFormHelper.readLongObjectInput(e.optionEditText);
                            if (e.sumAssuredRadio.isChecked()) {
                                IllustrationState.r_calc_option = 0; // SA
                                // r_sa is written before the minimum check, so a rejected value is
                                // left in IllustrationState.
                                IllustrationState.r_sa = IllustrationState.r_calc_value;
                                if (IllustrationState.r_sa < e.minSumAssured) {
                                    e.optionEditText.requestFocus();
                                    e.alertMessage = "Minimum Sum Assured is " + e.minSumAssured + " !";
                                    e.showAlertMessage();
                                } else {
                                    e.proceedSumAssuredReport();
                                }
                            } else {
                                // Non-SA route: r_sa comes from e.calculateMinSumAssured and
                                // r_calc_option is 1. No minimum is checked on this route before
                                // the report step.
                                IllustrationState.r_sa = e.calculateMinSumAssured();
                                IllustrationState.r_calc_option = 1;
                                e.proceedSumAssuredReport();
                            }
                        }
                    }
                } else if (e.planNo == 868) {
                    // Plan 868 follows 866 but adds an upper bound on the sum assured and ends in
                    // e.proceedPremiumReport.
                    IllustrationState.r_nri = e.nriCheckBox.isChecked();
                    if (e.nameEditText.getText().length() == 0) {
                        e.nameEditText.requestFocus();
                        e.nameEditText.setError("Name is required!");
                    } else if (e.ageEditText.getText().length() == 0) {
                        e.ageEditText.requestFocus();
                        e.ageEditText.setError("Age is required!");
                    } else if (e.optionEditText.getText().length() == 0) {
                        e.optionEditText.requestFocus();
                        e.alertMessage = "Value required!";
                        e.optionEditText.setError("Value required!");
                    } else {
                        int age = ReportFormHelper.readIntInput(e.ageEditText);
                        if (age > e.maxAge || age < e.minAge) {
                            e.alertMessage = "Check age entered!!\nMin age is " + e.minAge + " and Max age is " + e.maxAge + "!!";
                            e.showAlertMessage();
                        } else {
                            IllustrationState.r_calc_value = ReportFormHelper.readLongObjectInput(e.optionEditText);
                            if (e.sumAssuredRadio.isChecked()) {
                                IllustrationState.r_calc_option = 0; // SA
                                IllustrationState.r_sa = IllustrationState.r_calc_value;
                                // An entered sum assured must lie within [minSumAssured,
                                // maxSumAssured]. r_sa already holds the value when either bound
                                // rejects it.
                                if (IllustrationState.r_sa < e.minSumAssured) {
                                    e.optionEditText.requestFocus();
                                    e.alertMessage = "Minimum Sum Assured is " + e.minSumAssured + " !";
                                    e.showAlertMessage();
                                } else if (IllustrationState.r_sa > e.maxSumAssured) {
                                    e.optionEditText.requestFocus();
                                    e.alertMessage = "Maximum Sum Assured is " + e.maxSumAssured + " !";
                                    e.showAlertMessage();
                                } else {
                                    e.proceedPremiumReport();
                                }
                            } else {
                                IllustrationState.r_calc_option = 1; // Premium
                                // Premium route: r_sa comes from e.calculateAbSumAssured, with no
                                // range check here.
                                IllustrationState.r_sa = e.calculateAbSumAssured();
                                e.proceedPremiumReport();
                            }
                        }
                    }
                } else if (e.planNo == 869) {
                    // Plan 869 is single premium, and here r_nri is written only after all checks
                    // pass. Checks run in this order: name, age, SA field, minimum SA, term SA
                    // present when cbBachTerm is ticked, SA multiple, age range, and AB SA present
                    // when ADB is ticked.
                    if (e.nameEditText.getText().length() == 0) {
                        e.nameEditText.requestFocus();
                        e.nameEditText.setError("Name is required!");
                    } else if (e.ageEditText.getText().length() == 0) {
                        e.ageEditText.requestFocus();
                        e.ageEditText.setError("Age is required!");
                    } else if (e.binding.etBachOption.getText().length() == 0) {
                        e.binding.etBachOption.requestFocus();
                        e.binding.etBachOption.setError("Sum Assured required!");
                    } else {
                        // r_sa is stored before the minimum and multiple checks, so a rejected
                        // value stays in IllustrationState. With saMultiple 5000, 102000 % 5000 =
                        // 2000 fails.
                        IllustrationState.r_sa = ReportFormHelper.readLongObjectInput(e.binding.etBachOption);
                        if (IllustrationState.r_sa < e.minSumAssured) {
                            e.alertMessage = "Check Sum Assured entered!";
                            e.showAlertMessage();
                        } else if (e.binding.cbBachTerm.isChecked() && e.binding.etBachTermSA.getText().length() == 0) {
                            e.alertMessage = "Term SA Required!";
                            e.binding.etBachTermSA.requestFocus();
                            e.binding.etBachTermSA.setError(e.alertMessage);
                        } else if (IllustrationState.r_sa % e.saMultiple != 0) {
                            e.alertMessage = "Sum Assured allowed as multiples of " + e.saMultiple + " only.";
                            e.showAlertMessage();
                        } else {
                            int age = ReportFormHelper.readIntInput(e.ageEditText);
                            // Age is stored before its range check, so an out-of-range age stays
                            // in IllustrationState after the alert.
                            IllustrationState.r_age = age;
                            if (age > e.maxAge || age < e.minAge) {
                                e.alertMessage = "Min Age is " + e.minAge + " and Max Age is " + e.maxAge + ". Check Age entered!";
                                e.showAlertMessage();
                            } else if (e.adDbCheckBox.isChecked() && e.abSaEditText.getText().length() == 0) {
                                e.abSaEditText.requestFocus();
                                e.alertMessage = "Ab SA required";
                                e.abSaEditText.setError(e.alertMessage);
                            } else {
                                IllustrationState.r_nri = e.nriCheckBox.isChecked();
                                IllustrationState.r_irr = e.binding.cbIrr.isChecked();
                                IllustrationState.r_ageExtra = e.binding.cbAe.isChecked();
                                IllustrationState.r_policeDuty = e.binding.cbBachPolice.isChecked();
                                IllustrationState.r_settlementFlag = e.binding.cbBachSettlement.isChecked();
                                // applySettlementRate runs only when the settlement box is ticked,
                                // after r_settlementFlag has been stored.
                                if (IllustrationState.r_settlementFlag) {
                                    e.applySettlementRate();
                                }
                                IllustrationState.r_name = e.nameEditText.getText().toString();
                                IllustrationState.r_suffix = e.prefixSpinner.getSelectedItem().toString();
                                IllustrationState.r_suffix_position = e.prefixSpinner.getSelectedItemPosition();
                                IllustrationState.r_sa_option = e.binding.spinnerVriddhiCover.getSelectedItemPosition();
                                IllustrationState.r_sa_option_text = e.binding.spinnerVriddhiCover.getSelectedItem().toString();
                                // AB SA is stored only when the rider flag is 1; otherwise r_ab_sa
                                // keeps its previous value.
                                if (e.adDbCheckBox.isChecked() && IllustrationState.r_age > 17) {
                                    IllustrationState.r_abdb_rider_flag = 1;
                                    IllustrationState.r_ab_sa = ReportFormHelper.readLongObject(e.abSaEditText);
                                } else {
                                    IllustrationState.r_abdb_rider_flag = 0;
                                }
                                // Term SA uses the same r_sa cap, 5000 rounding and 2500000 limit
                                // as plan 865.
                                if (e.termCheckBox.isChecked()) {
                                    IllustrationState.r_termAssurance = true;
                                    IllustrationState.r_termSA = ReportFormHelper.readLongObject(e.termSaEditText);
                                    IllustrationState.r_termSA = Math.min(IllustrationState.r_termSA, IllustrationState.r_sa);
                                    IllustrationState.r_termSA = (long) Math.floor(IllustrationState.r_termSA / 5000.0) * 5000;
                                    IllustrationState.r_termSA = Math.min(IllustrationState.r_termSA, 2500000L);
                                } else {
                                    IllustrationState.r_termAssurance = false;
                                }
                                IllustrationState.r_term = ReportFormHelper.readSpinnerInt(e.binding.spinnerVriddhiTerm);
                                // Single premium: ppt is fixed at 1 and the single-premium flag is
                                // set, while the term comes from the Vriddhi term spinner.
                                IllustrationState.r_ppt = 1;
                                IllustrationState.r_single_premium_flag = 1;
                                e.startActivity(new Intent(e, BachatReport.class));
                            }
                        }
                    }
                } else if (e.planNo == 871) {
                    // Utsav
                    e.nameEditText.setError(null);
                    // Errors on the Utsav fields, including the name above, are cleared at the
                    // start of each click, so only the failure found on this click is shown.
                    e.ageEditText.setError(null);
                    e.binding.includeUtsav.includeSaOption.etEVCalcValue.setError(null);
                    e.binding.includeRiders.etCirSA.setError(null);
                    e.binding.includeRiders.etTermSA.setError(null);
                    e.binding.includeRiders.etPwbAgeLayout.setError(null);
                    // Checks run in this order: name, age, calc value, CIR SA when CIR is ticked,
                    // and Term SA when Term is ticked. The first empty field gets focus and an
                    // error.
                    if (e.nameEditText.getText().length() == 0) {
                        e.nameEditText.requestFocus();
                        e.nameEditText.setError("Name is required!");
                    } else if (e.ageEditText.getText().length() == 0) {
                        e.ageEditText.requestFocus();
                        e.ageEditText.setError("Age is required!");
                    } else if (e.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {
                        e.binding.includeUtsav.includeSaOption.etEVCalcValue.requestFocus();
                        e.binding.includeUtsav.includeSaOption.etEVCalcValue.setError("Value required!");
                    } else if (e.binding.includeRiders.cbCIR.isChecked() && e.binding.includeRiders.etCirSA.getText().length() == 0) {
                        e.binding.includeRiders.etCIRSALayout.requestFocus();
                        e.binding.includeRiders.etCirSA.setError("Value Required");
                    } else if (e.binding.includeRiders.cbTerm.isChecked() && e.binding.includeRiders.etTermSA.getText().length() == 0) {
                        e.binding.includeRiders.etTermSALayout.requestFocus();
                        e.binding.includeRiders.etTermSA.setError("Value Required");
                    } else {
                        // Text that is not a valid long makes the click return silently, with no
                        // error shown.
                        long calcValue;
                        try {
                            calcValue = Long.parseLong(e.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString().trim());
                        } catch (NumberFormatException nfe) {
                            // unparsable input: ignore the click
                            return;
                        }
                        // With no PPT selected, nothing further happens and no message is shown.
                        if (e.binding.includeUtsav.spPpt.getSelectedItem() != null) {
                            IllustrationState.r_sa = e.calculateUtsavSumAssured(calcValue);
                            if (IllustrationState.r_sa < e.minSumAssured) {
                                e.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
                                e.binding.includeUtsav.includeSaOption.etEVCalcValue.setError("SA less than Min");
                            } else {
                                // The required multiple depends on size: up to 2400000 it is
                                // 25000, above that 100000. So 2400000 passes (96 × 25000), while
                                // 2450000 leaves 50000 over 100000 and fails. The value is written
                                // back to e.saMultiple.
                                e.saMultiple = (IllustrationState.r_sa < 2400001L) ? 25000 : 100000;
                                if (IllustrationState.r_sa % e.saMultiple != 0) {
                                    e.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
                                    e.binding.includeUtsav.includeSaOption.etEVCalcValue.setError("SA multiple " + e.saMultiple);
                                } else {
                                    Object pptItem = e.binding.includeUtsav.spPpt.getSelectedItem();
                                    if (pptItem != null) {
                                        try {
                                            // PPT and age are parsed here, with the age read from
                                            // etEVAge. A parse failure returns silently after r_sa
                                            // has already been written.
                                            IllustrationState.r_ppt = Integer.parseInt(pptItem.toString().trim());
                                            IllustrationState.r_ppt = Integer.parseInt(e.binding.includeUtsav.spPpt.getSelectedItem().toString().trim());
                                            IllustrationState.r_age = Integer.parseInt(e.binding.includeAgeDate.etEVAge.getText().toString().trim());
                                        } catch (NumberFormatException nfe) {
                                            return;
                                        }
                                        // The deferment is 10 − ppt when ppt is below 9, else 2.
                                        // For ppt 5 and age 30, deferment is 5, income starts in
                                        // year 5+5+1 = 11 and the start age is 5+30+5 = 40. For
                                        // ppt 10, deferment is 2 and income starts in year 13.
                                        IllustrationState.r_deferment_term = (IllustrationState.r_ppt < 9) ? (10 - IllustrationState.r_ppt) : 2;
                                        IllustrationState.r_incomeStartYear = IllustrationState.r_deferment_term + IllustrationState.r_ppt + 1;
                                        IllustrationState.r_startAge = IllustrationState.r_deferment_term + IllustrationState.r_age + IllustrationState.r_ppt;

                                        // Under 18, the ADB, AB and CIR boxes are unchecked in the
                                        // UI before they are read, so those riders are stored as
                                        // false.
                                        if (IllustrationState.r_age < 18) {
                                            e.binding.includeRiders.cbAdDb.setChecked(false);
                                            e.binding.includeRiders.cbAb.setChecked(false);
                                            e.binding.includeRiders.cbCIR.setChecked(false);
                                        }
                                        IllustrationState.r_addADDB = e.binding.includeRiders.cbAdDb.isChecked();
                                        IllustrationState.r_addAB = e.binding.includeRiders.cbAb.isChecked();
                                        IllustrationState.r_cir = e.binding.includeRiders.cbCIR.isChecked();
                                        IllustrationState.r_termAssurance = e.binding.includeRiders.cbTerm.isChecked();

                                        // Rider SAs are taken as entered, without the capping or
                                        // rounding used by plans 865 and 869. An unchecked rider
                                        // stores 0.
                                        long cir_sa;
                                        if (e.binding.includeRiders.cbCIR.isChecked()) {
                                            cir_sa = ReportFormHelper.readLongInput(e.binding.includeRiders.etCirSA);
                                            IllustrationState.r_male = e.binding.includeRiders.spCIRGender.getSelectedItemPosition() == 0;
                                        } else {
                                            cir_sa = 0;
                                        }
                                        long term_sa = e.binding.includeRiders.cbTerm.isChecked()
                                            ? ReportFormHelper.readLongInput(e.binding.includeRiders.etTermSA) : 0;

                                        IllustrationState.r_cir_sa = IllustrationState.r_cir ? cir_sa : 0;
                                        IllustrationState.r_termSA = IllustrationState.r_termAssurance ? term_sa : 0;
                                        Log.d("BachatDE", "CirSA:" + cir_sa + " TermSA:" + term_sa);

                                        IllustrationState.r_nri = e.binding.includeRiders.cbNri.isChecked();
                                        // The DOB flag is set when the field has text; r_dob is
                                        // written only then and otherwise keeps its previous
                                        // value.
                                        IllustrationState.r_dob_flag = e.binding.includeAgeDate.etEVDOB.getText().length() != 0;
                                        if (IllustrationState.r_dob_flag) {
                                            IllustrationState.r_dob = e.binding.includeAgeDate.etEVDOB.getText().toString();
                                        }

                                        // The assignment inside the condition stores the PWB box
                                        // state. When it is ticked, the proposer age must be
                                        // present, numeric and at least 18, and each failure
                                        // returns after the earlier IllustrationState writes.
                                        if ((IllustrationState.r_pwb = e.binding.includeRiders.cbPwb.isChecked())) {
                                            if (ReportFormHelper.getEditTextLength(e.binding.includeRiders.etPwbAgeLayout) == 0) {
                                                e.binding.includeRiders.etPwbAgeLayout.requestFocus();
                                                e.binding.includeRiders.etPwbAgeLayout.setError("Value required");
                                                return;
                                            }
                                            int pwb_age;
                                            try {
                                                pwb_age = Integer.parseInt(e.binding.includeRiders.etPwbAgeLayout.getEditText().getText().toString().trim());
                                            } catch (NumberFormatException nfe) {
                                                return;
                                            }
                                            if (pwb_age < 18) {
                                                e.binding.includeRiders.etPwbAgeLayout.requestFocus();
                                                e.binding.includeRiders.etPwbAgeLayout.setError("Check Age");
                                                return;
                                            }
                                            IllustrationState.r_prop_age = pwb_age;
                                        }
                                        IllustrationState.r_ltd = e.binding.includeUtsavLtd.cbUtsavLtd.isChecked();
                                        if (e.binding.includeUtsavLtd.cbUtsavLtd.isChecked()) {
                                            try {
                                                // An unparsable LTD term does not stop the click.
                                                // LTD is switched off in both IllustrationState and the UI,
                                                // and processing continues.
                                                IllustrationState.r_ltdPPT = Integer.parseInt(e.binding.includeUtsavLtd.ltdSpinner.getSelectedItem().toString());
                                            } catch (NumberFormatException nf) {
                                                IllustrationState.r_ltd = false;
                                                e.binding.includeUtsavLtd.cbUtsavLtd.setChecked(false);
                                            }
                                        }
                                        Log.d("BachatDE", "Ltd:" + IllustrationState.r_ltd + " LtdYear:" + IllustrationState.r_ltdPPT);

                                        // Medical details are stored from the three spinner
                                        // positions only when the medical box is ticked; the age
                                        // field is already known to be non-empty here.
                                        if (e.binding.includeMedLayout.cbMedical.isChecked() && e.ageEditText.getText().length() != 0) {
                                            IllustrationState.r_med_req_flag = 1;
                                            IllustrationState.r_medCatId = e.binding.includeMedLayout.spinnerMedCategory.getSelectedItemPosition();
                                            IllustrationState.r_medEduId = e.binding.includeMedLayout.spinnerMedEdu.getSelectedItemPosition();
                                            IllustrationState.r_medIncId = e.binding.includeMedLayout.spinnerMedIncome.getSelectedItemPosition();
                                        } else {
                                            IllustrationState.r_med_req_flag = 0;
                                        }
                                        IllustrationState.r_option1 = e.binding.includeUtsav.checkBox1.isChecked();
                                        IllustrationState.r_option2 = e.binding.includeUtsav.checkBox2.isChecked();
                                        IllustrationState.r_name = e.binding.includeAgeDate.etEVName.getText().toString();
                                        IllustrationState.r_suffix_position = e.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
                                        IllustrationState.r_suffix = e.binding.includeAgeDate.spinnerEVPrefix.getSelectedItem().toString();
                                        // Here r_calc_option uses 1 for sum assured, 2 for premium
                                        // and 3 when neither radio is checked, unlike the 0/1
                                        // values used by plans 866 and 868.
                                        IllustrationState.r_calc_option = e.binding.includeUtsav.includeSaOption.rbSumAssured.isChecked() ? 1
                                                : (e.binding.includeUtsav.includeSaOption.rbPremium.isChecked() ? 2 : 3);

                                        // With a custom image, the image view's drawable is cast
                                        // to BitmapDrawable, resized to 250 by 250, and stored in
                                        // r_imgString as Base64 PNG at quality 100. When the
                                        // switch is off, r_imgUploaded and r_imgString are not
                                        // written here.
                                        if (e.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                                            IllustrationState.r_imgUploaded = true;
                                            Drawable dr = e.customImageView.getDrawable();
                                            Bitmap bmap = PublicFunctions.resizeBitmap(((BitmapDrawable) dr).getBitmap(), 250, 250);
                                            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                                            IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(bmap, Bitmap.CompressFormat.PNG, 100, bOut, 0);
                                        }
                                        IllustrationState.r_fullPageUploaded = e.binding.includeCustPdf.swAddFullPage.isChecked();

                                        Intent intent = new Intent(e, BachatReport.class);
                                        // The plan number comes from IllustrationState.r_plan_no, not
                                        // e.planNo.
                                        intent.putExtra("PLAN_NO_KEY", IllustrationState.r_plan_no);
                                        e.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any other plan number hands its checks and the report step to the entry's
                    // validateAndCalculateSumAssured.
                    e.validateAndCalculateSumAssured();
                }
                break;
        }
    }
}
