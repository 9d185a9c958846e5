/*
 * Takes the cropper's result, opens the cropped image's content URI, decodes it into the preview
 * chosen by entry.imageTarget, then saves the image through the entry. The upload click listeners
 * set the target before the picker flow starts: 1 for the main preview, 2 for the custom image, 3
 * for the full-page preview.
 */
package app.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

import java.io.IOException;
import java.io.InputStream;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the resulting image and shows it in the matching image preview
 */
public final class UlipImageLoadResultListener implements ActivityResultCallback {
    private final UlipDataEntry entry;

    public UlipImageLoadResultListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(Object result) {
        // The untyped callback casts to CropResult and delegates to the typed overload below.
        onActivityResult((CropImageView.CropResult) result);
    }

    public void onActivityResult(CropImageView.CropResult result) {
        if(result.isSuccessful()) {
            Uri imgUri = result.getUriContent();
            // try-with-resources closes the stream after decoding; an IOException is only printed
            // and skips saveImage.
            try (InputStream imageStream = entry.getContentResolver().openInputStream(imgUri)) {
                // Set corresponding image view with selected image
                if(entry.imageTarget == 1) {
                    entry.imagePreview.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                } else if(entry.imageTarget == 2) {
                    entry.binding.includeCustPdf.ivCustImg.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                } else if(entry.imageTarget == 3) {
                    // The full-page preview may be hidden at this point, so it is made visible
                    // before the image is set.
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                }
                UlipDataEntry.saveImage(entry);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
