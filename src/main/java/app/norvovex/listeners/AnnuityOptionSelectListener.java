/*
 * Shows the chosen annuity option's text from the supplied map and rebuilds the deferment-period
 * spinner. The range comes from IllustrationState.r_age and the option number parsed from the
 * spinner label. Any parse or binding failure is only logged, and the old deferment list stays.
 */
package app.norvovex.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fires when the "Annuity Option" spinner is changed on the Dhara screen.
 * Shows a description of the chosen option and refreshes the deferment-period list.
 */
public final class AnnuityOptionSelectListener implements AdapterView.OnItemSelectedListener {

    private final MixNewPlanDataEntry entry;
    /**
     * Keyed by annuity option number; an option with no entry yields a null description.
     */
    private final HashMap<Integer, String> descriptions;
    public AnnuityOptionSelectListener(MixNewPlanDataEntry entry, HashMap<Integer, String> descriptions) {

        this.entry=entry;
        this.descriptions=descriptions;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // Refresh deferment period options based on age + annuity option selection
            int age = IllustrationState.r_age;
            MixNewPlanDataEntry e=entry;
            int annuityOption = Integer.parseInt(
                    e.binding.includeDhara.spAnnuityOption.getSelectedItem().toString().trim());

            String description = descriptions.get(annuityOption);
            e.binding.includeDhara.tvAnnuityOptionDescription.setText(description);

            // --- Compute default (min/max) deferment years from age and annuity option ---
            int defaultMinDef = 35 - age;

            // Options 9 and above start from 31 minus age and all others from 35 minus age; the
            // result may be negative until the floor below is applied.
            int minDef;
            if (annuityOption >= 9) {
                minDef = 31 - age;
            } else {
                minDef = defaultMinDef;
            }

            int maxDef;
            if (annuityOption == 1 ||
                    annuityOption == 2 ||
                    annuityOption == 8 ||
                    annuityOption == 9 ||
                    annuityOption == 10 ||
                    annuityOption == 11) {

                maxDef = 80 - age;
            } else if (annuityOption == 5 ||
                    annuityOption == 6 ||
                    annuityOption == 7) {

                maxDef = 70 - age;
            } else {
                maxDef = 65 - age;
            }

            // Example: age 40 with option 3 gives a max of 65-40=25, capped to 15, and a min of
            // 35-40=-5, raised to 5, so the list runs 5 to 15.
            maxDef = Math.min(maxDef, 15);

            // Options 10 and above may defer a single year; e.g. age 30 with option 10 starts at
            // 31-30=1 and runs to 15.
            if (annuityOption < 10) {
                minDef = Math.max(minDef, 5);
            } else {
                minDef = Math.max(minDef, 1);
            }

            ArrayList<String> defermentOptions = new ArrayList<>();
            // If the floor exceeds the cap the list is empty, as for age 70 with option 3 (from 5
            // up to -5).
            for (int d = minDef; d < maxDef + 1; d++) {
                defermentOptions.add(String.valueOf(d));
            }

            // The screen serves as the adapter's Context; the new list replaces the previous
            // deferment choices.
            ArrayAdapter<String> defermentAdapter = new ArrayAdapter<>(entry, R.layout.custom_spinner, defermentOptions);
            e.binding.includeDhara.spDefermentPeriod.setAdapter(defermentAdapter);

        } catch (Exception ex) {
            Log.d("NewPlanMixDE", "Invalid Age");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
