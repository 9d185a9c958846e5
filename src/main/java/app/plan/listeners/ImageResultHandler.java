/*
 * Handles the result of a crop-image launch. On success it opens the cropped content URI through
 * the screen's content resolver, decodes the stream into the view picked by the screen's imageId,
 * closes the stream and then calls saveSelectedImage. The caller must set imageId before launching
 * the picker, because it is read only when the result arrives. An IOException from opening or
 * closing the stream is printed, and the save step is then skipped.
 */
package app.plan.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * Receives a picked image and decodes it into the view chosen by master.imageId.
 */
public final class ImageResultHandler implements ActivityResultCallback {
    public final MasterDataEntry screen;

    public ImageResultHandler(MasterDataEntry screen) { this.screen = screen; }

    /**
     * Bridge for the raw ActivityResultCallback type; the cast throws ClassCastException if the
     * result is anything other than a CropResult.
     */
    @Override
    public void onActivityResult(Object result) {
        onActivityResult((CropImageView.CropResult) result);
    }

    public void onActivityResult(CropImageView.CropResult result) {
        MasterDataEntry master = screen;
        try {
            // Nothing happens unless result.isSuccessful() returns true.
            if (result.isSuccessful()) {
                Uri imageUri = result.getUriContent();
                // One stream feeds whichever single decode branch runs, and it is closed
                // afterwards only when it is not null.
                InputStream inputStream = master.getContentResolver().openInputStream(imageUri);
                // Target 1 is the photo, 2 the logo, 3 the full-page PDF preview. Any other value
                // decodes nothing, but saveSelectedImage still runs.
                if (master.imageId == 1) {
                    master.mPdfImagePreview.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                } else if (master.imageId == 2) {
                    master.custImageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                } else if (master.imageId == 3) {
                    master.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    master.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                }
                // Closed after decoding and before saveSelectedImage. If close throws, the save is
                // skipped like any other IOException.
                if (inputStream != null) inputStream.close();
                MasterDataEntry.saveSelectedImage(master);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
