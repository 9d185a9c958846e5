/*
 * Receives the image chosen in the picker and, unless the pick was cancelled, sends it to the crop
 * screen through the activity's crop launcher as a rectangular 1:1 crop.
 */
package app.handlers;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;


/**
 * Activity result for the image-select launcher — launches the crop flow for the picked image.
 */
public final class CropUriResultListener implements ActivityResultCallback<Uri> {

    public final RevivalDataEntry entry;

    public CropUriResultListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // The picker delivers null when the user backs out without choosing, and then nothing is
        // launched.
        if (uri != null) {
            RevivalDataEntry entry = this.entry;
            CropImageOptions options = new CropImageOptions();
            CropImageContractOptions request = new CropImageContractOptions(uri, options);
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            // This is the same shape and ratio as the no-image dialog option.
            request.setAspectRatio(1, 1);
            entry.cropImageLauncher.launch(request);
        }
    }
}
