/*
 * Shows the PWB age input and its label only while cbPwb is checked, and hides both otherwise.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class PwbToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public PwbToggleListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) {
        if (entry.binding.includeRidersDE.cbPwb.isChecked()) {
            entry.binding.includeRidersDE.etPwbAgeLayout.setVisibility(View.VISIBLE);
            entry.binding.includeRidersDE.tvPwbAge.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the views from layout but keeps the typed age.
            entry.binding.includeRidersDE.etPwbAgeLayout.setVisibility(View.GONE);
            entry.binding.includeRidersDE.tvPwbAge.setVisibility(View.GONE);
        }
    }
}
