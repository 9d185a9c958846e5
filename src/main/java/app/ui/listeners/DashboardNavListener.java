package app.ui.listeners;

import android.os.Bundle;

import com.evmezo.creation_plan.DashboardMain;
import com.evmezo.creation_plan.R;

public final class DashboardNavListener implements I0.l {
    public final DashboardMain dashboard;

    public DashboardNavListener(DashboardMain d) { this.dashboard = d; }

    /**
     * navigationHandled is true only while the destination is nav_home and false for every other
     * destination.
     */
    @Override public final void a(I0.E_2 controller, I0.A_2 destination, Bundle args) {
        int z = DashboardMain.DEFAULT_ZERO;
        dashboard.navigationHandled = destination.j == R.id.nav_home;
    }
}
