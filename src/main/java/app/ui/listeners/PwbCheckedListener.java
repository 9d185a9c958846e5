/*
 * Shows the PWB proposer age field and its label when the box is ticked and hides them when it is
 * unticked. INVISIBLE keeps their layout space. BachatActionListener's plan 871 branch checks the
 * same field only while cbPwb is ticked.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

public final class PwbCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BachatDataEntry entry;

    public PwbCheckedListener(BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        BachatDataEntry e = entry;
        if (isChecked) {
            e.binding.includeRiders.etPwbAgeLayout.setVisibility(View.VISIBLE);
            e.binding.includeRiders.tvPwbAge.setVisibility(View.VISIBLE);
        } else {
            e.binding.includeRiders.etPwbAgeLayout.setVisibility(View.INVISIBLE);
            e.binding.includeRiders.tvPwbAge.setVisibility(View.INVISIBLE);
        }
    }
}
