/*
 * When a full-screen interstitial ad is dismissed, clears the spent ad from PlanFeatures and calls
 * PlanFeatures.loadInterstitialAd so a fresh one is requested.
 */
package app.plan.listeners;

import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final PlanFeatures planFeatures;

    public AdDismissCallback(PlanFeatures planFeatures) {
        this.planFeatures = planFeatures;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        PlanFeatures features = planFeatures;
        features.interstitialAd = null;
        PlanFeatures.loadInterstitialAd(features);
    }
}
