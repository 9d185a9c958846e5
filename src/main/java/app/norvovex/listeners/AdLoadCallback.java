/*
 * Receives the result of an interstitial ad load. On success it stores the ad on MixData and
 * attaches the dismiss callback, so a later show() ends the activity through AdDismissedCallback.
 * A failed load leaves interstitialAd as it was.
 */
package app.norvovex.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evmezo.creation_plan.NorvoVex.MixData;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public  final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final MixData mixData;
    public final FullScreenContentCallback dismissCallback;
    public AdLoadCallback(MixData mixData, AdDismissedCallback dismissCallback){
        this.mixData = mixData;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        /* intentionally ignored */
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        MixData m = mixData;
        m.interstitialAd = interstitialAd;
        // The callback is attached right after storing, before anything can show the ad.
        m.interstitialAd.setFullScreenContentCallback(dismissCallback);
    }
}
