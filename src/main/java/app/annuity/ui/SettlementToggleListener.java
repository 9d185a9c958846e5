/*
 * Shows the settlement-period spinner with fixed choices of 5, 10 and 15 years while
 * cbSettlementOpt is checked, and hides it otherwise.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class SettlementToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public SettlementToggleListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) {
        if (entry.binding.includeRidersDE.cbSettlementOpt.isChecked()) {
            entry.binding.includeRidersDE.spinnerSettlement.setVisibility(View.VISIBLE);
            ArrayList<String> list = new ArrayList<>();
            list.add("5 years");
            list.add("10 years");
            list.add("15 years");
            // The adapter is recreated on each check, so the selection returns to "5 years".
            ArrayAdapter<String> period = new ArrayAdapter<>(entry, R.layout.custom_spinner, list);
            entry.binding.includeRidersDE.spinnerSettlement.setAdapter(period);
        } else {
            entry.binding.includeRidersDE.spinnerSettlement.setVisibility(View.GONE);
        }
    }
}
