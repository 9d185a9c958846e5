package postal;

import com.evmezo.creation_plan.postal.PostalReport;

public final class AdLoadCallback extends a4.b_2 {
    public final PostalReport report;
    public final O3.k_2 callback;

    public AdLoadCallback(PostalReport pr, AdDismissCallback cb) {
        this.report = pr;
        this.callback = cb;
    }

    @Override
    public void onAdLoaded(a4.a_2 interstitialAd) {
        this.report.interstitialAd = interstitialAd;
        // The dismiss callback goes on every loaded ad, so each close starts the next load.
        interstitialAd.setFullScreenContentCallback(callback);
    }

    /**
     * A failed load is ignored, and interstitialAd keeps what it held.
     */
    @Override
    public void onAdFailedToLoad(O3.l loadAdError) {
    }
}
