/*
 * Hands an image URI returned by the picker to the cropper launcher held by ProfileDataEntry,
 * asking for a rectangular crop at a 1:1 aspect ratio; the cropped result comes back through that
 * launcher's own callback.
 */
package app.ui.listeners;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.net.Uri;

import com.evmezo.creation_plan.ProfileDataEntry;
import androidx.activity.result.ActivityResultCallback;

/** Activity-result handler that hands the picked image URI off to the cropper with a square rectangular crop. */
public final class ProfileCropListener implements ActivityResultCallback {

    // ============================ Lifecycle / Profile State =======================================

    public final ProfileDataEntry profileEntry;

    public ProfileCropListener(ProfileDataEntry profileEntry){
        this.profileEntry = profileEntry;
    }

    @Override
    public void onActivityResult(Object o) {
        // The raw callback casts its result to Uri, so whatever registers this listener must
        // deliver a Uri.
        onActivityResult((Uri) o);
    }

    public void onActivityResult(Uri o) {
        // A null result starts no crop, and the current profile image stays as it was.
        if (o != null) {
            final ProfileDataEntry e = this.profileEntry;
            final CropImageOptions cropOptions = new CropImageOptions();
            final CropImageContractOptions request = new CropImageContractOptions(o, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            request.setAspectRatio(1, 1);
            e.cropImageLauncher.launch(request);
        }
    }
}
