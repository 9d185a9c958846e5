/*
 * Takes the result of the crop screen. When the crop succeeded, it decodes the cropped image from
 * its content URI, shows it in customerImage and records in IllustrationState that an image was
 * uploaded.
 */
package app.handlers;

import com.canhub.cropper.CropImageView;
import app.ui.listeners.IllustrationState;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;


import java.io.IOException;
import java.io.InputStream;

/** Activity result for the crop launcher — loads the cropped image into the avatar view. */
public final class ImageResultListener implements ActivityResultCallback<CropImageView.CropResult> {

    public final RevivalDataEntry entry;

    public ImageResultListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        RevivalDataEntry entry = this.entry;
        // A failed or cancelled crop leaves the image view and the upload flag untouched.
        if (result.isSuccessful()) {
            try {
                Uri imageUri = result.getUriContent();
                Bitmap bitmap;
                // Try-with-resources closes the stream even if decoding throws.
                try (InputStream stream = entry.getContentResolver().openInputStream(imageUri)) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
                entry.customerImage.setImageBitmap(bitmap);
                IllustrationState.r_imgUploaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
