package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

/**
 * Sets imageId to 1 on the entry, then calls showImageSourceDialog with it.
 */
public final class PdfImageUploadClickListener
        implements View.OnClickListener {

    public final MasterDataEntry entry;

    public PdfImageUploadClickListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        entry.imageId = 1;
        MasterDataEntry.showImageSourceDialog(entry);
    }
}
