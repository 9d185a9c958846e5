/*
 * Runs when the interstitial closes and finishes the back press that showed it.
 */
package app.ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.evmezo.creation_plan.BachatReport;

public final class InterstitialDismissListener extends FullScreenContentCallback {
    public final BachatReport report;

    public InterstitialDismissListener(BachatReport a) { this.report = a; }

    @Override public void onAdDismissedFullScreenContent() {
        // Clearing first makes the rerun callback skip the ad, clear state and finish.
        report.interstitialAd = null;
        report.backCallback.handleOnBackPressed();
    }
}
