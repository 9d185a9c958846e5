/*
 * Handles the two buttons of the MixData screen, chosen by the actionId fixed at construction. Id
 * 0 opens a date-of-birth picker dialog over the screen, and any other id resets the quotation.
 */
package app.norvovex.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.NorvoVex.MixData;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final MixData data;

    public ActionClickListener(MixData data, int actionId) {
        this.actionId = actionId;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        MixData data = this.data;
        // Only 0 is matched explicitly, so every other id takes the reset path, not just one
        // value.
        switch (actionId) {
            case 0: {
                // date of birth picker
                int year = MixData.DEFAULT_VALUE;
                DateDialog newFragment = DateDialog.newInstance("Enter date of birth");
                FragmentManager fragmentManager = data.getSupportFragmentManager();
                newFragment.show(fragmentManager, "activity_date_dialog");
            break;
            }
            default: {
                // reset button clicked
                int year = MixData.DEFAULT_VALUE;
                data.resetQuotation();
            break;
            }
        }
    }
}
