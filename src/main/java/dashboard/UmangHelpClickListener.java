package dashboard;

import android.view.View;

import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

/**
 * The dashboard's help text and help icon both open the help video.
 */
public class UmangHelpClickListener implements View.OnClickListener {
    public final PremiumDashBoard board;

    public UmangHelpClickListener(PremiumDashBoard board) {
        this.board = board;
    }

    @Override
    public void onClick(View view) {
        PremiumDashBoard.openVideoLink(board);
    }
}
