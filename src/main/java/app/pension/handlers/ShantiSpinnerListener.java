package app.pension.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

/**
 * Every spinner selection refreshes the dependent options. Clearing the selection does nothing.
 */
public final class ShantiSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final ShantiDataEntry entry;

    public ShantiSpinnerListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> ps, View v, int pos, long id) {
        ShantiDataEntry.loadPensionImage(entry);
    }

    @Override
    public void onNothingSelected(AdapterView<?> ps) {}
}
