/*
 * Handles the result of an image crop. It opens the cropped image's content URI, decodes it into
 * one of three preview views chosen by entry.imageTarget, then calls saveProfileImage on the
 * entry.
 */
package app.premium.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

import java.io.IOException;
import java.io.InputStream;
import androidx.activity.result.ActivityResultCallback;

public final class PremDataImageListener implements ActivityResultCallback<CropImageView.CropResult> {
    public final UmangPremDataEntry entry;

    public PremDataImageListener(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        // Nothing happens unless result.isSuccessful() is true, so no view is touched and nothing is saved.
        if (result.isSuccessful()) {
            Uri imageUri = result.getUriContent();
            // try-with-resources closes the stream on every path. An IOException is printed and
            // skips saveProfileImage, so nothing is saved for a failed read.
            try (InputStream imageStream = entry.getContentResolver().openInputStream(imageUri)) {
                // imageTarget 1 is the PDF image preview, 2 the customer image and 3 the full-page
                // preview. Any other value decodes nothing but still reaches saveProfileImage.
                if (entry.imageTarget == 1) {
                    Bitmap selectedImg = BitmapFactory.decodeStream(imageStream);
                    entry.pdfImgPreview.setImageBitmap(selectedImg);
                } else if (entry.imageTarget == 2) {
                    Bitmap selectedImg = BitmapFactory.decodeStream(imageStream);
                    entry.binding.includeCustPdf.ivCustImg.setImageBitmap(selectedImg);
                } else if (entry.imageTarget == 3) {
                    // The full-page preview is made visible before decoding, so it shows even when
                    // decodeStream yields no bitmap.
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    Bitmap selectedImg = BitmapFactory.decodeStream(imageStream);
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(selectedImg);
                }
                UmangPremDataEntry.saveProfileImage(entry);
            } catch (IOException e) { e.printStackTrace(); }
        }
    }
}
