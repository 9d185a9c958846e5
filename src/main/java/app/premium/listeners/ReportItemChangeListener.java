/*
 * Keeps the report's defaultHeaderImage in step with the image slider by copying the
 * customImageIds entry at each new slider position.
 */
package app.premium.listeners;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

import com.denzcoskun.imageslider.interfaces.ItemChangeListener;

public final class ReportItemChangeListener implements ItemChangeListener {
    public final PremUtsavReport report;
        
        public ReportItemChangeListener(PremUtsavReport report) {
                this.report = report;
            }
        
            @Override
            public void onItemChanged(int position) {
                // position must be a valid index into customImageIds.
                report.defaultHeaderImage = report.customImageIds[position];
            }
    }
