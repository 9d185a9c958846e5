/*
 * Receives the cropped image, decodes it from its content Uri into the view chosen by
 * activity.imageId, and then calls ShiromaniPremiumDataEntry.saveImage.
 */
package app.premium.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.InputStream;

public final class ImagePickResultListener implements ActivityResultCallback<CropImageView.CropResult> {
    public final ShiromaniPremiumDataEntry activity;

    public ImagePickResultListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        // An unsuccessful crop result leaves every view unchanged and saves nothing.
        if (result.isSuccessful()) {
            try {
                Uri imageUri = result.getUriContent();
                try (InputStream imageStream = activity.getContentResolver().openInputStream(imageUri)) {
                // imageId 1 targets pdfImagePreview, 2 targets customImage, and 3 targets the
                // full-page preview, which is also made visible; any other id decodes nothing, but
                // saveImage still runs.
                if (activity.imageId == 1)
                    activity.pdfImagePreview.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                else if (activity.imageId == 2)
                    activity.customImage.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                else if (activity.imageId == 3) {
                    activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                }
                }
                // saveImage runs after the try-with-resources block has closed the stream; if
                // opening or closing the stream throws IOException, the trace is printed and
                // saveImage is skipped.
                ShiromaniPremiumDataEntry.saveImage(activity);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
