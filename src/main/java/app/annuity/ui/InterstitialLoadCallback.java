package app.annuity.ui;

import com.evmezo.creation_plan.MagicMix.CombiReport;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded ad on the report and attaches the dismiss handler.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final CombiReport report;
    public final FullScreenContentCallback dismissCallback;

    public InterstitialLoadCallback(CombiReport report, InterstitialDismissCallback dismissCallback) {
        this.report = report;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // interstitialAd stays unchanged until a load succeeds, so readers must allow null.
        this.report.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(this.dismissCallback);
    }

    /**
     * Load failures are ignored and interstitialAd is left as it was.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
