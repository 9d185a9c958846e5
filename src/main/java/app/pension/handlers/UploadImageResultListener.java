/*
 * Takes the result of an image crop. When it succeeded, it decodes the cropped image from its
 * content URI, shows it in the data-entry screen's customer image view and then sets the shared
 * IllustrationState.r_imgUploaded flag.
 */
package app.pension.handlers;

import com.canhub.cropper.CropImageView;
import app.ui.listeners.IllustrationState;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

import java.io.IOException;
import java.io.InputStream;

import androidx.activity.result.ActivityResultCallback;

public final class UploadImageResultListener implements ActivityResultCallback {

    public final AkshayDataEntry dataEntry;

    public UploadImageResultListener(AkshayDataEntry akshayDataEntry) {
        this.dataEntry = akshayDataEntry;
    }

    @Override
    public void onActivityResult(Object o) {
        // Any result that is not a CropResult makes this cast throw a ClassCastException.
        onActivityResult((CropImageView.CropResult) o);
    }

    /**
     * An unsuccessful crop leaves the image and the flag as they were.
     */
    public void onActivityResult(CropImageView.CropResult o) {
        AkshayDataEntry activityAkshayLayoutBinding = this.dataEntry;
        if (o.isSuccessful()) {
            try {
                Uri selectedImage = o.getUriContent();
                Bitmap selectedBitmap_local;
                // try-with-resources closes the stream even when decoding throws. An IOException
                // from opening or closing is printed and skips both the image update and the flag.
                try (InputStream imageStream = activityAkshayLayoutBinding.getContentResolver().openInputStream(selectedImage)) {
                    selectedBitmap_local = BitmapFactory.decodeStream(imageStream);
                }
                activityAkshayLayoutBinding.binding.includeUploadCustImg.ivUploadCustImg.setImageBitmap(selectedBitmap_local);
                IllustrationState.r_imgUploaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
