/*
 * Handles the result of the crop step started from MixData. When the crop succeeded, it opens the
 * cropped image's content URI and decodes it into one of three image views chosen by
 * mixData.imageKind, then calls MixData.saveImage. One stream serves the whole decode and is
 * closed before the save; an IOException is printed and skips the save.
 */
package app.norvovex.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.InputStream;

public final class ImagePickResultHandler implements ActivityResultCallback {
    public final MixData mixData;

    public ImagePickResultHandler(MixData mixData) {
        this.mixData = mixData;
    }

    public final void onActivityResult(Object result) {
        MixData mixData = this.mixData;
        CropImageView.CropResult activityResult = (CropImageView.CropResult) result;
        // Nothing happens unless isSuccessful() returns true.
        if (activityResult.isSuccessful()) {
            try {
                Uri uri = activityResult.getUriContent();
                InputStream openInputStream = mixData.getContentResolver().openInputStream(uri);
                // imageKind picks the target: 1 is imagePreview, 2 is ivCustImg, and 3 is
                // ivPdfFullPageImgPreview, which is also made visible. Any other value decodes
                // nothing but still closes the stream and saves.
                if (mixData.imageKind.intValue() == 1) {
                    mixData.imagePreview.setImageBitmap(BitmapFactory.decodeStream(openInputStream));
                } else if (mixData.imageKind.intValue() == 2) {
                    mixData.binding.includeCustPdf.ivCustImg.setImageBitmap(BitmapFactory.decodeStream(openInputStream));
                } else if (mixData.imageKind.intValue() == 3) {
                    mixData.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    mixData.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(BitmapFactory.decodeStream(openInputStream));
                }
                if (openInputStream != null) {
                    openInputStream.close();
                }
                MixData.saveImage(mixData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
