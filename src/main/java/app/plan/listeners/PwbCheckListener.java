/*
 * Handles the PWB checkbox. It accepts only when an age is entered, the plan is one of seven
 * numbers and the age is under 18. It then shows pwbAgeLayout and pwbAgeInput with an 18 to 55
 * range and sets r_pwb_flag.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;

public final class PwbCheckListener implements View.OnClickListener {

    public final MasterDataEntry entry;

    public PwbCheckListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        boolean r_pwb_selected = ((CheckBox) v).isChecked();

        if (r_pwb_selected) {
            // With no age, the box is cleared and the method returns before the flag is touched.
            if (entry.et_EV_age.getText().length() == 0) {
                entry.et_EV_age.setError(entry.getString(R.string.age_is_required));
                entry.pwbCheck.setChecked(false);
                return;
            }
            // parseInt throws NumberFormatException if the age text is not a plain integer.
            entry.ageEnt = Integer.parseInt(entry.et_EV_age.getText().toString());
            // Age 10 on plan 932 passes. Age 18, or any age on a plan not listed, shows the alert
            // and unchecks the box, leaving r_pwb_flag untouched.
            if ((entry.planNo == 932 || entry.planNo == 934 || entry.planNo == 914 || entry.planNo == 936 ||
                    entry.planNo == 945 || entry.planNo == 948 || entry.planNo == 860) && (entry.ageEnt < 18)) {
                entry.pwbAgeLayout.setVisibility(View.VISIBLE);
                entry.pwbAgeLayout.setHint("18 to 55");
                entry.pwbAgeInput.setVisibility(View.VISIBLE);

                entry.minAdultAge = 18;
                entry.maxProposerAge = 55;

                IllustrationState.r_pwb_flag = 1;
            } else {
                entry.alertValue = "PWB is not implemented for the selected plan! \nor The life assured is not a minor!";
                MasterDataEntry.showAlert(entry);
                entry.pwbCheck.setChecked(false);
            }
        } else {
            // Unchecking hides both views and sets r_pwb_flag to 0; minAdultAge and maxProposerAge
            // keep their values.
            entry.pwbAgeLayout.setVisibility(View.INVISIBLE);
            entry.pwbAgeInput.setVisibility(View.INVISIBLE);
            IllustrationState.r_pwb_flag = 0;
        }
    }
}
