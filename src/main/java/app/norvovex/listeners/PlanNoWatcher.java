package app.norvovex.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evmezo.creation_plan.NorvoVex.MixData;

/**
 * Reads the typed age and refreshes the age-dependent lists of the screen.
 */
public final class PlanNoWatcher implements TextWatcher {
    private final MixData mixData;

    public PlanNoWatcher(MixData mixData) {
        this.mixData = mixData;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        MixData activity = mixData;
        // Reads the field rather than s; an empty field is skipped, so clearing the text parses
        // and refreshes nothing.
        if (activity.ageInput.getText().length() != 0) {
            try {
                // Text like "12a" or "99999999999" throws before setupMedCategorySpinner, so no refresh runs;
                // the four calls run in this order.
                activity.setupMedCategorySpinner(Integer.parseInt(activity.ageInput.getText().toString()));
                activity.setupMedEduSpinner();
                activity.setupMedIncomeSpinner();
                activity.populatePlanSpinner();
            } catch (NumberFormatException e) {
                Log.d(activity.logTag, "Age: Invalid");
            }
        }
    }
}
