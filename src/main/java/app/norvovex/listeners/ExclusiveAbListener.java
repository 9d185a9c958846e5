/*
 * Keeps the cbAb and cbAdDb rider checkboxes from both being on: checking cbAb unchecks cbAdDb,
 * and unchecking cbAb leaves cbAdDb untouched. ExclusiveAdDbListener is the mirror.
 */
package app.norvovex.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public  final class ExclusiveAbListener implements CompoundButton.OnCheckedChangeListener {
    public final MixSubDataEntry entry;
    public ExclusiveAbListener(MixSubDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry e = entry;
        if (e.binding.includeRiderDE.cbAb.isChecked()) {
            e.binding.includeRiderDE.cbAdDb.setChecked(false);
        }
    }
}
