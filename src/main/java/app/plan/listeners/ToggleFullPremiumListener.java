/*
 * Shows or hides the full premium chart on the MasterReport screen on each click, driven by
 * report.tableShown. The chart is treated as one group: both year tables, tvRep4, tvRep5 and both
 * daily-premium texts always change together. The arrow icon and caption in the premium summary
 * switch to offer the opposite action.
 */
package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterReport;

public final class ToggleFullPremiumListener implements View.OnClickListener {
    private final MasterReport report;

    public ToggleFullPremiumListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        // tableShown must match the screen. It is flipped once at the end of every
        // click, after the views change.
        if (report.tableShown) {
            // Hiding uses GONE, so the tables take no space and the content below moves up. Their
            // contents are left as they were for the next Show.
            report.binding.includeFypTable.getRoot().setVisibility(View.GONE);
            report.binding.includeSypTable.getRoot().setVisibility(View.GONE);
            report.binding.tvRep4.setVisibility(View.GONE);
            report.binding.tvRep5.setVisibility(View.GONE);
            report.binding.tvDailyPremium.setVisibility(View.GONE);
            report.binding.tvDailyPremium2.setVisibility(View.GONE);
            report.binding.includePremSummary.showFullPremiumArrowIcon.setImageResource(R.drawable.icon_keyboard_arrow_down_24px);
            // The caption and arrow describe what the next click will do, not the current state.
            report.binding.includePremSummary.tvShowFullPremium.setText("Show Full Premium Chart");
        } else {
            report.binding.includeFypTable.getRoot().setVisibility(View.VISIBLE);
            report.binding.includeSypTable.getRoot().setVisibility(View.VISIBLE);
            report.binding.tvRep4.setVisibility(View.VISIBLE);
            report.binding.tvRep5.setVisibility(View.VISIBLE);
            report.binding.tvDailyPremium.setVisibility(View.VISIBLE);
            report.binding.tvDailyPremium2.setVisibility(View.VISIBLE);
            report.binding.includePremSummary.showFullPremiumArrowIcon.setImageResource(R.drawable.icon_keyboard_arrow_up_24px);
            report.binding.includePremSummary.tvShowFullPremium.setText("Hide Full Premium Chart");
        }
        report.tableShown = !report.tableShown;
    }
}
