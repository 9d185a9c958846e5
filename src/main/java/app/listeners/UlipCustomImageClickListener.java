/*
 * Click handler that marks the custom image as the image target, then opens the entry's image
 * source dialog.
 */
package app.listeners;

import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Image picker dialog to choose ULIP pdf custom image
 */
public final class UlipCustomImageClickListener implements View.OnClickListener {
    private final UlipDataEntry entry;

    public UlipCustomImageClickListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // Target 2 makes UlipImageLoadResultListener put the cropped image into ivCustImg, so it
        // must be set before the dialog opens.
        entry.imageTarget = 2;
        UlipDataEntry.showImageSourceDialog(entry);
    }
}
