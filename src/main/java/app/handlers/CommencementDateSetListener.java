/*
 * Turns a date picked in a DatePickerDialog into a Calendar on dateBack and into a text label.
 * ReportFormHelper.createCalendar receives the year and month, and the day is set afterwards. The
 * result is formatted as a two-digit day, a short month name and a four-digit year.
 */
package app.handlers;

import app.util.ReportFormHelper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.tools.toolsList.DateBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stores the picked commencement date in dateBack.commencementDate and displays it. The calculation
 * requires it to be before the completion date.
 */
public final class CommencementDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateBack dateBack;

    public CommencementDateSetListener(DateBack activity) {
        this.dateBack = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar nCalendar = ReportFormHelper.createCalendar(
                Calendar.YEAR, year,
                Calendar.MONTH, month
        );
        // The picker's month is zero-based like Calendar.MONTH, so it is passed on unchanged.
        nCalendar.set(Calendar.DATE, day);
        dateBack.commencementDate = nCalendar;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "dd MMM yyyy",
                java.util.Locale.US
        );
        String strStartDate = sdf.format(nCalendar.getTime());
        dateBack.tv_CommDateView.setText(strStartDate);
    }
}
