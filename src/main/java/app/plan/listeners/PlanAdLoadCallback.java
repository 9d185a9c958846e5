/*
 * Receives the result of an interstitial ad load: a loaded ad is stored on PlanFeatures and given
 * the dismiss callback, which clears it and starts the next load.
 */
package app.plan.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class PlanAdLoadCallback extends InterstitialAdLoadCallback {
    public final PlanFeatures planFeatures;
    public final FullScreenContentCallback callback;

    public PlanAdLoadCallback(PlanFeatures planFeatures, AdDismissCallback callback) {
        this.planFeatures = planFeatures;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Intentionally no-op
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        planFeatures.interstitialAd = loadedAd;
        // Attached here so each newly loaded ad reports its dismissal.
        loadedAd.setFullScreenContentCallback(callback);
    }
}
