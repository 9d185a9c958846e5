/*
 * Rebuilds the annuity-option list when the life option changes. It passes the new life position,
 * together with the premium spinner's current position, to
 * MixNewPlanDataEntry.populateAnnuityOptions.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;

/**
 * Fires when the "Life Option" spinner is changed on the Dhara screen.
 * Refreshes the annuity-option list for ages 20 to 79.
 */
public final class LifeOptionSelectListener implements AdapterView.OnItemSelectedListener {

    private final MixNewPlanDataEntry entry;

    public LifeOptionSelectListener(MixNewPlanDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int lifeOptionIndex, long id) {
        try {
            MixNewPlanDataEntry e = entry;
            // Only ages 20 through 79 refresh the list; other ages leave it untouched, and any
            // exception from the refresh is dropped without logging.
            if (IllustrationState.r_age > 19 && IllustrationState.r_age < 80) {
                MixNewPlanDataEntry.populateAnnuityOptions(
                        e,
                        e.binding.includeDhara.spPremiumOption.getSelectedItemPosition(),
                        lifeOptionIndex);
            }
        } catch (Exception ex) {
            // ignored
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
