package app.norvovex.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;

/**
 * Fires when the "Deferment Period" spinner is changed on the Dhara screen.
 * Recalculates the minimum premium for the selected annuity option and deferment period.
 */
public final class DefermentSelectListener implements AdapterView.OnItemSelectedListener {

    private final MixNewPlanDataEntry entry;

    public DefermentSelectListener(MixNewPlanDataEntry entry) {
        this.entry = entry;
    }

    /**
     * The value getMinPremium returns is not kept here; PlanSubmitListener computes it again on
     * submit. Parse failures only log.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            MixNewPlanDataEntry e = entry;
            e.getMinPremium(
                    IllustrationState.r_age,
                    Integer.parseInt(e.binding.includeDhara.spAnnuityOption.getSelectedItem().toString().trim()),
                    Integer.parseInt(e.binding.includeDhara.spDefermentPeriod.getSelectedItem().toString()));
        } catch (Exception ex) {
            Log.d("NewPlanMixDE", "Error in deferment period");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
