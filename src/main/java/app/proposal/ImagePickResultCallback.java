/*
 * Takes the result of an image crop and shows the cropped picture in one of two image views. The
 * fragment's detailsVisible flag, set by SelectCustomerImageClickListener or
 * SelectProposerImageClickListener before the source dialog opens, picks the customer view
 * uploadImg or the proposer view uploadPropImg. The bitmap is decoded straight from the content
 * resolver stream, which try-with-resources closes on each exit.
 */
package app.proposal;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;


import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.InputStream;

public final class ImagePickResultCallback implements ActivityResultCallback {
    public final OtherDetailsFragment fragment;

    public ImagePickResultCallback(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Bridge for the raw ActivityResultCallback; the cast throws ClassCastException if
        // anything other than a CropResult arrives.
        onActivityResult((CropImageView.CropResult) obj);
    }

    public void onActivityResult(CropImageView.CropResult cropResult) {
        OtherDetailsFragment otherDetailsFragment = this.fragment;
        // It proceeds only for a successful crop, and the image is read from the cropped file's Uri.
        if (cropResult.isSuccessful()) {
            Uri uri = cropResult.getUriContent();
            try (InputStream openInputStream = otherDetailsFragment.requireContext().getContentResolver().openInputStream(uri)) {
                if (otherDetailsFragment.detailsVisible) {
                    // decodeStream returns null for data it cannot decode, and setting that null
                    // clears the chosen view.
                    otherDetailsFragment.binding.uploadImg.ivUploadCustImg.setImageBitmap(BitmapFactory.decodeStream(openInputStream));
                } else {
                    otherDetailsFragment.binding.uploadPropImg.ivUploadCustImg.setImageBitmap(BitmapFactory.decodeStream(openInputStream));
                }
                Log.d("OtherDetails", "Saving Image");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
