/*
 * Handles a click by writing 2 into the entry's imageId, then passing that same entry to the
 * static image source dialog method.
 */
package app.pension.handlers;

import android.view.View;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

/**
 * Stores mode 2 on the entry first, because applySelectedMode reads selectedMode.
 */
public final class ShantiCustomImageClickListener implements View.OnClickListener {
    private final ShantiDataEntry entry;

    public ShantiCustomImageClickListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // Set before the dialog call, so the call sees 2 here, not the 1 or 3 the sibling
        // listeners write.
        entry.imageId = 2;
        ShantiDataEntry.showImageSourceDialog(entry);
    }
}
