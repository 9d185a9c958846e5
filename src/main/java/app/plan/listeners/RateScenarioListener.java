/*
 * Keeps IllustrationState.r_umg_fab_tag in step with the scenario radio group: 1 while
 * rb8pcScenario is checked, and 0 for any other choice.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.widget.RadioGroup;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class RateScenarioListener implements RadioGroup.OnCheckedChangeListener {
    public final MasterDataEntry screen;

    public RateScenarioListener(MasterDataEntry screen) { this.screen = screen; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MasterDataEntry master = screen;
        // Reads the button's own state rather than checkedId, so the tag follows rb8pcScenario
        // whichever button fired the change.
        if (master.binding.rb8pcScenario.isChecked())
            IllustrationState.r_umg_fab_tag = 1;
        else
            IllustrationState.r_umg_fab_tag = 0;
    }
}
