/*
 * Once the interstitial closes, the stored ad is dropped and the report screen goes on with its
 * back navigation.
 */
package app.annuity.ui;

import com.evmezo.creation_plan.MagicMix.CombiReport;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final CombiReport report;

    public InterstitialDismissCallback(CombiReport report) {
        this.report = report;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        CombiReport current = this.report;
        // Clearing the field stops the ad that was just shown from being used again.
        current.interstitialAd = null;
        CombiReport.callSuperBackPressed(current);
    }
}
