/*
 * Handles a click by writing 3 into the entry's imageId, then passing that same entry to the
 * static image source dialog method.
 */
package app.pension.handlers;

import android.view.View;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

/**
 * Stores mode 3 on the entry first, because applySelectedMode reads selectedMode.
 */
public final class ShantiFullPageImageClickListener implements View.OnClickListener {
    private final ShantiDataEntry entry;

    public ShantiFullPageImageClickListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // Set before the dialog call, so the call sees 3 here, not the 1 or 2 the sibling
        // listeners write.
        entry.imageId = 3;
        ShantiDataEntry.showImageSourceDialog(entry);
    }
}
