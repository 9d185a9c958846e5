/*
 * Decides what a back press on MainActivity does. When the static IllustrationState.r_premium is
 * set, the activity finishes at once. Otherwise a loaded interstitial is shown and the activity
 * stays open until InterstitialAdCallback calls this method again after dismissal; with no ad
 * loaded, it finishes.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import com.evmezo.creation_plan.main.MainActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Shows the interstitial ad on back press unless the user is premium.
public final class InterstitialBackPressCallback extends OnBackPressedCallback {

    public final MainActivity activity;

    public InterstitialBackPressCallback(MainActivity activity) {
        // true enables the callback from creation, so it takes every back press while registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        MainActivity a = this.activity;
        boolean isPremium = IllustrationState.r_premium;
        if (isPremium) {
            a.finish();
        } else {
            InterstitialAd interstitialAd = a.mInterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(a);
            } else {
                Log.d("TAG", "The interstitial ad wasn't loaded yet.");
                a.finish();
            }
        }
    }
}
