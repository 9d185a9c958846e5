/*
 * Switches the proposer details on or off as the life option changes, and refreshes the sum
 * assured once both amount and main age are filled.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import com.evmezo.creation_plan.R;

public final class DiffLifeListener implements RadioGroup.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public DiffLifeListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(RadioGroup g, int id) {
        if (entry.binding.includeRegPlanDE.rbDiffLife.isChecked()) {
            entry.binding.includeRegPlanDE.secondAgeLayout.setVisibility(View.VISIBLE);
            entry.binding.includeRegPlanDE.regNameLayout.setVisibility(View.VISIBLE);
            // The suffix adapter is rebuilt from R.array.suffix each time the different-life
            // option is selected, resetting the suffix choice.
            ArrayAdapter<CharSequence> g2suffix = ArrayAdapter.createFromResource(entry,
                    R.array.suffix, R.layout.custom_spinner);
            entry.binding.includeRegPlanDE.spRegSuffix.setAdapter(g2suffix);
        } else {
            // Hiding keeps any name or second age already typed.
            entry.binding.includeRegPlanDE.secondAgeLayout.setVisibility(View.GONE);
            entry.binding.includeRegPlanDE.regNameLayout.setVisibility(View.GONE);
        }
        // Both fields must be non-empty, because updateSumAssured is called only with an amount
        // and main age to work from.
        if (entry.binding.includeRegPlanDE.regOptAmt.getText().length() != 0
                && entry.binding.includeAnnuityDE.mainAge.getText().length() != 0) {
            MagicAkshayDataEntry.updateSumAssured(entry);
        }
    }
}
