/*
 * Mirrors the cbAb rule from the other side: whenever this listener fires and cbAdDb is checked,
 * it clears cbAb, ignoring which button fired.
 */
package app.annuity.ui;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class AddbExclusiveListener implements CompoundButton.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public AddbExclusiveListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) { if (entry.binding.includeRidersDE.cbAdDb.isChecked()) entry.binding.includeRidersDE.cbAb.setChecked(false); }
}
