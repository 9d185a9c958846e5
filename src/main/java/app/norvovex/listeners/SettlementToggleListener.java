/*
 * Shows the settlement spinner with a fresh list of three year choices each time the box is
 * checked, and removes it from the layout when unchecked.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

/**
 * Fires when the "Settlement" checkbox is toggled.
 * Populates the settlement-year spinner when checked; hides it when unchecked.
 */
public final class SettlementToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final MixNewPlanDataEntry entry;

    public SettlementToggleListener(MixNewPlanDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MixNewPlanDataEntry e=entry;
        if (isChecked) {
            e.binding.includeRiderDE.spinnerSettlement.setVisibility(View.VISIBLE);
            ArrayList<String> settlementYears = new ArrayList<>();
            settlementYears.add("5 years");
            settlementYears.add("10 years");
            settlementYears.add("15 years");

            // A new adapter is built on every check, so the list is replaced rather than appended
            // to.
            ArrayAdapter<String> settlementMonthsArray = new ArrayAdapter<>(
                   e, R.layout.custom_spinner, settlementYears);
            e.binding.includeRiderDE.spinnerSettlement.setAdapter(settlementMonthsArray);
        } else {
            // GONE frees the spinner's space; its adapter is left in place while it is hidden.
            e.binding.includeRiderDE.spinnerSettlement.setVisibility(View.GONE);
        }
    }
}
