/*
 * Opens an Edit/Delete dialog when a plan row is tapped. The row's first cell gives the row
 * number, which is stored in IllustrationState.r_pm_editRow for EditDialogListener or
 * DeleteDialogListener to act on.
 */
package app.norvovex.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.NorvoVex.MixData;

public final class RowClickListener implements View.OnClickListener {
    private final MixData mixData;

    public RowClickListener(MixData mixData) {
        this.mixData = mixData;
    }

    @Override
    public void onClick(View view) {
        TableRow row = (TableRow) view;
        String val = ((TextView) row.getChildAt(0)).getText().toString();
        // The header row shows "No:" in that cell and is skipped. Any other non-numeric text makes
        // parseInt throw NumberFormatException.
        if (!val.equals("No:")) {
            IllustrationState.r_pm_editRow = Integer.parseInt(val);
            int rowNumber = MixData.DEFAULT_VALUE;
            MixData activity = mixData;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("What do you want to do?");
            builder.setTitle("Select");
            builder.setPositiveButton("Edit",
                    new EditDialogListener(activity));
            builder.setNegativeButton("Delete",
                    new DeleteDialogListener(activity));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
}
