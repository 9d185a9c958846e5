/*
 * On any checked-state change, logs the entry's plan number under the BachatDE tag. For plans 866,
 * 868 and 869 only, it also calls updateAdDbVisibility. The new checked state itself is never
 * read.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

import logging.LogUtil;

public final class BachatPlanCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BachatDataEntry entry;

    public BachatPlanCheckListener(BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        StringBuilder builder = new StringBuilder().append("Plan:");
        BachatDataEntry bachatDataEntry = this.entry;
        LogUtil.appendAndLog(builder, bachatDataEntry.planNo, "BachatDE");
        int plan = bachatDataEntry.planNo;
        if (plan == 866 || plan == 868 || plan == 869) {
            bachatDataEntry.updateAdDbVisibility();
        }
    }
}
