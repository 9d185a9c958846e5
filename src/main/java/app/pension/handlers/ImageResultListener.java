/*
 * Receives the Uri chosen from the gallery and, when one was returned, starts the form's crop
 * launcher on it with a rectangular 1:1 crop, the same settings the camera option uses without a
 * source.
 */
package app.pension.handlers;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.pension.AkshayDataEntry;


public final class ImageResultListener implements ActivityResultCallback<Uri> {
    public final AkshayDataEntry entry;

    public ImageResultListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(Uri result) {
        // A null result means the picker was closed without a choice, and nothing is launched
        // then.
        if (result != null) {
            // crop the picked image, rectangular 1:1
            CropImageOptions cropOptions = new CropImageOptions();
            CropImageContractOptions contractOptions = new CropImageContractOptions(result, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            contractOptions.setAspectRatio(1, 1);
            entry.cropImageLauncher.launch(contractOptions);
        }
    }
}
