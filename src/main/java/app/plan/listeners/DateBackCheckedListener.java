/*
 * Shows or hides the date-back inputs on the MasterReport screen according to whether the
 * date-back radio button is checked, without using checkedId. Turning it on reveals the labels,
 * both date fields, their calendar icons and the calculator icon. It also fills both fields with
 * today's date and focuses the completion field. Turning it off hides those views plus
 * dateBackLabelText and clears the result table.
 */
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
        if (report.binding.includeDateBack.rbDateBack.isChecked()) {
            // If yes to date_back is selected
            report.dateBackCompLabel.setVisibility(View.VISIBLE);
            report.dateBackCmncLabel.setVisibility(View.VISIBLE);
            report.dateBackCmncText.setVisibility(View.VISIBLE);
            report.dateBackCompText.setVisibility(View.VISIBLE);
            report.dateBackCompCalendar.setVisibility(View.VISIBLE);
            report.dateBackCmncCalendar.setVisibility(View.VISIBLE);
            report.dateBackCalculatorIcon.setVisibility(View.VISIBLE);

            // Default: today's date for both dates to ensure it's a valid date
            Calendar c = IllustrationState.r_cmncDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String strDate = sdf.format(c.getTime());
            // With both fields holding the same day, pressing calculate before changing either
            // field gives the same-date alert from CalculatePremiumListener.
            report.dateBackCmncText.setText(strDate);
            report.dateBackCompText.setText(strDate);

            // For auto focus
            report.dateBackCompText.setFocusableInTouchMode(true);
            report.dateBackCompText.requestFocus();
        } else {
            // If "No" is clicked
            // Date back
            report.dateBackCompLabel.setVisibility(View.GONE);
            report.dateBackCmncLabel.setVisibility(View.GONE);

            report.dateBackCmncText.setVisibility(View.GONE);
            report.dateBackCompText.setVisibility(View.GONE);
            report.dateBackCompCalendar.setVisibility(View.GONE);
            report.dateBackCmncCalendar.setVisibility(View.GONE);
            report.dateBackCalculatorIcon.setVisibility(View.GONE);
            report.dateBackLabelText.setVisibility(View.GONE);

            // Removing the rows means a later Yes starts with no old results; nothing here
            // recalculates them.
            report.dateBackTable.removeAllViews();
        }
    }
}
