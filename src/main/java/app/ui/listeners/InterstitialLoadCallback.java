/*
 * Receives the interstitial load result for the report screen. On success it stores the ad where
 * BackPressCallback looks for it and attaches the dismiss listener.
 */
package app.ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evmezo.creation_plan.BachatReport;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BachatReport report;
    public final FullScreenContentCallback contentCallback;
    public InterstitialLoadCallback(BachatReport r, InterstitialDismissListener l) {
        this.report = r; this.contentCallback = l;
    }

    /**
     * Failure leaves report.interstitialAd untouched, so a back press without a loaded ad finishes
     * directly.
     */
    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {}

    @Override public void onAdLoaded(InterstitialAd i) {
        report.interstitialAd = i;
        // Attaching here makes the back press resume once the user closes the ad.
        i.setFullScreenContentCallback(contentCallback);
    }
}
