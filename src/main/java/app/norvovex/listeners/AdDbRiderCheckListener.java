/*
 * Shows the etABSALayout input and clears cbAb when this rider checkbox becomes checked; when it
 * is unchecked, the input is hidden unless cbAb still needs it.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class AdDbRiderCheckListener implements View.OnClickListener {
    public final MixSubDataEntry entry;

    public AdDbRiderCheckListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    public void onClick(View view) {
        if (((CheckBox) view).isChecked()) {
            MixSubDataEntry entry = this.entry;
            entry.binding.includeRiderDE.etABSALayout.setVisibility(View.VISIBLE);
            entry.binding.includeRiderDE.cbAb.setChecked(false);
            return;
        }
        MixSubDataEntry entry = this.entry;
        // The input is shared with cbAb, so it stays visible while that box is still checked.
        if (!entry.binding.includeRiderDE.cbAb.isChecked()) {
            entry.binding.includeRiderDE.etABSALayout.setVisibility(View.GONE);
        }
    }
}
