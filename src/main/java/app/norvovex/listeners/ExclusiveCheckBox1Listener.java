/*
 * Makes checkBox1 and checkBox2 of includeUtsavDE act as a pair with one selected. Checking
 * checkBox1 clears checkBox2, and clearing checkBox1 while checkBox2 is also clear turns checkBox2
 * back on.
 */
package app.norvovex.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public  final class ExclusiveCheckBox1Listener implements CompoundButton.OnCheckedChangeListener {
    public final MixSubDataEntry entry;
    public ExclusiveCheckBox1Listener(MixSubDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry e=entry;
        if (e.binding.includeUtsavDE.checkBox1.isChecked()) {
            e.binding.includeUtsavDE.checkBox2.setChecked(false);
        } else {
            if (!e.binding.includeUtsavDE.checkBox2.isChecked()) {
                // Re-checks the other box so the user cannot leave both boxes cleared by
                // unchecking the active one.
                e.binding.includeUtsavDE.checkBox2.setChecked(true);
            }
        }
    }
}
