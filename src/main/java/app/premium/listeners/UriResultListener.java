/*
 * Receives the Uri of a chosen image and passes it to ShiromaniPremiumDataEntry.startCrop.
 */
package app.premium.listeners;

import android.net.Uri;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import androidx.activity.result.ActivityResultCallback;

public final class UriResultListener implements ActivityResultCallback<Uri> {
    public final ShiromaniPremiumDataEntry activity;

    public UriResultListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // When the Uri is null, no image came back, so no crop is started.
        if (uri != null) {
            ShiromaniPremiumDataEntry.startCrop(activity, uri);
        }
    }
}
