/*
 * Refreshes the risk cover analysis when a year is chosen: it sets the term year, updates the
 * heading, clears the table, then recomputes and redraws the schedule.
 */
package app.plan.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.ui.listeners.CalcHelper;

import com.evmezo.creation_plan.main.MasterReport;

public final class ReportYearSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MasterReport report;

    public ReportYearSpinnerListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinnerItem, View view, int position, long id) {
        // Positions are zero-based, so the first item gives year 1 and the third gives year 3.
        report.defaultTermYears = report.riskYearSpinner.getSelectedItemPosition() + 1;
        TextView titleView = report.lakshyaAnalysisHeadText;
        CalcHelper.appendAndSetText(new StringBuilder("Risk Cover Analysis - (Year "), report.defaultTermYears, ")", titleView);
        // Emptied first so rows from the previously chosen year do not stay beside the new ones.
        report.lakshyaAnalysisTable.removeAllViews();
        report.computeSchedule();
        report.renderPremiumTable();
    }

    @Override
    public void onNothingSelected(AdapterView<?> spinnerItem) {
    }
}
