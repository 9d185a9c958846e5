/*
 * A dialog button handler for ProfileDataEntry that starts an image crop through the entry's
 * cropImageLauncher, using a rectangular crop shape and a fixed 1:1 aspect ratio.
 */
package app.ui.listeners;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.content.DialogInterface;

import com.evmezo.creation_plan.ProfileDataEntry;

public final class ProfileImageCropListener implements DialogInterface.OnClickListener{

    public final ProfileDataEntry profile;

    public ProfileImageCropListener(ProfileDataEntry entry) {
        this.profile = entry;
    }

    /**
     * Builds a request around cropOptions and launches it through the profile's cropImageLauncher.
     * The tapped index is ignored.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ProfileDataEntry profileDataEntry = this.profile;
        CropImageOptions cropOptions = new CropImageOptions();
        // The request carries no source Uri, only the options object.
        CropImageContractOptions cropRequest = new CropImageContractOptions(null, cropOptions);
        cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        // An aspect ratio of 1 to 1 makes the crop area square.
        cropRequest.setAspectRatio(1, 1);
        profileDataEntry.cropImageLauncher.launch(cropRequest);
    }
}
