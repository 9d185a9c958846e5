/*
 * Handles the Gallery button of the upload dialog by launching the form's image picker for any
 * image MIME type.
 */
package app.pension.handlers;

import android.content.DialogInterface;

public final class GalleryOptionListener implements DialogInterface.OnClickListener {
    public final UploadClickListener owner;

    public GalleryOptionListener(UploadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.entry.pickImageLauncher.launch("image/*");
    }
}
