/*
 * Dialog button handler that launches the entry's content picker; the chosen URI comes back
 * through the registered result callback.
 */
package app.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Dialog choice that opens the image picker
 */
public final class UlipImagePickListener implements DialogInterface.OnClickListener {
    private final UlipDataEntry entry;

    public UlipImagePickListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        entry.imagePicker.launch("image/*");
    }
}
