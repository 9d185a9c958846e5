/*
 * Records image target 2 on the report, then opens its image source dialog. The target is set
 * first, so it is already in place when the dialog runs.
 */
package app.premium.listeners;

import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class ReportOptionTwoListener implements View.OnClickListener {
    public final PremUtsavReport report;
    
    public ReportOptionTwoListener(PremUtsavReport report) {
        this.report = report;
    }
    
    @Override
    public void onClick(View v) {
        report.imageTarget = 2;
        PremUtsavReport.showImageSourceDialog(report);
    }
}
