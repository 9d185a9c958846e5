/*
 * Shows the PWB age field and label with a hint of the 18 to 55 range that the submit check
 * enforces, and hides them when the box is unchecked.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;

/**
 * Fires when the PWB checkbox is toggled.
 * Shows/hides the PWB age field and its label accordingly.
 */
public final class PwbToggleListener implements CompoundButton.OnCheckedChangeListener{

    private final MixNewPlanDataEntry entry;

    public PwbToggleListener(MixNewPlanDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MixNewPlanDataEntry e=entry;
        if (isChecked) {
            e.binding.includeRiderDE.etPwbAgeLayout.setVisibility(View.VISIBLE);
            e.binding.includeRiderDE.tvPwbAge.setVisibility(View.VISIBLE);
            e.binding.includeRiderDE.etPwbAgeLayout.setHint("Min 18 Max 55");
        } else {
            // INVISIBLE keeps the space the views occupy, so the layout does not shift; any typed
            // age stays in the field.
            e.binding.includeRiderDE.etPwbAgeLayout.setVisibility(View.INVISIBLE);
            e.binding.includeRiderDE.tvPwbAge.setVisibility(View.INVISIBLE);
        }
    }
}
