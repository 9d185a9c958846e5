package app.ui.listeners;

import android.view.View;

import com.evmezo.creation_plan.BachatDataEntry;

public final class BachatUploadImageClickListener implements View.OnClickListener {

    public final BachatDataEntry entry;

    public BachatUploadImageClickListener(BachatDataEntry entry) {
        this.entry = entry;
    }

    /**
     * imageType is set to 1 first, so showImageSourceDialog receives the entry already carrying it.
     */
    @Override
    public void onClick(View view) {
        this.entry.imageType = 1;
        BachatDataEntry.showImageSourceDialog(entry);
    }
}
