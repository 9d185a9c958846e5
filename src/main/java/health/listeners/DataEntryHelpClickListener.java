/*
 * Opens the PopUpHelp activity on top of the entry screen; unlike the add-member button, this does
 * not finish the entry screen, so back returns to it.
 */
package health.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.PopUpHelp;
import com.evmezo.creation_plan.health.ArogyaDataEntry;

public final class DataEntryHelpClickListener implements View.OnClickListener {
    public final ArogyaDataEntry entry;

    public DataEntryHelpClickListener(ArogyaDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        ArogyaDataEntry entry = this.entry;
        entry.startActivity(new Intent(entry, PopUpHelp.class));
    }
}
