package app.plan.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.main.MasterDataEntry;

/**
 * Every dialog button opens the content picker limited to image MIME types.
 */
public final class ImagePickDialogListener
        implements DialogInterface.OnClickListener {

    public final MasterDataEntry entry;

    public ImagePickDialogListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        entry.pickImageLauncher.launch("image/*");
    }
}
