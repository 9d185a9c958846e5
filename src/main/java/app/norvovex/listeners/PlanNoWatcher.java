package app.norvovex.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evmezo.creation_plan.NorvoVex.MixData;

/**
 * Mirrors the typed plan number into MixData and refreshes the plan-dependent parts of the screen.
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
        if (activity.planNoEdit.getText().length() != 0) {
            try {
                // Text like "12a" or "99999999999" throws before applyPlanNo, so no refresh runs;
                // the four calls run in this order.
                activity.applyPlanNo(Integer.parseInt(activity.planNoEdit.getText().toString()));
                activity.refreshPlanDetails();
                activity.refreshPlanLimits();
                activity.refreshPlanOptions();
            } catch (NumberFormatException e) {
                Log.d(activity.logTag, "Plan No: Invalid");
            }
        }
    }
}
