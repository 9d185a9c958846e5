package dashboard;

import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

/** The help icon's click: the same help video as the help text. */
public final class IconHelpClickListener extends UmangHelpClickListener {
    public IconHelpClickListener(PremiumDashBoard board) {
        super(board);
    }
}
