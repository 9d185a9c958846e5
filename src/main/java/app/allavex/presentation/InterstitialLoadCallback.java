/*
 * Receives the result of an interstitial load and wires the ad into the activity's back-press
 * flow.
 */
package app.allavex.presentation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import androidx.annotation.NonNull;

import com.evmezo.creation_plan.quick_presentations.AllaVex;

/**
 * Stores the loaded ad on the activity; a failed load leaves it null.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AllaVex activity;

    public InterstitialLoadCallback(AllaVex activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Both lines only log; with no ad stored, the back callback finishes the activity
        // directly.
        Log.d(activity.logTag, "Interstitial Ad Failed to load");
        Log.e("TAG", "Ad failed to load: " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.d(activity.logTag, "Interstitial Loaded");
        // Passing this callback gives the dismiss listener its path to the activity, so dismissing
        // the ad clears the field and finishes the screen.
        activity.interstitialAd.setFullScreenContentCallback(new InterstitialDismissListener(this)); // When the ad is dismissed
    }
}
