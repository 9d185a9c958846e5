/*
 * The checks run in this order and stop at the first failure: name, age, age range, then the
 * principal's term and AB rider sums when the index 1 rider flags set by
 * DataEntryRiderCheckListener are on. Member 1 and the benefit flags are written before the rider
 * sums are checked, so a press that fails a rider check still leaves them stored in
 * IllustrationState. The report activity is started on top of the entry screen without finishing
 * it.
 */
package health.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.evmezo.creation_plan.health.ArogyaDataEntry;
import com.evmezo.creation_plan.health.ArogyaReport;

/**
 * Validates the principal's form, stores the principal as member 1 on first use, copies the
 * benefit checkboxes into IllustrationState, then opens the report.
 */
public final class DataEntryNextClickListener implements View.OnClickListener {
    public final ArogyaDataEntry entry;
    public final Spinner hcbSpinner;
    public final Spinner genderSpinner;
    /**
     * The text of suffixSpinner is stored as r_suffix only when member 1 is first stored.
     */
    public final Spinner suffixSpinner;

    public DataEntryNextClickListener(ArogyaDataEntry entry, Spinner hcbSpinner,
                                     Spinner genderSpinner, Spinner suffixSpinner) {
        this.entry = entry;
        this.hcbSpinner = hcbSpinner;
        this.genderSpinner = genderSpinner;
        this.suffixSpinner = suffixSpinner;
    }

