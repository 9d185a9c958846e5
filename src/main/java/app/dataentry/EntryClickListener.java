/*
 * Handles clicks on the AmarDataEntry screen. Kind 0 only shows a date dialog. Every other kind
 * first passes a per-day click counter kept in the ClickPrefs SharedPreferences, then validates
 * the form by data.planNo. Plan 870 and the fallback branch check fields in a fixed order (empty
 * fields, age, term, maturity age, minimum sum assured, step, accident benefit) and stop at the
 * first failure with a field error or an activity alert; plans 875 and 877 rely on
 * data.validateInputs. Accepted values are copied into static IllustrationState fields before
 * AmarReport is started, and the listener keeps no state of its own.
 */
package app.dataentry;

import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.termPlans.AmarDataEntry;
import com.evmezo.creation_plan.termPlans.AmarReport;

import logging.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.ReportFormHelper;

/**
 * Kind 0 opens the date of birth picker. Any other kind rate-limits the click, then validates and
 * stores the inputs for data.planNo before opening AmarReport.
 */
public final class EntryClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 shows the date dialog, and any other value runs the click
     * limit and then form submission.
     */
    public final int kind;
    /**
     * Activity whose views, bounds and alert methods the click reads, and whose entered age, term,
     * sum assured, step and bounds it writes.
     */
    public final AmarDataEntry entry;

    public EntryClickListener(AmarDataEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final void onClick(View v) {
        AmarDataEntry data = entry;

        switch (kind) {

            case 0: {

                DateDialog newFragment = DateDialog.newInstance("Enter date of birth");

                // The dialog is shown through this activity's support fragment manager under a
                // fixed tag.
                newFragment.show(data.getSupportFragmentManager(), "activity_date_dialog");
                break;
            }

            default: {
                // With a limit of 10, the tenth counted click on one day is refused: nine accepted
                // clicks leave a stored count of 9, and the next click makes it 10, which meets
                // the limit.
                int buttonClickLimit = 10;                               // Maximum number of button clicks within the time frame
                // 600000 ms lockout, measured from the time stored in suspicious_activity_time.
                int resetTimeInMillis = 10 * 60 * 1000;         // 10 minutes in milliseconds

                SharedPreferences sharedPreferences = data.getSharedPreferences("ClickPrefs", Context.MODE_PRIVATE);

                // Read before the reset below, so the same-day branch still adds one to the count
                // stored by the previous click.
                int storedClickCount = sharedPreferences.getInt("click_count", 0);
                String lastClickDate = sharedPreferences.getString("last_click_date", "");
                // Defaults to 0 when never written, so the difference below equals the current
                // epoch time and is far outside the lockout window.
                long suspiciousActivityTime = sharedPreferences.getLong("suspicious_activity_time", 0);

                Log.d("DataEntryAmar", "StoredClickCount:" + storedClickCount + " LastClickDate:" + lastClickDate + " SuspiciousActivityTime:" + suspiciousActivityTime);

// Get the current date
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                // yyyyMMdd strings are equal only for the same calendar day in the default time
                // zone, and that is the only test applied to them below.
                String currentDate = sdf.format(new Date());

// Get the current time
                long currentTime = System.currentTimeMillis();

                // If the stored lockout time is 0, this equals currentTime; otherwise it is the
                // milliseconds since the limit was hit.
                long timeDifference = currentTime - suspiciousActivityTime;

// Check if suspicious activity has occurred recently (within the reset time)
                if (timeDifference < resetTimeInMillis) {
                    // Notify user about suspicious activity
                    Log.d("DataEntryAmar", "TimeDifference:" + timeDifference);
                    // Returns without touching preferences, so the stored lockout time stays and
                    // every click inside the window is refused the same way.
                    Toast.makeText(data.getApplicationContext(), "Unusual activity detected. Try again after some time.", Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.d("DataEntryAmar", "TimeDifference:" + timeDifference);

// Reset the click count and suspicious activity time
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                // Clears the count and lockout time once the window has passed. Each apply updates
                // the in-memory preferences at once, so editors later in this click overwrite
                // these keys. When the limit is hit, only suspicious_activity_time is written
                // after this, so the stored count stays 0 and counting restarts at 1 after the
                // lockout.
                editor1.putInt("click_count", 0);
                editor1.putLong("suspicious_activity_time", 0);
                editor1.apply();

                // An empty date means no click has been recorded yet, so the date is stored and
                // the count starts at 1.
                if (lastClickDate.isEmpty()) {
                    // First click ever
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("last_click_date", currentDate);
                    editor.putInt("click_count", 1); // Start counting from 1 for this button
                    editor.apply();
                } else {
                    if (currentDate.equals(lastClickDate)) {

                        // Example: a stored count of 4 on the same date gives 5, which is below
                        // the limit and is written back below.
                        int clickCount = storedClickCount + 1;
                        LogUtil.logValue(clickCount, "ClickCount:", "DataEntryAmar");

                        // When the limit is met, the click stops before any form check, and the
                        // lockout starts at this click's currentTime.
                        if (clickCount >= buttonClickLimit) {
                            Toast.makeText(data.getApplicationContext(), "Smart - AI Police has detected unusual activity. Try again after some time!.",
                                    Toast.LENGTH_LONG).show();
                            // Save the suspicious activity time
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong("suspicious_activity_time", currentTime);
                            editor.apply();
                            return;
                        }

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("click_count", clickCount);
                        editor.apply();
                    } else {
                        // Date changed, reset count
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Any different date string, earlier or later, counts as a new day,
                        // because only string equality is tested.
                        editor.putString("last_click_date", currentDate);
                        editor.putInt("click_count", 1); // Start with 1 for this button
                        editor.putLong("suspicious_activity_time", 0);
                        editor.apply();
                    }
                }


                // Plan 870 reads its term from a spinner and its sum assured from etKiranSa in the
                // includeKiranDE layout. Its term bounds are fixed here on every click.
                if (data.planNo == 870) {
                    // Overwrites any bounds set earlier, for example by EntrySpinnerListener,
                    // before the term check below.
                    data.maxTerm = 40;
                    data.minTerm = 10;
                    // The NRI and medical flags are stored before validation, so they change even
                    // when a later check fails and no report opens.
                    IllustrationState.r_nri = data.cbNri.isChecked();

                    if (data.cbMedReq.isChecked()) {
                        IllustrationState.r_med_req_flag = 1;
                    } else {
                        IllustrationState.r_med_req_flag = 0;
                    }

                    // Empty checks run in the order name, age, sum assured. Only the first empty
                    // field gets focus and an error.
                    if (data.etName.getText().length() == 0) {
                        data.etName.requestFocus();
                        data.etName.setError("Name is required");
                    } else if (data.etAge.getText().length() == 0) {
                        data.etAge.requestFocus();
                        data.etAge.setError("Age is required");
                    }
                    else if (data.binding.includeKiranDE.etKiranSa.getText().length() == 0) {
                        data.binding.includeKiranDE.etKiranSa.requestFocus();
                        data.binding.includeKiranDE.etKiranSa.setError("SumAssured is required");
                    } else {

                        // Age passes when it lies within minAge and maxAge inclusive; a value
                        // equal to either bound is accepted.
                        data.enteredAge = ReportFormHelper.readIntInput(data.etAge);
                        if (data.enteredAge > data.maxAge || data.enteredAge < data.minAge) {
                            data.showAgeAlert();
                        } else {
                            // The term comes from the selected spinner item through
                            // ReportFormHelper, so no empty check is made for it.
                            data.enteredTerm = ReportFormHelper.readSpinnerInt(data.binding.includeKiranDE.spKiranTerm);

                            if ((data.enteredTerm > data.maxTerm) || (data.enteredTerm < data.minTerm)) {
                                data.showTermAlert();
                            } else {

                                // Age + Term must not exceed the allowed limit

                                if ((data.enteredAge + data.enteredTerm) > data.maxMaturityAge) {
                                    // Reached when age plus term is above maxMaturityAge; for
                                    // example, age 45 with term 40 gives 85 and fails whenever
                                    // maxMaturityAge is below 85.
                                    data.showMaturityAgeAlert();
                                } else {
                                    // Sum assured must not be below the minimum

                                    if ((data.enteredSumAssured = ReportFormHelper.readLongObjectInput(data.binding.includeKiranDE.etKiranSa)) < data.minSumAssured) {
                                        // data.enteredSumAssured is assigned inside the condition above,
                                        // so the slab and step checks reuse the parsed value.
                                        data.showCheckSumAssuredAlert();
                                    } else {

                                        // Sum assured must be a multiple of the step for its slab

                                        if (data.enteredSumAssured > 40000000) {
                                            // Slabs use strict greater-than, so exactly 40,000,000
                                            // falls in the 2,500,000 slab and exactly 4,000,000
                                            // uses the 100,000 step. For example, 12,500,000 is
                                            // above 10,000,000 and uses step 2,500,000.
                                            data.sumAssuredStep = 5000000L;
                                        } else if (data.enteredSumAssured > 10000000) {
                                            data.sumAssuredStep = 2500000L;

                                        } else if (data.enteredSumAssured > 4000000) {
                                            data.sumAssuredStep = 1000000L;
                                        } else
                                            data.sumAssuredStep = 100000L;


                                        // Example: 12,000,000 with step 2,500,000 leaves 2,000,000
                                        // and shows the multiple alert, while 12,500,000 leaves 0
                                        // and continues.
                                        if (data.enteredSumAssured % data.sumAssuredStep != 0) {
                                            data.showMultipleAlert();
                                        } else {


                                            // Store the inputs for the report

                                            IllustrationState.r_name = data.etName.getText().toString();
                                            IllustrationState.r_age = data.enteredAge;
                                            IllustrationState.r_sa = data.enteredSumAssured;
                                            IllustrationState.r_term = data.enteredTerm;
                                            // Both the text and the position of the prefix
                                            // spinner's selection are kept.
                                            IllustrationState.r_suffix = String.valueOf(data.prefixSpinner.getSelectedItem());
                                            IllustrationState.r_suffix_position = data.prefixSpinner.getSelectedItemPosition();

                                            // Smoker and premium option are stored as spinner
                                            // positions, not as item text.
                                            IllustrationState.r_smoker = data.binding.includeKiranDE.spKiranSmoker.getSelectedItemPosition();
                                            IllustrationState.r_premium_option = data.binding.includeKiranDE.spKiranPremiumOption.getSelectedItemPosition();

                                            // if both not checked
                                            if (data.binding.cbAmarDab.isChecked() == false && data.binding.cbAmarAddb.isChecked() == false) {

                                                // Both boxes are unchecked here, so both flags are
                                                // stored as false and the AB sum assured as 0 before
                                                // the report starts.
                                                IllustrationState.r_addADDB = data.binding.cbAmarAddb.isChecked();
                                                IllustrationState.r_addAB = data.binding.cbAmarDab.isChecked();
                                                IllustrationState.r_ab_sa = 0l;
                                                data.startActivity(new Intent(data, AmarReport.class));

                                            }
                                            // if either checked
                                            else {
                                                // With either box checked, the AB sum assured field
                                                // must be filled. An empty field only gets an error,
                                                // with no focus change and no report.
                                                if (data.binding.etAmarDabSA.getText().length() == 0) {
                                                    data.binding.etAmarDabSA.setError("Value required");
                                                } else {

                                                    IllustrationState.r_ab_sa = ReportFormHelper.readLongObjectInput(data.binding.etAmarDabSA);

                                                    IllustrationState.r_addADDB = data.binding.cbAmarAddb.isChecked();
                                                    IllustrationState.r_addAB = data.binding.cbAmarDab.isChecked();

                                                    // Caps the AB sum assured at 10,000,000 before
                                                    // comparing; for example, 15,000,000 entered against
                                                    // a sum assured of 12,000,000 becomes 10,000,000 and
                                                    // passes.
                                                    IllustrationState.r_ab_sa = Math.min(10000000L, IllustrationState.r_ab_sa);

                                                    if (IllustrationState.r_ab_sa > data.enteredSumAssured) {
                                                        data.showAccidentSaAlert();
                                                    } else
                                                        data.startActivity(new Intent(data, AmarReport.class));

                                                }
                                            }
                                        }
                                    }
                                }


                            }
                        }

                    }

                } else if (data.planNo == 875) {

                    // Plans 875 and 877 leave their range checks to validateInputs. They copy
                    // data.enteredAge, data.enteredTerm and data.enteredSumAssured as those stand afterwards.
                    if (data.validateInputs()) {
                        // Here the NRI and medical flags are recorded only after validation
                        // passes, unlike plan 870 and the fallback branch.
                        IllustrationState.r_nri = data.cbNri.isChecked();

                        if (data.cbMedReq.isChecked()) {
                            IllustrationState.r_med_req_flag = 1;
                        } else {
                            IllustrationState.r_med_req_flag = 0;
                        }
                        IllustrationState.r_name = data.etName.getText().toString();
                        IllustrationState.r_age = data.enteredAge;
                        IllustrationState.r_sa = data.enteredSumAssured;
                        IllustrationState.r_term = data.enteredTerm;
                        IllustrationState.r_suffix = String.valueOf(data.prefixSpinner.getSelectedItem());
                        IllustrationState.r_suffix_position = data.prefixSpinner.getSelectedItemPosition();

                        // Plan 875 also stores the SA option, smoker and gender from the
                        // activity's spinners, keeping both text and position where both are read.
                        IllustrationState.r_sa_option = data.saOptionSpinner.getSelectedItemPosition();
                        IllustrationState.r_sa_option_text = data.saOptionSpinner.getSelectedItem().toString();
                        IllustrationState.r_smoker = data.smokerSpinner.getSelectedItemPosition();
                        IllustrationState.r_gender = data.genderSpinner.getSelectedItem().toString();
                        IllustrationState.r_spinner_gender_selection = data.genderSpinner.getSelectedItemPosition();

                        // premiumOption is the activity field that EntrySpinnerListener sets to
                        // the selected position.
                        IllustrationState.r_premium_option = data.premiumOption;

                        // Premium option 3 clears the AB selection
                        if (data.cbDab.isChecked()) {
                            // With option 3, the AB box is unchecked and its layout hidden, and
                            // this click opens nothing. A second click then takes the unchecked
                            // path and starts the report.
                            if (data.premiumOption == 3) {
                                IllustrationState.r_ab_flag = 0;
                                data.cbDab.setChecked(false);
                                data.dabSaLayout.setVisibility(View.INVISIBLE);
                            } else {

                                IllustrationState.r_ab_flag = 1;
                                // An empty AB field ends the click with no error and no report;
                                // otherwise the text goes straight to Long.parseLong.
                                String abs = data.etDabSumAssured.getText().toString();
                                if (!abs.isEmpty()) {
                                    IllustrationState.r_ab_sa = Long.parseLong(abs);

                                    if (IllustrationState.r_ab_sa > data.enteredSumAssured) {
                                        data.showAccidentSaAlert();
                                    } else
                                        data.startActivity(new Intent(data, AmarReport.class));
                                }
                            }
                        } else {
                            data.startActivity(new Intent(data, AmarReport.class));
                        }
                    }
                } else if (data.planNo == 877) {

                    if (data.validateInputs()) {
                        IllustrationState.r_nri = data.cbNri.isChecked();

                        if (data.cbMedReq.isChecked()) {
                            IllustrationState.r_med_req_flag = 1;
                        } else {
                            IllustrationState.r_med_req_flag = 0;
                        }
                        IllustrationState.r_name = data.etName.getText().toString();
                        IllustrationState.r_age = data.enteredAge;
                        IllustrationState.r_sa = data.enteredSumAssured;
                        IllustrationState.r_term = data.enteredTerm;
                        IllustrationState.r_suffix = String.valueOf(data.prefixSpinner.getSelectedItem());
                        IllustrationState.r_suffix_position = data.prefixSpinner.getSelectedItemPosition();

                        IllustrationState.r_sa_option = data.saOptionSpinner.getSelectedItemPosition();
                        IllustrationState.r_sa_option_text = data.saOptionSpinner.getSelectedItem().toString();
                        IllustrationState.r_smoker = data.smokerSpinner.getSelectedItemPosition();
                        IllustrationState.r_gender = data.genderSpinner.getSelectedItem().toString();
                        IllustrationState.r_spinner_gender_selection = data.genderSpinner.getSelectedItemPosition();

                        // Maps the premium paying term label to years, storing Single as 1. A
                        // label not listed leaves the static r_premium_option at whatever value it
                        // already held.
                        String premiumOption = data.binding.spinnerPPT.getSelectedItem().toString();
                        switch (premiumOption) {
                            case "10 Years":
                                IllustrationState.r_premium_option = 10;
                                break;
                            case "15 Years":
                                IllustrationState.r_premium_option = 15;
                                break;
                            case "5 Years":
                                IllustrationState.r_premium_option = 5;
                                break;
                            case "Single":
                                IllustrationState.r_premium_option = 1;
                                break;
                        }

                        String selectedItem = data.binding.spinnerInterestRate.getSelectedItem().toString();
                        // For example, "6%" becomes "6" and is stored as 6; the remaining text
                        // must be a whole number for Integer.parseInt.
                        selectedItem = selectedItem.replace("%", "").trim(); // Remove % sign

                        // Parse the selected item as an integer
                        IllustrationState.r_selectPercentage = Integer.parseInt(selectedItem);
                        Log.d("DataEntryAmar", IllustrationState.r_selectPercentage + " % Premium Option:" + IllustrationState.r_premium_option + " year");

                        data.startActivity(new Intent(data, AmarReport.class));
                    }
                } else {
                    // Fallback for every other plan number, including 955 and 859. It reads term
                    // and sum assured from text fields and does not reset minTerm and maxTerm, so
                    // it uses the bounds already on the activity.
                    IllustrationState.r_nri = data.cbNri.isChecked();

                    if (data.cbMedReq.isChecked()) {
                        IllustrationState.r_med_req_flag = 1;
                    } else {
                        IllustrationState.r_med_req_flag = 0;
                    }

                    // Empty checks run in the order name, age, term, sum assured, and stop at the
                    // first empty field.
                    if (data.etName.getText().length() == 0) {
                        data.etName.requestFocus();
                        data.etName.setError("Name is required");
                    } else if (data.etAge.getText().length() == 0) {
                        data.etAge.requestFocus();
                        data.etAge.setError("Age is required");
                    } else if (data.etTerm.getText().length() == 0) {
                        data.etTerm.requestFocus();
                        data.etTerm.setError("Term is required");
                    } else if (data.etSumAssured.getText().length() == 0) {
                        data.etSumAssured.requestFocus();
                        data.etSumAssured.setError("SumAssured is required");
                    } else {

                        // 2. read user data

                        data.enteredAge = ReportFormHelper.readIntInput(data.etAge);
                        if (data.enteredAge > data.maxAge || data.enteredAge < data.minAge) {
                            data.showAgeAlert();
                        } else {
                            // The term is checked against minTerm and maxTerm as last set on the
                            // activity; for example, they are 11 to 40 after EntrySpinnerListener
                            // with id 859 handled position 2.
                            data.enteredTerm = ReportFormHelper.readIntInput(data.etTerm);

                            if ((data.enteredTerm > data.maxTerm) || (data.enteredTerm < data.minTerm)) {
                                data.showTermAlert();
                            } else {

                                // Age + Term must not exceed the allowed limit

                                if ((data.enteredAge + data.enteredTerm) > data.maxMaturityAge) {
                                    data.showMaturityAgeAlert();
                                } else {
                                    // Sum assured must not be below the minimum

                                    if ((data.enteredSumAssured = ReportFormHelper.readLongObjectInput(data.etSumAssured)) < data.minSumAssured) {
                                        data.showCheckSumAssuredAlert();
                                    } else {

                                        // Sum assured must be a multiple of the step for the plan

                                        if (data.planNo == 955) {
                                            // For plan 955, a sum assured of exactly 4,000,000 is
                                            // not above the threshold and needs only a multiple of
                                            // 100,000.
                                            if (data.enteredSumAssured > 4000000)
                                                data.sumAssuredStep = 1000000L;
                                            else
                                                data.sumAssuredStep = 100000L;
                                        } else if (data.planNo == 859) {
                                            // Example: 275,000 leaves 25,000 against 50,000 and is
                                            // rejected.
                                            data.sumAssuredStep = 50000L;
                                        }

                                        // For plans other than 955 and 859, the step is whatever
                                        // sumAssuredStep already held on the activity.
                                        if (data.enteredSumAssured % data.sumAssuredStep != 0) {
                                            data.showMultipleAlert();
                                        } else {

                                            IllustrationState.r_name = data.etName.getText().toString();
                                            IllustrationState.r_age = data.enteredAge;
                                            IllustrationState.r_sa = data.enteredSumAssured;
                                            IllustrationState.r_term = data.enteredTerm;
                                            IllustrationState.r_suffix = String.valueOf(data.prefixSpinner.getSelectedItem());
                                            IllustrationState.r_suffix_position = data.prefixSpinner.getSelectedItemPosition();

                                            // Only plan 955 stores SA option, smoker and gender;
                                            // other plans store only the premium option spinner's
                                            // text in r_sa_option_text.
                                            if (data.planNo == 955) {
                                                IllustrationState.r_sa_option = data.saOptionSpinner.getSelectedItemPosition();
                                                IllustrationState.r_sa_option_text = data.saOptionSpinner.getSelectedItem().toString();
                                                IllustrationState.r_smoker = data.smokerSpinner.getSelectedItemPosition();
                                                IllustrationState.r_gender = data.genderSpinner.getSelectedItem().toString();
                                                IllustrationState.r_spinner_gender_selection = data.genderSpinner.getSelectedItemPosition();
                                            } else {
                                                IllustrationState.r_sa_option_text = data.premiumOptionSpinner.getSelectedItem().toString();
                                            }

                                            IllustrationState.r_premium_option = data.premiumOption;

                                            if (data.cbDab.isChecked()) {
                                                // Same rule as plan 875: option 3 unchecks and hides
                                                // the AB box, and this click opens nothing.
                                                if (data.premiumOption == 3) {
                                                    IllustrationState.r_ab_flag = 0;
                                                    data.cbDab.setChecked(false);
                                                    data.dabSaLayout.setVisibility(View.INVISIBLE);
                                                } else {

                                                    IllustrationState.r_ab_flag = 1;
                                                    // An empty AB field skips the report without showing
                                                    // an error.
                                                    if (data.etDabSumAssured.getText().length() != 0) {
                                                        IllustrationState.r_ab_sa = ReportFormHelper.readLongObjectInput(data.etDabSumAssured);
                                                        // AB sum assured must not exceed the sum assured

                                                        if (IllustrationState.r_ab_sa > data.enteredSumAssured) {
                                                            data.showAccidentSaAlert();
                                                        } else if (data.planNo == 859 && data.enteredSumAssured > data.maxSumAssuredLimit) {
                                                            // Plan 859 checks its upper limit,
                                                            // maxSumAssuredLimit, only after the AB comparison
                                                            // passes, and a sum above it reuses the sum-assured
                                                            // alert.
                                                            data.showCheckSumAssuredAlert();
                                                        } else
                                                            data.startActivity(new Intent(data, AmarReport.class));

                                                    }
                                                }
                                            } else {
                                                // With AB unchecked, the flag is cleared, while
                                                // r_ab_sa keeps the value it already held in
                                                // IllustrationState.
                                                IllustrationState.r_ab_flag = 0;
                                                // Plan 859 also checks maxSumAssured when AB is not
                                                // checked.
                                                if (data.planNo == 859 && data.enteredSumAssured > data.maxSumAssuredLimit) {
                                                    data.showCheckSumAssuredAlert();
                                                } else
                                                    data.startActivity(new Intent(data, AmarReport.class));
                                            }
                                        }
                                    }

                                }
                            }
                        }


                    }
                }
                // Reached after any branch above; a failed check ends the click with only its
                // alert or field error shown.
                break;
            }
        }
    }

}
