/*
 * Shows or hides the Utsav screen's Ltd spinner as its checkbox changes. When ticked, it reads the
 * item selected in spPpt as an integer and hands it to PremUtsavDataEntry.populateLtdSpinner to
 * fill the spinner. Unticking only hides the spinner and leaves its contents as they were.
 */
package app.premium.listeners;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavLtdCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PremUtsavDataEntry entry;

    public PremUtsavLtdCheckListener(PremUtsavDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PremUtsavDataEntry premUtsavDataEntry = this.entry;
        if (!premUtsavDataEntry.binding.includeUtsavLtd.cbUtsavLtd.isChecked()) {
            // INVISIBLE keeps the spinner's layout space, so toggling doesn't move the views
            // around it.
            premUtsavDataEntry.binding.includeUtsavLtd.ltdSpinner.setVisibility(View.INVISIBLE);
            return;
        }
        premUtsavDataEntry.binding.includeUtsavLtd.ltdSpinner.setVisibility(View.VISIBLE);
        // With no spPpt binding or no selected item, the spinner is shown but not refilled. A
        // selection that isn't an integer is only logged, and the spinner keeps its contents.
        if (premUtsavDataEntry.binding.includeUtsav.spPpt != null) {
            Object selectedItem = premUtsavDataEntry.binding.includeUtsav.spPpt.getSelectedItem();
            if (selectedItem != null) {
                try {
                    PremUtsavDataEntry.populateLtdSpinner(premUtsavDataEntry, Integer.parseInt(selectedItem.toString()));
                } catch (NumberFormatException e) {
                    Log.e("SpinnerError", "Selected item in spPpt is not a valid integer", e);
                }
            }
        }
    }
}
