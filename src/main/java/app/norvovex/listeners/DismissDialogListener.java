/*
 * Dialog button handler that calls MixData.cropImage with its MixData and a null second argument,
 * whichever button was pressed.
 */
package app.norvovex.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.NorvoVex.MixData;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final MixData mixData;

    public DismissDialogListener(MixData mixData) {
        this.mixData = mixData;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        MixData mixData = this.mixData;
        MixData.cropImage(mixData, null);
    }
}
