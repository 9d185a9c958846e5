/*
 * Calls the entry's launch-date update on every selection, whatever position is picked; clearing
 * the selection does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Selection listener that refreshes the NAV display
 */
public final class UlipSelectionListener implements AdapterView.OnItemSelectedListener {
    private final UlipDataEntry entry;

    public UlipSelectionListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // UlipNavDataListener calls this same update after new NAV data arrives, so both paths
        // refresh the display the same way.
        UlipDataEntry.updateLaunchDate(entry);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
