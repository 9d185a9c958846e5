/*
 * Opens a date picker that starts at today's date. The chosen date is delivered to the screen's
 * own listener.
 */
package app.pension.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.pension.DataPMVVY;

import java.util.Calendar;

public final class PmvvyDatePickerClickListener implements View.OnClickListener {
    private final DataPMVVY screen;

    public PmvvyDatePickerClickListener(DataPMVVY screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        final Calendar c = Calendar.getInstance();
        int myear = c.get(Calendar.YEAR);
        int mmonth = c.get(Calendar.MONTH);
        int mday = c.get(Calendar.DAY_OF_MONTH);
        // The Calendar is read once, so the year, month and day all come from the same moment.
        // DatePickerDialog takes a 0-based month, which matches Calendar.MONTH.
        DatePickerDialog dpd = new DatePickerDialog(v.getContext(), screen.listener, myear, mmonth, mday);
        ReportFormHelper.showDatePicker(dpd.getDatePicker(), dpd);
    }
}
