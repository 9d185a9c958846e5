/*
 * Opens the ProfileDataEntry screen when its view is clicked, using the MasterReport activity as
 * the Context for the Intent and to start it.
 */
package app.plan.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.main.MasterReport;

public final class OpenProfileListener implements View.OnClickListener {
    private final MasterReport report;

    public OpenProfileListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(report, ProfileDataEntry.class);
        report.startActivity(intent);
    }
}
