/*
 * Ignores the dialog and the button index, so every button of the dialog it is attached to
 * launches pickImageLauncher.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.BachatDataEntry;

public final class ImagePickerListener implements DialogInterface.OnClickListener {
    public final BachatDataEntry entry;

    public ImagePickerListener(BachatDataEntry entry) { this.entry = entry; }

    // Opens the image picker for any image type.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        BachatDataEntry e = entry; e.pickImageLauncher.launch("image/*");
    }
}
