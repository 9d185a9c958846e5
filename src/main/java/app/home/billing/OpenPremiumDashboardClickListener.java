/*
 * Opens the premium dashboard activity when its view is clicked, building an explicit intent from
 * the held home fragment's context and starting it through that same fragment.
 */
package app.home.billing;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;
import com.evmezo.creation_plan.ui.home.HomeFragment;

/**
 * Click listener that opens the premium dashboard.
 */
public final class OpenPremiumDashboardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenPremiumDashboardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // No extras are put on the intent, so the dashboard receives only the explicit target
        // class.
        this.fragment.startActivity(
                new Intent(this.fragment.getContext(),
                        PremiumDashBoard.class));
    }
}
