/*
 * After each edit of the age field, parses the text into the screen's ageEnt and refreshes what
 * depends on age: the term options for the current plan, the plan image and, only while the
 * medical box is checked, the three medical spinners. Empty text changes nothing, and text that is
 * not an int shows a toast and clears the field.
 */
package app.plan.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class AgeTextWatcher implements TextWatcher {
    public final MasterDataEntry screen;

    public AgeTextWatcher(MasterDataEntry screen) { this.screen = screen; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        MasterDataEntry master = screen;

        String ageString = master.et_EV_age.getText().toString();
        // Clearing the field on the error path fires this watcher again with empty text, which
        // stops here, so the reset does not loop.
        if (!ageString.isEmpty()) {
            try {
                // ageEnt is written before the calls below read it. A number beyond int range,
                // such as 99999999999, also throws and leaves the previous ageEnt in place.
                master.ageEnt = Integer.parseInt(ageString);
                Log.d("DEmaster", "Age:" + master.ageEnt);
                MasterDataEntry.loadTermOptions(master, master.ageEnt, master.planNo);
                MasterDataEntry.selectPlanImage(master);

                if (master.medicalCheck.isChecked()) {
                    MasterDataEntry.setupMedCategorySpinner(master, master.ageEnt);
                    MasterDataEntry.setupMedEduSpinner(master);
                    MasterDataEntry.setupMedIncomeSpinner(master);
                }
            } catch (NumberFormatException e) {
                // Show an error message
                Toast.makeText(master, "Please enter a valid number for age.", Toast.LENGTH_SHORT).show();
                // Reset the age field
                master.et_EV_age.setText("");
            }
        }
    }
}
