/*
 * Handles the Camera button of the upload dialog by starting the form's crop launcher with no
 * source image and a rectangular 1:1 crop.
 */
package app.pension.handlers;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.content.DialogInterface;

import com.evmezo.creation_plan.pension.AkshayDataEntry;


public final class CameraOptionListener implements DialogInterface.OnClickListener {
    public final UploadClickListener owner;

    public CameraOptionListener(UploadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The form is reached through the owning UploadClickListener, whose entry holds the crop
        // launcher.
        AkshayDataEntry form = owner.entry;
        // crop request without a source uri, rectangular 1:1
        CropImageOptions cropOptions = new CropImageOptions();
        CropImageContractOptions contractOptions = new CropImageContractOptions(null, cropOptions);
        // The shape and aspect ratio are set after the contract options are built; the launch
        // below is what uses them.
        cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        contractOptions.setAspectRatio(1, 1);
        form.cropImageLauncher.launch(contractOptions);
    }
}
