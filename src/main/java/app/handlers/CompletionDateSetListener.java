/*
 * Handles the completion-date picker the same way: the year and month go to
 * ReportFormHelper.createCalendar, and the day is set on the result. That same Calendar instance
 * is both stored and formatted for tv_CompDateView.
 */
package app.handlers;

import app.util.ReportFormHelper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.tools.toolsList.DateBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stores the picked completion date in dateBack.completionDate and displays it.
 */
public final class CompletionDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateBack dateBack;

    public CompletionDateSetListener(DateBack activity) {
        this.dateBack = activity;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar nCalendar = ReportFormHelper.createCalendar(
                Calendar.YEAR, year,
                Calendar.MONTH, month
        );
        nCalendar.set(Calendar.DATE, day);
        dateBack.completionDate = nCalendar;
        // Locale.US keeps the month abbreviation in English whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "dd MMM yyyy",
                java.util.Locale.US
        );
        String strTodayDate = sdf.format(nCalendar.getTime());
        dateBack.tv_CompDateView.setText(strTodayDate);
    }
}
