/*
 * Dialog button handler that launches the owning NeedDataEntry's cropImageLauncher with the same
 * rectangular 1:1 crop settings that CropResultListener uses.
 */
package app.alleno.listeners;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.content.DialogInterface;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;


public final class DefaultCropListener implements DialogInterface.OnClickListener {
    public final NeedDataEntry entry;

    public DefaultCropListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NeedDataEntry activity = entry;
        CropImageOptions opt = new CropImageOptions();
        // Unlike CropResultListener, no source Uri is given here; the dialog and the clicked
        // button index are ignored.
        CropImageContractOptions cropRequest = new CropImageContractOptions(null, opt);
        opt.cropShape = CropImageView.CropShape.RECTANGLE;
        cropRequest.setAspectRatio(1, 1);
        activity.cropImageLauncher.launch(cropRequest);
    }
}
