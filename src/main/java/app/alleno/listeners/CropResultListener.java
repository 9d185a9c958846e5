/*
 * Receives a Uri from an activity result and, when one arrived, asks the owning NeedDataEntry's
 * cropImageLauncher for a rectangular crop fixed at a 1:1 aspect ratio; a null result launches
 * nothing.
 */
package app.alleno.listeners;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.net.Uri;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;

import androidx.activity.result.ActivityResultCallback;

public final class CropResultListener implements ActivityResultCallback {
    public final NeedDataEntry entry;

    public CropResultListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw callback hands over an Object, so anything other than a Uri or null throws
        // ClassCastException here.
        onActivityResult((Uri) result);
    }

    public void onActivityResult(Uri it) {
        if (it != null) {
            NeedDataEntry activity = entry;
            CropImageOptions options = new CropImageOptions();
            CropImageContractOptions request = new CropImageContractOptions(it, options);
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            request.setAspectRatio(1, 1);
            activity.cropImageLauncher.launch(request);
        }
    }
}
