/*
 * Decides what the back button does on the presentation screen: show the stored interstitial if
 * there is one, otherwise close the screen straight away.
 */
package app.allavex.presentation;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import com.evmezo.creation_plan.quick_presentations.AllaVex;

public final class BackPressCallback extends OnBackPressedCallback {
    public final AllaVex activity;

    public BackPressCallback(AllaVex activity) {
        super(true); // Enabled from the start
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        Log.d(activity.logTag, "BackPressed triggered");
        if (activity.interstitialAd != null) {
            Log.d(activity.logTag, "Interstitial is not null, attempting to show...");
            // The activity is not finished here; closing comes later from the dismiss listener
            // that the load callback attached to this ad.
            activity.interstitialAd.show(activity); // Display the interstitial ad
        } else {
            Log.d(activity.logTag, "Interstitial is null, finishing activity...");
            activity.finish(); // Close the activity if ad isn't ready
        }
    }
}
