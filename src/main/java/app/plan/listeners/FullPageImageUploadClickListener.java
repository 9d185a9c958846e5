package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class FullPageImageUploadClickListener implements View.OnClickListener {
    private final MasterDataEntry entry;

    public FullPageImageUploadClickListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // Value 3 is stored first, then showImageSourceDialog runs on this same entry.
        entry.imageId = 3;
        MasterDataEntry.showImageSourceDialog(entry);
    }
}
