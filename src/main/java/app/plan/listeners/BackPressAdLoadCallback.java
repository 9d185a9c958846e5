/*
 * Receives the result of an interstitial ad load. A failure is only logged under the activity's
 * Tag. A loaded ad is stored in mInterstitialAd and given the full screen callback passed in, so a
 * later back press can show it and its dismissal returns to the back press handling.
 */
package app.plan.listeners;

import android.util.Log;

import com.evmezo.creation_plan.main.MainActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Keeps the loaded interstitial ad on the activity for the back press.
public final class BackPressAdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public BackPressAdLoadCallback(MainActivity activity, InterstitialAdCallback fullScreenCallback) {
        this.activity = activity;
        this.fullScreenCallback = fullScreenCallback;
    }

    /**
     * Typed as the general callback, but the constructor only accepts an InterstitialAdCallback.
     */
    public final FullScreenContentCallback fullScreenCallback;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.activity.Tag, String.valueOf(loadAdError));
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        MainActivity a = this.activity;
        a.mInterstitialAd = ad;
        ad.setFullScreenContentCallback(this.fullScreenCallback);
    }
}
