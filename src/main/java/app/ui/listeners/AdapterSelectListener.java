/*
 * Stores the premium option spinner's position on the shared entry, then installs the matching
 * adapter on the death option spinner, so later reads of premOptionPosition agree with the adapter
 * shown.
 */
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
        e.premOptionPosition = e.premOptionSpinner.getSelectedItemPosition();
        // Position 0 gets sumOptionAdapter; every other position gets coverOptionAdapter.
        if(e.premOptionPosition == 0) {
            e.plusDeathOptionSpinner.setAdapter(e.sumOptionAdapter);
        } else {
            e.plusDeathOptionSpinner.setAdapter(e.coverOptionAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { /* no-op */ }
}
