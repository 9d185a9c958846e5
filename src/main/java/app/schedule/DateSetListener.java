/*
 * Receives the date chosen in the dialog that DatePickerClickListener opens and writes it into the
 * AddSchedule date field as day/month/year.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerClickListener opener;

    public DateSetListener(DatePickerClickListener datePickerClickListener) {
        this.opener = datePickerClickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker reports months from zero, hence month + 1. For example, day 5 with month 0
        // gives "05/01/" followed by the four-digit year.
        this.opener.schedule.dateField.setText(String.format(Locale.getDefault(), "%02d/%02d/%04d", new Object[]{Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)}));
    }
}
