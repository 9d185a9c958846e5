/*
 * On each selection in this spinner, refreshes the entry's premium options; for plan 873 it also
 * refreshes the premium hint, but only once the term spinner exists and has items.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Spinner listener for the ulip term selection
 */
public final class UlipPremiumModeListener implements AdapterView.OnItemSelectedListener {
    private final UlipDataEntry entry;

    public UlipPremiumModeListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        UlipDataEntry.updatePremiumOptions(entry);
        // For plan 873, continue only once the term spinner has items
        if(entry.planNo == 873) {
            // These null and empty-adapter checks keep updatePremiumHint from running before the
            // term options are loaded.
            if (entry.binding.spinnerUlipTermSelect != null) {
                if( entry.binding.spinnerUlipTermSelect.getAdapter() != null &&
                    !entry.binding.spinnerUlipTermSelect.getAdapter().isEmpty())
                    UlipDataEntry.updatePremiumHint(entry);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
