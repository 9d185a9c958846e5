/*
 * Feeds the spinnerMudePremiumMode selection into reqMode and reapplies plan limits, as
 * ModeSelectListener does for spinnerMode, but only when planNo is 873.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;

public  final class PremiumModeSelectListener implements AdapterView.OnItemSelectedListener {
    public final MixUlipDataEntry entry;
    public PremiumModeSelectListener(MixUlipDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MixUlipDataEntry e = entry;
        // Only planNo 873 reacts to this spinner. Other plans keep their previous
        // reqMode.
        if (e.planNo == 873) {
            // The position is stored before applyPlanLimits runs, so the entry's reqMode and the
            // argument passed always match.
            e.reqMode = e.binding.spinnerMudePremiumMode.getSelectedItemPosition();
            MixUlipDataEntry.applyPlanLimits(e, e.reqMode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* intentionally ignored */
    }
}
