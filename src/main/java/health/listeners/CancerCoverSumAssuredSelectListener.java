/*
 * Stores the sum-assured option position and shows a matching description under the spinner.
 */
package health.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.health.CancerCoverDataEntry;

public final class CancerCoverSumAssuredSelectListener implements AdapterView.OnItemSelectedListener {
    public final CancerCoverDataEntry entry;

    public CancerCoverSumAssuredSelectListener(CancerCoverDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CancerCoverDataEntry entry = this.entry;
        // The position is read from saOptionSpinner on the entry, not from the AdapterView
        // argument.
        entry.saOptionIndex = entry.saOptionSpinner.getSelectedItemPosition();
        // Only position 0 gets the fixed-sum text; any other position, not just 1, gets the
        // increasing-sum text.
        if (entry.saOptionIndex == 0) {
            entry.optionDescription = "Basic Sum Assured remains same through out the term of the plan.";
        } else {
            entry.optionDescription = "10% increase in Sum Assured for first five years or till diagnosis of specified cancer.";
        }
        // The description is kept in optionDescription as well as displayed.
        entry.saOptionDescView.setText(entry.optionDescription);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
