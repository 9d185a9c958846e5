package landeVex;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

import java.util.ArrayList;

/* =============================================================================================
    New Plan Data Entry — Rider section — checkbox that shows/hides the settlement spinner

    SettlementCheckListener.onCheckedChanged():
        When the checkbox is ticked:
            - Shows the settlement-period spinner (spinnerSettlement)
            - Populates it with three option strings: 5 / 10 / 15 years
        When unchecked: hides spinnerSettlement (GONE)
*/

/* --- ANNOTATION: SettlementCheckListener class declaration --- */
public final class SettlementCheckListener implements CompoundButton.OnCheckedChangeListener {

    /** Reference to the hosting Activity */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: SettlementCheckListener constructor --- */
    public SettlementCheckListener(NewPlanDataEntry activity) {
        // Holds the Activity whose rider section contains spinnerSettlement.
        this.entry = activity;
    }

    /*
    ------------------------------------------------------------------------------------------------
    SettlementCheckListener.onCheckedChanged() method
        Manages visibility and content of spinnerSettlement based on the checkbox state.
        - SHOW: creates and attaches an ArrayAdapter with the settlement period
                options (5 years / 10 years / 15 years) to spinnerSettlement.
        - HIDE: sets spinnerSettlement to GONE.
    Called By:
        - Android CompoundButton.OnCheckedChangeListener (fires on checkbox tap)
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unticking only hides the spinner; its adapter and selection
        // stay until the next tick replaces them.
        if (isChecked) {
            /* --- ANNOTATION: Initialise and attach string-array adapter for 3 settlement options --- */
            entry.binding.includeRiderDE.spinnerSettlement.setVisibility(View.VISIBLE);
            // The list and adapter are rebuilt on every tick, so unticking and re-ticking resets
            // the selection to "5 years".
            ArrayList<String> settlement = new ArrayList<>();
            settlement.add("5 years");
            settlement.add("10 years");
            settlement.add("15 years");
            ArrayAdapter<String> settlementOptions = new ArrayAdapter<>(entry, R.layout.custom_spinner, settlement);
            // List order fixes the positions: 0 is 5 years, 1 is 10 years, 2 is 15 years.
            // Reordering the adds changes what a stored position means.
            entry.binding.includeRiderDE.spinnerSettlement.setAdapter(settlementOptions);
        } else {
            /* --- ANNOTATION: Hide settlement spinner when unchecked --- */
            entry.binding.includeRiderDE.spinnerSettlement.setVisibility(View.GONE);
        }
    }
} /* --- ANNOTATION: End of SettlementCheckListener class --- */
