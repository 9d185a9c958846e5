/*
 * Handles a crop result by decoding the cropped image into one of three views, chosen by
 * entry.imageTarget, and then calling saveImage.
 */
package app.annuity.ui;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.InputStream;

public final class ImageResultListener implements ActivityResultCallback<CropImageView.CropResult> {
    public final MagicAkshayDataEntry entry;
    public ImageResultListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onActivityResult(CropImageView.CropResult result) {
        // Does nothing unless result.isSuccessful() holds.
        if (result.isSuccessful()) {
            try {
                Uri imageUri = result.getUriContent();
                // Try-with-resources closes the stream before saveImage runs.
                try (InputStream is = entry.getContentResolver().openInputStream(imageUri)) {
                    // imageTarget 1 fills pdfImagePreview, 2 fills custImageView, and 3 shows and
                    // fills the full-page preview; any other value updates no view, though
                    // saveImage still runs.
                    if (entry.imageTarget == 1) {
                        entry.pdfImagePreview.setImageBitmap(BitmapFactory.decodeStream(is));
                    } else if (entry.imageTarget == 2) {
                        entry.custImageView.setImageBitmap(BitmapFactory.decodeStream(is));
                    } else if (entry.imageTarget == 3) {
                        entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                        entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(BitmapFactory.decodeStream(is));
                    }
                }
                // saveImage runs after any successful open, even when no view matched imageTarget.
                MagicAkshayDataEntry.saveImage(entry);
            } catch (IOException ex) { ex.printStackTrace(); }
        }
    }
}
