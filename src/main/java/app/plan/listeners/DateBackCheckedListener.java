package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.main.MasterReport;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateBackCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final MasterReport report;

    public DateBackCheckedListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This reads the "yes" button itself rather than checkedId, so any change in the group
        // brings visibility back in step with it.
        if (report.binding.includeDateBack.rbDateBack.isChecked()) {
            // If yes to date_back is selected
            report.completionDateLabel.setVisibility(View.VISIBLE);
            report.commencementDateLabel.setVisibility(View.VISIBLE);
            report.commencementDateInput.setVisibility(View.VISIBLE);
            report.completionDateInput.setVisibility(View.VISIBLE);
            report.completionDateButton.setVisibility(View.VISIBLE);
            report.commencementDateButton.setVisibility(View.VISIBLE);
            report.calculateDateBackButton.setVisibility(View.VISIBLE);

            // Default: today's date for both dates to ensure it's a valid date
            Calendar c = IllustrationState.r_cmncDate = Calendar.getInstance();
            // Only IllustrationState.r_cmncDate is reset to today here; r_compDate keeps whatever
            // it held before.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String strDate = sdf.format(c.getTime());
            report.commencementDateInput.setText(strDate);
            report.completionDateInput.setText(strDate);

            // For auto focus
            report.completionDateInput.setFocusableInTouchMode(true);
            // Touch-mode focusability has to be set first, or requestFocus is ignored on a touch
            // screen.
            report.completionDateInput.requestFocus();
        } else {
            // If "No" is clicked
            // Date back
            report.completionDateLabel.setVisibility(View.GONE);
            report.commencementDateLabel.setVisibility(View.GONE);

            report.commencementDateInput.setVisibility(View.GONE);
            report.completionDateInput.setVisibility(View.GONE);
            report.completionDateButton.setVisibility(View.GONE);
            report.commencementDateButton.setVisibility(View.GONE);
            report.calculateDateBackButton.setVisibility(View.GONE);
            report.dateBackResultHeader.setVisibility(View.GONE);

            // Old result rows are dropped, so choosing "yes" again shows no stale figures until
            // calculate is pressed.
            report.dateBackResultContainer.removeAllViews();
        }
    }
}
