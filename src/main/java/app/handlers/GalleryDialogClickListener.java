/*
 * Handles a dialog choice by opening the content picker for images.
 */
package app.handlers;

import android.content.DialogInterface;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

/** Dialog option that launches the picker for any image type. */
public final class GalleryDialogClickListener implements DialogInterface.OnClickListener {

    public final RevivalDataEntry entry;

    public GalleryDialogClickListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        this.entry.pickImageLauncher.launch("image/*");
    }
}
