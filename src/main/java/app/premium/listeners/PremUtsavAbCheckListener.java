/*
 * Keeps the cbAb and cbAdDb rider boxes from both being ticked through this handler. When cbAb
 * ends up checked, cbAdDb is cleared.
 */
package app.premium.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavAbCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PremUtsavDataEntry entry;

    public PremUtsavAbCheckListener(PremUtsavDataEntry entry) { this.entry = entry; }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The box state is read from the binding, not from the b argument. Clearing cbAdDb never
        // re-checks anything, so no loop arises.
        if (entry.binding.includeRiders.cbAb.isChecked()) { entry.binding.includeRiders.cbAdDb.setChecked(false); }
    }
}
