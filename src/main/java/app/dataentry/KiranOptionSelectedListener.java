package app.dataentry;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.termPlans.AmarDataEntry;

/**
 * Plan 870: a change of premium option (regular or single) offers the policy terms again, 10 to
 * 40 years, cut where the age entered would pass the maximum maturity age.
 */
public final class KiranOptionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AmarDataEntry entry;

    public KiranOptionSelectedListener(AmarDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        entry.premiumOption = position;
        AgeTextWatcher.fillKiranTerms(entry);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
