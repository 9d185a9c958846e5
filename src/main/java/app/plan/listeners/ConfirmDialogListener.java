package app.plan.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.main.MasterDataEntry;

/**
 * Every button of the dialog runs launchCrop with a null Uri.
 */
public final class ConfirmDialogListener
        implements DialogInterface.OnClickListener {

    public final MasterDataEntry entry;

    public ConfirmDialogListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MasterDataEntry.launchCrop(entry, null);
    }
}
