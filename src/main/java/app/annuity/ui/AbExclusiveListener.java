/*
 * Keeps cbAb and cbAdDb from both staying checked: whenever this listener fires and cbAb is
 * checked, it clears cbAdDb, whichever button fired.
 */
package app.annuity.ui;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class AbExclusiveListener implements CompoundButton.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public AbExclusiveListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) { if (entry.binding.includeRidersDE.cbAb.isChecked()) entry.binding.includeRidersDE.cbAdDb.setChecked(false); }
}
