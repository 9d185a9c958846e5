/*
 * Shared click handler for the entry screen: kind 0 opens a date-of-birth dialog fragment, and any
 * other kind calls resetForm on the activity.
 */
package health.listeners;

import android.view.View;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.health.ArogyaDataEntry;

public final class DataEntryClickListener implements View.OnClickListener {
    // 0: date of birth dialog, otherwise: the entry screen's own action
    public final int kind;
    public final ArogyaDataEntry entry;

    public DataEntryClickListener(ArogyaDataEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        ArogyaDataEntry entry = this.entry;
        switch (kind) {
            case 0:
                // The fragment is shown with the tag activity_date_dialog through the activity's
                // support fragment manager.
                DateDialog.newInstance("Enter date of birth").show(entry.getSupportFragmentManager(), "activity_date_dialog");
                return;
            default:
                entry.resetForm();
                return;
        }
    }
}
