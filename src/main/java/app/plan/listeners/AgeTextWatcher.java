package app.plan.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.evmezo.creation_plan.main.MasterDataEntry;

/**
 * Applies the age rules and refreshes dependent fields every time the age text changes.
 */
public final class AgeTextWatcher implements TextWatcher {
    public final MasterDataEntry screen;

    public AgeTextWatcher(MasterDataEntry screen) { this.screen = screen; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        MasterDataEntry master = screen;

        String ageString = master.ageInput.getText().toString();
        // Empty text does nothing, so master.age keeps its last value.
        if (!ageString.isEmpty()) {
            try {
                master.age = Integer.parseInt(ageString);
                Log.d("DEmaster", "Age:" + master.age);
                // The age rules run before the plan fields are refreshed, so the refresh sees the
                // new limits.
                MasterDataEntry.applyAgeRules(master, master.age, master.planNo);
                MasterDataEntry.refreshPlanFields(master);

                // The option fields are recomputed only while the options checkbox is checked.
                if (master.optionsCheck.isChecked()) {
                    MasterDataEntry.applyOptionAge(master, master.age);
                    MasterDataEntry.refreshOptionFields(master);
                    MasterDataEntry.refreshOptionValues(master);
                }
            } catch (NumberFormatException e) {
                // Show an error message
                Toast.makeText(master, "Please enter a valid number for age.", Toast.LENGTH_SHORT).show();
                // Reset the age field
                master.ageInput.setText("");
            }
        }
    }
}
