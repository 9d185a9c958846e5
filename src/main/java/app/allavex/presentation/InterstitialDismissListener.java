/*
 * Closes the presentation screen once the user dismisses the interstitial.
 */
package app.allavex.presentation;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

public final class InterstitialDismissListener extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialDismissListener(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared first, so a later back press finishes directly instead of
        // trying to show an ad already used.
        loadCallback.activity.interstitialAd = null;
        Log.d(loadCallback.activity.logTag, "Interstitial Null");
        loadCallback.activity.finish();
    }
}
