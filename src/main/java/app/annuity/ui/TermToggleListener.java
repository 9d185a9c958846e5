/*
 * Shows the term rider's sum-assured input only while cbTerm is checked; unchecking hides it but
 * leaves its text.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class TermToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public TermToggleListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) {
        if (entry.binding.includeRidersDE.cbTerm.isChecked()) {
            entry.binding.includeRidersDE.etTermSALayout.setVisibility(View.VISIBLE);
        } else {
            entry.binding.includeRidersDE.etTermSALayout.setVisibility(View.GONE);
        }
    }
}
