package app.premium.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

/**
 * Dialog action that calls startCrop with no source image.
 */
public final class ClearImageDialogListener implements DialogInterface.OnClickListener {
    public final ShiromaniPremiumDataEntry activity;

    public ClearImageDialogListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes a null uri. UriResultListener never passes null, so this is the only caller here
        // that does.
        ShiromaniPremiumDataEntry.startCrop(activity, null);
    }
}
