package app.premium.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

/**
 * Dialog action that opens the gallery picker.
 */
public final class ImagePickDialogListener implements DialogInterface.OnClickListener {
    public final ShiromaniPremiumDataEntry activity;

    public ImagePickDialogListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pickImageLauncher.launch("image/*");
    }
}
