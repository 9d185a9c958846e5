/*
 * Stores the selected position of MixUlipDataEntry's spinnerMode as reqMode, then calls
 * applyPlanLimits with it. The plan limits are recomputed for the new mode on each selection
 * change.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;

public  final class ModeSelectListener implements AdapterView.OnItemSelectedListener {
    public final MixUlipDataEntry entry;
    public ModeSelectListener(MixUlipDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MixUlipDataEntry e = entry;
        e.reqMode = e.spinnerMode.getSelectedItemPosition();
        MixUlipDataEntry.applyPlanLimits(e, e.reqMode);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* intentionally ignored */
    }
}
