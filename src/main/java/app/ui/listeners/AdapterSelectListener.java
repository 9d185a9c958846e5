package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.BachatDataEntry;

/** Swaps the death option adapter when the cover type changes. */
public final class AdapterSelectListener implements AdapterView.OnItemSelectedListener {
    public final BachatDataEntry entry;

    public AdapterSelectListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BachatDataEntry e = entry;
        // Position 0 gets the fixed-cover death options. Every other cover type shares the other
        // list.
        e.coverType = e.coverTypeSpinner.getSelectedItemPosition();
        if(e.coverType == 0) {
            e.deathOptionSpinner.setAdapter(e.fixedCoverAdapter);
        } else {
            e.deathOptionSpinner.setAdapter(e.otherCoverAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { /* no-op */ }
}
