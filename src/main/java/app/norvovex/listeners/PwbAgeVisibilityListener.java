/*
 * Shows the etPwbAgeLayout input and its tvPwbAge label while the linked checkbox is checked and
 * hides them otherwise. It uses the isChecked argument rather than reading a box.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public  final class PwbAgeVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final MixSubDataEntry entry;
    public PwbAgeVisibilityListener(MixSubDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry e = entry;
        if(isChecked)
        {
            e.binding.includeRiderDE.etPwbAgeLayout.setVisibility(View.VISIBLE);
            e.binding.includeRiderDE.tvPwbAge.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the hidden views' space in the layout, so
            // neighbouring rows do not shift.
            e.binding.includeRiderDE.etPwbAgeLayout.setVisibility(View.INVISIBLE);
            e.binding.includeRiderDE.tvPwbAge.setVisibility(View.INVISIBLE);
        }
    }
}
