package app.listeners;

import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Image picker dialog to choose the ULIP pdf full page image
 */
public final class UlipFullPageImageClickListener implements View.OnClickListener {
    private final UlipDataEntry entry;

    public UlipFullPageImageClickListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        // Target 3 sends the picked image to the full page preview, which is then made visible.
        entry.imageTarget = 3;
        UlipDataEntry.showImageSourceDialog(entry);
    }
}
