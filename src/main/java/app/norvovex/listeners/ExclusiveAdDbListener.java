/*
 * Keeps the cbAdDb and cbAb rider checkboxes from both being on: checking cbAdDb unchecks cbAb,
 * and unchecking cbAdDb leaves cbAb untouched. ExclusiveAbListener is the mirror.
 */
package app.norvovex.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public  final class ExclusiveAdDbListener implements CompoundButton.OnCheckedChangeListener {
    public final MixSubDataEntry entry;
    public ExclusiveAdDbListener(MixSubDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry e = entry;
        if (e.binding.includeRiderDE.cbAdDb.isChecked()) {
            e.binding.includeRiderDE.cbAb.setChecked(false);
        }
    }
}
