/*
 * Mirror of ExclusiveCheckBox1Listener for checkBox2. Checking it clears checkBox1, and clearing
 * it while checkBox1 is also clear turns checkBox1 on, so the pair cannot end up with neither
 * selected.
 */
package app.norvovex.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public  final class ExclusiveCheckBox2Listener implements CompoundButton.OnCheckedChangeListener {
    public final MixSubDataEntry entry;
    public ExclusiveCheckBox2Listener(MixSubDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry e = entry;
        if (e.binding.includeUtsavDE.checkBox2.isChecked()) {
            e.binding.includeUtsavDE.checkBox1.setChecked(false);
        } else {
            if (!e.binding.includeUtsavDE.checkBox1.isChecked()) {
                e.binding.includeUtsavDE.checkBox1.setChecked(true);
            }
        }
    }
}
