/*
 * Mirrors the cbAb handler. When cbAdDb ends up checked, cbAb is cleared, so with both handlers
 * attached at most one of the two rider boxes stays ticked.
 */
package app.premium.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavDbCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PremUtsavDataEntry entry;

    public PremUtsavDbCheckListener(PremUtsavDataEntry entry) { this.entry = entry; }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Reads the checkbox from the binding, so the b flag is unused.
        if (entry.binding.includeRiders.cbAdDb.isChecked()) { entry.binding.includeRiders.cbAb.setChecked(false); }
    }
}
