/*
 * Handles the crop result. On success it opens the cropped image's content Uri, decodes it to a
 * bitmap and places it in one of three image views chosen by entry.imageId. It then calls
 * saveImageToPrefs. Unsuccessful results do nothing.
 */
package app.pension.handlers;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImageView;
import com.evmezo.creation_plan.pension.ShantiDataEntry;

import java.io.IOException;
import java.io.InputStream;
import androidx.activity.result.ActivityResultCallback;

public final class PickedImageResultListener implements ActivityResultCallback<CropImageView.CropResult>{
    public final ShantiDataEntry entry;

    public PickedImageResultListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            Uri selectedImage = result.getUriContent();
            // try-with-resources closes the stream after decoding, even when decoding or saving
            // throws.
            try (InputStream imageStream = entry.getContentResolver().openInputStream(selectedImage)) {
                // imageId 1 selects the preview, 2 the custom image, and 3 the full-page PDF
                // preview, which is made visible first. Any other value decodes nothing, yet
                // saveImageToPrefs still runs.
                if (entry.imageId == 1) entry.previewImage.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                else if (entry.imageId == 2) entry.customImage.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                else if (entry.imageId == 3) {
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                }

                ShantiDataEntry.saveImageToPrefs(entry);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
