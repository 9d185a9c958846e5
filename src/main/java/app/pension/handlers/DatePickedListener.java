/*
 * Receives the date chosen in the picker dialog. It writes the date to the entry screen's
 * date-of-birth field as day/month/year text. It then hands the same calendar to
 * ReportFormHelper.setAgeText to fill the age field.
 */
package app.pension.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

import app.util.ReportFormHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener{
    public final ShantiDataEntry entry;

    public DatePickedListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Date selected by the user
        Calendar calendar = ReportFormHelper.createCalendar(Calendar.YEAR,year, Calendar.MONTH,month);
        // The month comes from the picker as zero-based, matching Calendar.MONTH, so 2 means
        // March.
        calendar.set(Calendar.DAY_OF_MONTH, day);

        // With Locale.US, day 5, month 2, year 2001 prints as "05/03/2001".
        String selectedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
        entry.dobInput.setText(selectedDate);

        ReportFormHelper.setAgeText(calendar, false, entry.ageInput);
    }
}
