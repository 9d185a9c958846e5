/*
 * Records the chosen option's position on the entry screen and, for positions 1 and 3, moves the
 * gender spinner to its second entry.
 */
package health.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.evmezo.creation_plan.health.CancerCoverDataEntry;

public final class CancerCoverSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CancerCoverDataEntry entry;
    public final Spinner optionSpinner;

    public CancerCoverSpinnerListener(CancerCoverDataEntry entry, Spinner optionSpinner) {
        this.entry = entry;
        this.optionSpinner = optionSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        entry.selectedOption = optionSpinner.getSelectedItemPosition();
        int option = entry.selectedOption;
        // Other positions leave the gender spinner where the user set it; the selection is forced
        // again on each matching choice.
        if (option == 1 || option == 3) {
            entry.genderSpinner.setSelection(1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
