/*
 * Decides what the back button does on the NavView screen: when IllustrationState.r_premium is
 * false and an interstitial ad is loaded, the ad is shown over navView instead of leaving;
 * otherwise the screen finishes.
 */
package app.handlers;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.tools.toolsList.NavView;

/**
 * On back press callback to handle back button press for Navview.
 */
public final class NavBackPressCallback extends OnBackPressedCallback {
    public final NavView navView;

    public NavBackPressCallback(NavView navView) {
        // Passing true registers the callback as enabled, so it handles back presses from the
        // start.
        super(true);
        this.navView = navView;
    }

    @Override
    public void handleOnBackPressed() {

        if (!IllustrationState.r_premium) {
            if (navView.interstitialAd != null) {
                navView.interstitialAd.show(navView);
            } else {
                Log.d("TAG", "Interstitial add not loaded");
                navView.finish();
            }
        } else navView.finish();
    }
}
