/*
 * Handles a selection in the regular-plan spinner. It asks the activity for the regular plan code
 * and, once an amount has been entered, has the activity update the sum assured.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class RegPlanSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MagicAkshayDataEntry activity;

    public RegPlanSelectionListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> view, View selectedItemView, int position, long id) {
        int index = MagicAkshayDataEntry.DEFAULT_INDEX;
        MagicAkshayDataEntry activity = this.activity;
        activity.getRegPlanCode();
        // An empty amount field skips the update, so nothing is recalculated before the user types
        // a value.
        if (activity.binding.includeRegPlanDE.regOptAmt.getText().length() != 0) {
            MagicAkshayDataEntry.updateSumAssured(activity);
        }
    }
}
