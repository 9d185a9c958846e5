/*
 * Handles a click by writing 1 into the entry's imageId, then passing that same entry to the
 * static image source dialog method.
 */
package app.pension.handlers;

import android.view.View;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

/**
 * Stores mode 1 on the entry first, because applySelectedMode reads selectedMode.
 */
public final class ShantiUploadImageClickListener implements View.OnClickListener {
    private final ShantiDataEntry entry;

    public ShantiUploadImageClickListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // Set before the dialog call, so the call sees 1 here, not the 2 or 3 the sibling
        // listeners write.
        entry.imageId = 1;
        ShantiDataEntry.showImageSourceDialog(entry);
    }
}
