package dashboard;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

/**
 * Once the dashboard's interstitial is dismissed, drops it and completes the back press.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final PremiumDashBoard board;

    public InterstitialDismissCallback(PremiumDashBoard board) {
        this.board = board;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        board.mInterstitialAd = null;
        board.finish();
    }
}
