/*
 * Receives the cropper's result, opens the cropped image through the report's content resolver and
 * decodes it into whichever preview imageTarget names, then asks the report to save the crop. The
 * stream is closed before saving starts.
 */
package app.premium.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the image from a successful result into a bitmap and shows it in
 * the image view chosen by the report's {@code imageTarget} (1, 2 or the
 * full-page PDF preview for 3).
 */
public final class ImageResultListener implements ActivityResultCallback<CropImageView.CropResult> {
    private final PremUtsavReport report;

    public ImageResultListener(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onActivityResult(CropImageView.CropResult data) {
        PremUtsavReport report = this.report;
        // Nothing happens unless data.isSuccessful() is true.
        if (data.isSuccessful()) {
            try {
                Uri selectedImageUri = data.getUriContent();
                try (InputStream imageStream = report.getContentResolver().openInputStream(selectedImageUri)) {
                    // A target other than 1, 2 or 3 decodes nothing, yet the stream is still
                    // opened and saveCroppedImage still runs.
                    if (report.imageTarget == 1) {
                        report.pdfImagePreview.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                    } else if (report.imageTarget == 2) {
                        report.customerImageView.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                    } else if (report.imageTarget == 3) {
                        report.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                        report.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(BitmapFactory.decodeStream(imageStream));
                    }
                }
                // Reached only if opening and closing the stream raised no IOException, whatever
                // the target value.
                PremUtsavReport.saveCroppedImage(report);
            } catch (IOException e) {
                // An IOException from opening or closing the stream is only logged, and the save
                // above is skipped.
                e.printStackTrace();
            }
        }
    }
}
