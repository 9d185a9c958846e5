/*
 * When a shown interstitial ad is closed, clears the activity's stored ad and runs its back press
 * callback again. With mInterstitialAd now null, that second call finishes the activity rather
 * than showing the ad once more.
 */
package app.plan.listeners;

import com.evmezo.creation_plan.main.MainActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

// Continues the back navigation once the interstitial ad is dismissed.
public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MainActivity a = this.activity;
        a.mInterstitialAd = null;
        a.backPressCallback.handleOnBackPressed();
    }
}
