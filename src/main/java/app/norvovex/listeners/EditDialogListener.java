/*
 * Handles the Edit choice of the row dialog. It makes the MixData screen read its current inputs,
 * sets the shared edit flag to 1 (Delete uses 2), and shows a short toast asking the user to
 * select a plan.
 */
package app.norvovex.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.NorvoVex.MixData;

public final class EditDialogListener implements DialogInterface.OnClickListener {
    private final MixData mixData;

    public EditDialogListener(MixData mixData) {
        this.mixData = mixData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int rowNumber = MixData.DEFAULT_VALUE;
        MixData activity = mixData;
        activity.readInputs();
        IllustrationState.r_pm_editFlag = 1;
        Toast.makeText(activity, "Select the new plan to be added.", Toast.LENGTH_SHORT).show();
    }
}
