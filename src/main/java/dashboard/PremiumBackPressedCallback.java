package dashboard;

import androidx.activity.OnBackPressedCallback;

import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

/**
 * Back on the dashboard shows a loaded interstitial first; without one it goes back at once.
 */
public final class PremiumBackPressedCallback extends OnBackPressedCallback {
    public final PremiumDashBoard board;

    public PremiumBackPressedCallback(PremiumDashBoard board) {
        super(true);
        this.board = board;
    }

    @Override
    public void handleOnBackPressed() {
        if (board.mInterstitialAd != null) {
            board.mInterstitialAd.show(board);
        } else {
            setEnabled(false);
            PremiumDashBoard.callSuperOnBackPressed(board);
        }
    }
}
