/*
 * Handles a dialog choice by launching the crop screen with no source image, asking for a
 * rectangular crop locked to a 1:1 square.
 */
package app.handlers;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.content.DialogInterface;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;


/** Dialog option that launches the crop flow without a preselected image. */
public final class CropDialogClickListener implements DialogInterface.OnClickListener {

    public final RevivalDataEntry entry;

    public CropDialogClickListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        RevivalDataEntry activity = this.entry;
        CropImageOptions options = new CropImageOptions();
        // The null URI means the request carries no image to start from.
        CropImageContractOptions request = new CropImageContractOptions(null, options);
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        request.setAspectRatio(1, 1);
        activity.cropImageLauncher.launch(request);
    }
}