    @Override
    public void onClick(View view) {
        DataEntryNextClickListener listener = this;
        ArogyaDataEntry entry = listener.entry;
        // An empty name or age focuses that field and shows an inline error instead of a dialog.
        if (entry.nameEditText.getText().length() == 0) {
            entry.nameEditText.requestFocus();
            entry.nameEditText.setError("Name is required");
            return;
        }
        if (entry.ageEditText.getText().length() == 0) {
            entry.ageEditText.requestFocus();
            entry.ageEditText.setError("Age is required");
            return;
        }
        int age = ReportFormHelper.readIntInput(entry.ageEditText);
        // The age bounds are inclusive; a failure returns before any IllustrationState field is
        // written.
        if (age > entry.maxAge || age < entry.minAge) {
            ArogyaDataEntry.showAgeError(entry);
            return;
        }
        String abMultipleMessage = "AB rider allowed in multiples of 5000 only";
        String termMultipleMessage = "Term rider allowed in multiples of 5000 only";
        String termRangeMessage = "Check term rider Sum Assured entered (Min term rider 100000 and maximum less than SA)";
        String abRangeMessage = "Check AB rider Sum Assured entered (Min AB rider 20000 and maximum less than term SA)";
        String abRequiredMessage = "Enter AB rider sum assured";
        // The principal insured is stored as the first member only once
        if (IllustrationState.r_arogya_member_count == 0) {
            // readSpinnerInt runs twice and r_principal_hcb keeps the second value; the hcb stored
            // in slot 1 is also the basis of the term rider upper bound below.
            int principalHCB = ReportFormHelper.readSpinnerInt(hcbSpinner);
            IllustrationState.r_principal_hcb = principalHCB;
            IllustrationState.r_name = entry.nameEditText.getText().toString();
            IllustrationState.r_age = ReportFormHelper.readIntInput(entry.ageEditText);
            int hcbIndex = ReportFormHelper.readSpinnerInt(hcbSpinner);
            IllustrationState.r_principal_hcb = hcbIndex;
            IllustrationState.r_arogya_member_name[1] = IllustrationState.r_name;
            IllustrationState.r_arogya_member_age[1] = IllustrationState.r_age;
            IllustrationState.r_arogya_member_hcb[1] = IllustrationState.r_principal_hcb;
            IllustrationState.r_arogya_member_relation[1] = "Self";
            IllustrationState.r_arogya_member_gender[1] = genderSpinner.getSelectedItemPosition();
            IllustrationState.r_spinner_gender_selection = genderSpinner.getSelectedItemPosition();
            IllustrationState.r_spinner_hcb_selection = hcbSpinner.getSelectedItemPosition();
            IllustrationState.r_suffix = suffixSpinner.getSelectedItem().toString();
            // Setting the count to 1 stops later presses from overwriting member 1, so edits to
            // name or age after the first pass are not copied here.
            IllustrationState.r_arogya_member_count = 1;
        }
        // The benefit flags are copied on every press, after the member 1 block, so they follow
        // the latest checkbox states.
        IllustrationState.r_HCB = entry.binding.cbArogyHCB.isChecked();
        IllustrationState.r_MSB = entry.binding.cbArogyMSB.isChecked();
        IllustrationState.r_DCP = entry.binding.cbArogyDCP.isChecked();
        IllustrationState.r_OSB = entry.binding.cbArogyOSB.isChecked();
        IllustrationState.r_QCF = entry.binding.cbArogyQCF.isChecked();
        IllustrationState.r_HCUB = entry.binding.cbArogyHCUB.isChecked();
        IllustrationState.r_EHB = entry.binding.cbArogyEHB.isChecked();
        IllustrationState.r_MMB = entry.binding.cbArogyMMB.isChecked();
        IllustrationState.r_AHCB = entry.binding.cbArogyAHCB.isChecked();
        IllustrationState.r_ASB = entry.binding.cbArogyASB.isChecked();
        IllustrationState.r_NCB = entry.binding.cbArogyNCB.isChecked();
        IllustrationState.r_a_PWB = entry.binding.cbArogyPWB.isChecked();
        IllustrationState.r_MRB = entry.binding.cbArogyMRB.isChecked();
        // r_arogya_tr[1] is set by DataEntryRiderCheckListener when the term rider box is ticked;
        // when it is false, no rider field is read.
        if (IllustrationState.r_arogya_tr[1]) {
            if (entry.trSumAssured.getText().length() == 0) {
                entry.errorMessage = "Enter term rider sum assured";
                entry.showErrorDialog();
                return;
            }
            // Entered sums are written to IllustrationState before they are checked, so a rejected value
            // stays there until the next press.
            IllustrationState.r_arogya_member_tr_sa[1] = ReportFormHelper.readLongField(entry.trSumAssured);
            if (IllustrationState.r_arogya_ab[1]) {
                if (entry.abSumAssured.getText().length() == 0) {
                    entry.errorMessage = abRequiredMessage;
                    entry.showErrorDialog();
                    return;
                }
                IllustrationState.r_arogya_member_ab_sa[1] = ReportFormHelper.readLongField(entry.abSumAssured);
                // The term sum must be from 100000 to r_arogya_member_hcb[1] times 100; with an
                // hcb of 2000 the maximum is 200000.
                if (IllustrationState.r_arogya_member_tr_sa[1] < 100000
                        || IllustrationState.r_arogya_member_tr_sa[1] > IllustrationState.r_arogya_member_hcb[1] * 100) {
                    entry.errorMessage = termRangeMessage;
                    entry.showErrorDialog();
                    return;
                } else if (IllustrationState.r_arogya_member_ab_sa[1] < 20000
                        || IllustrationState.r_arogya_member_ab_sa[1] > IllustrationState.r_arogya_member_tr_sa[1]) {
                    // The AB sum must be from 20000 up to the term sum; with a term sum of 150000,
                    // 25000 passes and 160000 fails.
                    entry.errorMessage = abRangeMessage;
                    entry.showErrorDialog();
                    return;
                } else if (IllustrationState.r_arogya_member_tr_sa[1] % 5000 != 0) {
                    // The multiple checks come after both range checks: 152000 passes the range
                    // with an hcb of 2000 but is rejected here, since 152000 % 5000 is 2000.
                    entry.errorMessage = termMultipleMessage;
                    entry.showErrorDialog();
                    return;
                } else if (IllustrationState.r_arogya_member_ab_sa[1] % 5000 != 0) {
                    entry.errorMessage = abMultipleMessage;
                    entry.showErrorDialog();
                    return;
                } else {
                    // Only this path and the two below open the report; the activity is not
                    // finished, so back returns to the form.
                    entry.startActivity(new Intent(entry, ArogyaReport.class));
                    return;
                }
            } else if (IllustrationState.r_arogya_member_tr_sa[1] < 100000
                    || IllustrationState.r_arogya_member_tr_sa[1] > IllustrationState.r_arogya_member_hcb[1] * 100) {
                // Without the AB rider, only the term range and multiple checks apply, and any
                // stored AB sum is left untouched.
                entry.errorMessage = termRangeMessage;
                entry.showErrorDialog();
                return;
            } else if (IllustrationState.r_arogya_member_tr_sa[1] % 5000 != 0) {
                entry.errorMessage = termMultipleMessage;
                entry.showErrorDialog();
                return;
            } else {
                entry.startActivity(new Intent(entry, ArogyaReport.class));
                return;
            }
        }
        entry.startActivity(new Intent(entry, ArogyaReport.class));
    }
}
