package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.evmezo.creation_plan.DashboardMain;
import com.evmezo.creation_plan.R;

public final class DashboardNavListener implements NavController.OnDestinationChangedListener {
    public final DashboardMain dashboard;

    public DashboardNavListener(DashboardMain dashboard) { this.dashboard = dashboard; }

    /**
     * atHome is true only while the destination is nav_home and false for every other
     * destination.
     */
    @Override public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
        dashboard.atHome = destination.getId() == R.id.nav_home;
    }
}
