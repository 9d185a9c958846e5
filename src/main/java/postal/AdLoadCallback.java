/*
 * Receives the outcome of an interstitial load for a PostalReport. On success it stores the ad on
 * the report and attaches the dismiss callback given at construction, which is how
 * AdDismissCallback later clears the ad and asks for a reload.
 */
package postal;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evmezo.creation_plan.postal.PostalReport;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final PostalReport report;
    public final FullScreenContentCallback callback;

    public AdLoadCallback(PostalReport pr, AdDismissCallback cb) {
        this.report = pr;
        this.callback = cb;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.report.interstitialAd = interstitialAd;
        // Attaching here means each ad loaded through this callback reports its dismissal to the
        // same AdDismissCallback.
        interstitialAd.setFullScreenContentCallback(callback);
    }

    /**
     * A failed load leaves report.interstitialAd unchanged, and after a dismissal that value is
     * null.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
