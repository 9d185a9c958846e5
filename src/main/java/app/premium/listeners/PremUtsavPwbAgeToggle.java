/*
 * Shows the pwb age input and its label while the switch is on, and hides them when it is off.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavPwbAgeToggle implements CompoundButton.OnCheckedChangeListener {
    public final PremUtsavDataEntry entry;

    public PremUtsavPwbAgeToggle(PremUtsavDataEntry entry) { this.entry = entry; }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            entry.binding.includeRiders.etPwbAgeLayout.setVisibility(View.VISIBLE);
            entry.binding.includeRiders.tvPwbAge.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the rider layout keeps its size and nothing near the hidden
            // fields shifts when toggled.
            entry.binding.includeRiders.etPwbAgeLayout.setVisibility(View.INVISIBLE);
            entry.binding.includeRiders.tvPwbAge.setVisibility(View.INVISIBLE);
        }
    }
}
