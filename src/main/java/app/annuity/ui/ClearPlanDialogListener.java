/*
 * Dialog button handler that calls the activity's startCrop with a null argument, whichever button
 * was pressed.
 */
package app.annuity.ui;

import android.content.DialogInterface;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class ClearPlanDialogListener implements DialogInterface.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public ClearPlanDialogListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MagicAkshayDataEntry.startCrop(activity, null);
    }
}
