package app.ui.listeners;

import android.view.View;

import com.evmezo.creation_plan.BachatDataEntry;

public final class BachatFullPageImageClickListener implements View.OnClickListener {
    public final BachatDataEntry entry;

    public BachatFullPageImageClickListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onClick(View v) {
        BachatDataEntry e = entry;
        // The image type is set first because showImageSourceDialog receives only the entry and reads the
        // new value from it.
        e.imageType = 3;
        BachatDataEntry.showImageSourceDialog(e);
    }
}
