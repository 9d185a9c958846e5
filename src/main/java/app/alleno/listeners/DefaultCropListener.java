package app.alleno.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;

import cropper.CropOptions;
import cropper.CropRequest;
import cropper.CropShape;

/**
 * Starts a square crop with no source Uri.
 */
public final class DefaultCropListener implements DialogInterface.OnClickListener {
    public final NeedDataEntry entry;

    public DefaultCropListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NeedDataEntry activity = entry;
        CropOptions opt = new CropOptions();
        // The options object is passed in and then its shape is changed, so the request and this
        // code share the same options.
        CropRequest cropRequest = new CropRequest(null, opt);
        opt.shape = CropShape.RECTANGLE;
        cropRequest.setAspectRatio(1, 1);
        activity.galleryLauncher.launch(cropRequest);
    }
}
