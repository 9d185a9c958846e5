/*
 * Shows or hides the date-back section of the MasterReport screen on each click. It also updates
 * the arrow icon and caption in the premium summary to offer the opposite action.
 */
package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterReport;

public final class ToggleDateBackListener implements View.OnClickListener {
    private final MasterReport report;

    public ToggleDateBackListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        // statusFlag follows the section's visibility and flips once per click. Hiding
        // only changes visibility, so entered dates and results are kept.
        if (report.statusFlag) {
            report.binding.includeDateBack.getRoot().setVisibility(View.GONE);
            // While the section is hidden, the arrow points down and the caption says Show; while
            // it is visible, the arrow points up and the caption says Hide.
            report.binding.includePremSummary.showDateBackArrowIcon.setImageResource(R.drawable.icon_keyboard_arrow_down_24px);
            report.binding.includePremSummary.tvShowDateBack.setText("Show DateBack Options");
        } else {
            report.binding.includeDateBack.getRoot().setVisibility(View.VISIBLE);
            report.binding.includePremSummary.showDateBackArrowIcon.setImageResource(R.drawable.icon_keyboard_arrow_up_24px);
            report.binding.includePremSummary.tvShowDateBack.setText("Hide DateBack Options");
        }
        report.statusFlag = !report.statusFlag;
    }
}
