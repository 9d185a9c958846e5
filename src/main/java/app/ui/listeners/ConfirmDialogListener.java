package app.ui.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.BachatDataEntry;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final BachatDataEntry entry;

    public ConfirmDialogListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BachatDataEntry e = entry;
        // The dialog and the pressed button are ignored. Every button runs launchImageCrop with
        // null.
        BachatDataEntry.launchImageCrop(e, null);
    }
}
