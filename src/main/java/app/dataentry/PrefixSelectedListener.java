package app.dataentry;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.termPlans.AmarDataEntry;

/**
 * Keeps the gender spinner in step with the prefix: Mrs. and Ms. (positions 1 and 3) select
 * Female, every other prefix Male. A gender list with one entry (plan 877) keeps Male.
 */
public final class PrefixSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AmarDataEntry entry;

    public PrefixSelectedListener(AmarDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int gender = (position == 1 || position == 3) ? 1 : 0;
        if (gender < entry.genderSpinner.getCount()) {
            entry.genderSpinner.setSelection(gender);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
