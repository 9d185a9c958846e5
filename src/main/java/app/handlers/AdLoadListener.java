/*
 * Receives the result of an interstitial load. A successful ad is stored on NavView, where the
 * dismiss listener later clears it and triggers the next load.
 */
package app.handlers;

import com.evmezo.creation_plan.tools.toolsList.NavView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ad load callback — caches the loaded interstitial and installs the dismiss listener.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {

    public final NavView navView;
    public final FullScreenContentCallback callback;

    public AdLoadListener(NavView navView, AdDismissListener callback) {
        this.navView = navView;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        navView.interstitialAd = loadedAd;
        // Attaching the dismiss listener here is what chains each dismissal to a fresh load.
        loadedAd.setFullScreenContentCallback(callback);
    }

    /**
     * A failed load leaves NavView.interstitialAd unchanged.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
