/*
 * Takes the result from the crop screen. On success, the cropped content Uri is opened through the
 * ContentResolver and decoded into a Bitmap for customerImage; a failed result changes nothing.
 */
package app.alleno.listeners;

import com.canhub.cropper.CropImageView;
import app.ui.listeners.IllustrationState;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;


import java.io.IOException;
import java.io.InputStream;
import androidx.activity.result.ActivityResultCallback;

/**
 * Shows the cropped image and marks it as uploaded in IllustrationState.
 */
public final class ImagePickListener implements ActivityResultCallback {
    public final NeedDataEntry entry;

    public ImagePickListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        // Casts the raw Object result; any other type throws ClassCastException.
        onActivityResult((CropImageView.CropResult) result);
    }

    public void onActivityResult(CropImageView.CropResult cropImageResult) {
        NeedDataEntry it = entry;
        if (cropImageResult.isSuccessful()) {
            Uri uri = cropImageResult.getUriContent();
            // try-with-resources closes the stream. A missing file surfaces as
            // FileNotFoundException, which is an IOException, so it is only printed and
            // r_imgUploaded stays unchanged.
            try (InputStream inputStream = it.getContentResolver().openInputStream(uri)) {
                it.customerImage.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                IllustrationState.r_imgUploaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
