/*
 * Opens the profile data entry screen when the dashboard's profile view is clicked. Each click
 * starts a new ProfileDataEntry activity from the dashboard.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.DashboardMain;
import com.evmezo.creation_plan.ProfileDataEntry;

public final class DashboardProfileClickListener implements View.OnClickListener{
    public final DashboardMain dashboard;
    public DashboardProfileClickListener(final DashboardMain dashboard){
        this.dashboard = dashboard;
    }
    @Override
    public void onClick(final View v) {
        dashboard.startActivity(new Intent(dashboard, ProfileDataEntry.class));
    }
}
