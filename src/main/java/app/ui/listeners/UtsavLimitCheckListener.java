/*
 * When the limited checkbox is checked, shows the limited term spinner and refills it from the
 * number selected in spPpt. When unchecked, it makes the spinner INVISIBLE, so the spinner keeps
 * its layout space.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

public final class UtsavLimitCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BachatDataEntry entry;

    public UtsavLimitCheckListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BachatDataEntry e = entry;
        if (e.binding.includeUtsavLtd.cbUtsavLtd.isChecked()) {
            e.binding.includeUtsavLtd.ltdSpinner.setVisibility(View.VISIBLE);
            // The null checks skip the refill when there is no spinner or no selection; a
            // non-integer selection is logged, and populateLtdTermSpinner is not called.
            if (e.binding.includeUtsav.spPpt != null && e.binding.includeUtsav.spPpt.getSelectedItem() != null) {
                try {
                    BachatDataEntry.populateLtdTermSpinner(e, Integer.parseInt(e.binding.includeUtsav.spPpt.getSelectedItem().toString()));
                } catch (NumberFormatException ex) {
                    Log.e("SpinnerError", "Selected item in spPpt is not a valid integer", ex);
                }
            }
        } else {
            e.binding.includeUtsavLtd.ltdSpinner.setVisibility(View.INVISIBLE);
        }
    }
}
