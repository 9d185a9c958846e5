package app.ui.listeners;

import com.evmezo.creation_plan.BachatReport;

public final class InterstitialLoadCallback extends a4.b_2<a4.a_2> {
    public final BachatReport report;
    public final O3.k_2 contentCallback;
    public InterstitialLoadCallback(BachatReport r, InterstitialDismissListener l) {
        this.report = r; this.contentCallback = l;
    }

    /**
     * On failure interstitialAd stays as it was, so back press finishes directly.
     */
    @Override public void onAdFailedToLoad(O3.l loadAdError) {}

    @Override public void onAdLoaded(a4.a_2 i) {
        report.interstitialAd = i;
        // Dismissing the ad then clears it and continues the back handling.
        i.setFullScreenContentCallback(contentCallback);
    }
}
