package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class CustomImageClickListener implements View.OnClickListener {
    private final MasterDataEntry entry;

    public CustomImageClickListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // imageId is set before showImageSourceDialog runs, since both work on this same entry.
        entry.imageId = 2;
        MasterDataEntry.showImageSourceDialog(entry);
    }
}
