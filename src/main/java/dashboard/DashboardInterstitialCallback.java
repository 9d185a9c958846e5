/*
 * Handles a loaded dashboard interstitial: stores the ad on PremiumDashBoard so the back press can
 * show it, and attaches the callback that clears it and finishes the dashboard once it is
 * dismissed.
 */
package dashboard;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

/**
 * Keeps the loaded interstitial on the dashboard for the back press.
 */
public final class DashboardInterstitialCallback extends InterstitialAdLoadCallback {
    public final PremiumDashBoard board;
    public final InterstitialDismissCallback dismissCallback;

    public DashboardInterstitialCallback(PremiumDashBoard board, InterstitialDismissCallback dismissCallback) {
        this.board = board;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        board.mInterstitialAd = interstitialAd;
        // Without this callback, dismissing the ad would leave the dashboard open and keep the
        // stale ad.
        interstitialAd.setFullScreenContentCallback(dismissCallback);
    }
}
