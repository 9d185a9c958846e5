/*
 * Opens the profile data entry screen from the report screen when the view is clicked.
 */
package app.pension.handlers;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.pension.AkshayReport;

public final class ProfileEntryClickListener implements View.OnClickListener {
    private final AkshayReport report;

    public ProfileEntryClickListener(AkshayReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        report.startActivity(new Intent(report, ProfileDataEntry.class));
    }
}
