/*
 * Click handler that points image results at the main PDF preview and opens the image source
 * dialog.
 */
package app.listeners;

import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

    /**
     * Image picker dialog to choose the ULIP pdf preview image
     */
    public final class UlipUploadImageClickListener implements View.OnClickListener {
        private final UlipDataEntry entry;

        public UlipUploadImageClickListener(UlipDataEntry entry) {
            this.entry = entry;
        }

        @Override
        public void onClick(View v) {
            // Target 1 makes UlipImageLoadResultListener send the cropped image to
            // entry.imagePreview.
            entry.imageTarget = 1;
            UlipDataEntry.showImageSourceDialog(entry);
        }
    }
