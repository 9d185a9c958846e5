/*
 * Toggles the rider amount field on the MixSubDataEntry screen when its checkbox is tapped.
 * Checking shows the field and unchecks cbAdDb. Unchecking hides the field only if cbAdDb is also
 * unchecked, so the field stays visible while cbAdDb is on.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class RiderCheckListener implements View.OnClickListener {
    private final MixSubDataEntry entry;

    public RiderCheckListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        boolean check = ((CheckBox) v).isChecked();
        MixSubDataEntry e = entry;
        if (check) {
            e.binding.includeRiderDE.etABSALayout.setVisibility(View.VISIBLE);
            e.binding.includeRiderDE.cbAdDb.setChecked(false);
        } else {
            if (!e.binding.includeRiderDE.cbAdDb.isChecked()) {
                e.binding.includeRiderDE.etABSALayout.setVisibility(View.GONE);
            }
        }
    }
}
