/*
 * Records image target 1 on the report, then opens its image source dialog. The target is set
 * first, so it is already in place when the dialog runs.
 */
package app.premium.listeners;

import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class ReportOptionOneListener implements View.OnClickListener {
    public final PremUtsavReport report;
    
    public ReportOptionOneListener(PremUtsavReport report) {
        this.report = report;
    }
    
    @Override
    public void onClick(View v) {
        report.imageTarget = 1;
        PremUtsavReport.showImageSourceDialog(report);
    }
}
