/*
 * Handles the back button for MixData. After resetQuotation, a non-premium user is shown the
 * loaded interstitial if one exists; otherwise, or for a premium user, the activity finishes at
 * once.
 */
package app.norvovex.listeners;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.NorvoVex.MixData;

public  final class BackPressCallback extends OnBackPressedCallback {
    public final MixData mixData;
    public BackPressCallback(MixData mixData){
        // Passing true enables the callback from construction, so it intercepts back presses
        // immediately.
        super(true);
        this.mixData = mixData;
    }
    @Override
    public void handleOnBackPressed() {
        int age = MixData.DEFAULT_VALUE;
        MixData m = mixData;
        m.resetQuotation();
        if (!IllustrationState.r_premium) {
            if (m.interstitialAd != null) {
                // The activity is not finished here; when AdLoadCallback stored this ad,
                // AdDismissedCallback finishes it once the ad closes.
                m.interstitialAd.show(m);
            } else {
                Log.d(m.logTag, "Interstitial add not loaded");
                m.finish();
            }
        }
        else {
            m.finish();
        }
    }
}
