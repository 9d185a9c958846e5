/*
 * Validates the principal's name and age, records the principal as member 1 in IllustrationState
 * on the first pass, then replaces the data entry screen with the add-member screen. Unlike the
 * next button's listener, it does not set r_arogya_member_count, so the member 1 block runs again
 * on each press while the count stays 0.
 */
package health.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.evmezo.creation_plan.health.ArogyaAddMember;
import com.evmezo.creation_plan.health.ArogyaDataEntry;

public final class DataEntryAddMemberClickListener implements View.OnClickListener {
    public final ArogyaDataEntry entry;
    public final Spinner hcbSpinner;
    public final Spinner genderSpinner;

    public DataEntryAddMemberClickListener(ArogyaDataEntry entry, Spinner hcbSpinner,
                                          Spinner genderSpinner) {
        this.entry = entry;
        this.hcbSpinner = hcbSpinner;
        this.genderSpinner = genderSpinner;
    }

    @Override
    public void onClick(View view) {
        ArogyaDataEntry entry = this.entry;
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
        // The bounds are inclusive and come from the entry's minAge and maxAge; a failure shows
        // the activity's age error and stops.
        if (age > entry.maxAge || age < entry.minAge) {
            ArogyaDataEntry.showAgeError(entry);
            return;
        }
        // The principal insured is stored as the first member only once
        if (IllustrationState.r_arogya_member_count == 0) {
            // readSpinnerInt runs twice here, and r_principal_hcb ends with the second read.
            int principalHCB = ReportFormHelper.readSpinnerInt(hcbSpinner);
            IllustrationState.r_principal_hcb = principalHCB;
            IllustrationState.r_name = entry.nameEditText.getText().toString();
            IllustrationState.r_age = ReportFormHelper.readIntInput(entry.ageEditText);
            int hcbIndex = ReportFormHelper.readSpinnerInt(hcbSpinner);
            IllustrationState.r_principal_hcb = hcbIndex;
            // Index 1 holds the principal; index 0 of these arrays is not written here.
            IllustrationState.r_arogya_member_name[1] = IllustrationState.r_name;
            IllustrationState.r_arogya_member_age[1] = IllustrationState.r_age;
            IllustrationState.r_arogya_member_hcb[1] = IllustrationState.r_principal_hcb;
            IllustrationState.r_arogya_member_relation[1] = "Self";
            IllustrationState.r_arogya_member_gender[1] = genderSpinner.getSelectedItemPosition();
            IllustrationState.r_spinner_gender_selection = genderSpinner.getSelectedItemPosition();
            IllustrationState.r_spinner_hcb_selection = hcbSpinner.getSelectedItemPosition();
        }
        // The entry screen finishes so that the add-member screen replaces it; the add-member back
        // button later starts a new entry screen.
        entry.startActivity(new Intent(entry, ArogyaAddMember.class));
        entry.finish();
    }
}
