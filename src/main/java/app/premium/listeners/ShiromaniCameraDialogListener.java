package app.premium.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

/**
 * The image source dialog's "Camera" action: calls startCrop with no source image.
 */
public final class ShiromaniCameraDialogListener implements DialogInterface.OnClickListener {
    public final ShiromaniPremiumDataEntry activity;

    public ShiromaniCameraDialogListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes a null uri. UriResultListener never passes null, so this is the only caller here
        // that does.
        ShiromaniPremiumDataEntry.startCrop(activity, null);
    }
}
