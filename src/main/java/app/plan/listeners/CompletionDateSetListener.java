/*
 * Handles the completion date chosen in a DatePickerDialog. It builds a Calendar with
 * ReportFormHelper.createCalendar, sets its day, stores it as IllustrationState.r_compDate and
 * writes it as dd/MM/yyyy into the report's completion text field.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.main.MasterReport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class CompletionDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final MasterReport report;

    public CompletionDateSetListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = ReportFormHelper.createCalendar(1,
                year, 2, monthOfYear);
        calendar.set(Calendar.DATE, dayOfMonth);
        IllustrationState.r_compDate = calendar;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // CalculatePremiumListener later parses this text with report.dateFormat, so this pattern
        // has to stay readable by that format.
        String strDate = sdf.format(calendar.getTime());
        report.dateBackCompText.setText(strDate);
    }
}
