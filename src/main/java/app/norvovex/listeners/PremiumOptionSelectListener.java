/*
 * Rebuilds the annuity-option list when the premium option changes, mirroring the life-option
 * listener. It passes the new premium position and the life spinner's current position to
 * MixNewPlanDataEntry.populateAnnuityOptions.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;

/**
 * Fires when the "Premium Option" spinner is changed on the Dhara screen.
 * Refreshes the annuity-option list for ages 20 to 79.
 */
public final class PremiumOptionSelectListener implements AdapterView.OnItemSelectedListener {

    private final MixNewPlanDataEntry entry;

    public PremiumOptionSelectListener(MixNewPlanDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int premOptionIndex, long id) {
        try {
            MixNewPlanDataEntry e = entry;
            // Ages 20 through 79 only; outside that range, or if the refresh throws, the current
            // annuity list stays as it is.
            if (IllustrationState.r_age > 19 && IllustrationState.r_age < 80) {
                MixNewPlanDataEntry.populateAnnuityOptions(
                        e,
                        premOptionIndex,
                        e.binding.includeDhara.spLifeOption.getSelectedItemPosition());
            }
        } catch (Exception ex) {
            // ignored
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
