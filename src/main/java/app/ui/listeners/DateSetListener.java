/*
 * Builds a calendar from the picked year, month and day, writes it as dd/MM/yyyy into the entry's
 * dobEditText, and passes the same calendar to ReportFormHelper.setAgeText to fill the age field.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Writes the picked date into the report date field and updates the age. */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final BachatDataEntry entry;

    public DateSetListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar cal = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        cal.set(Calendar.DATE, dayOfMonth);
        // Locale.US keeps the formatted digits Western whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String reportDate = dateFormat.format(cal.getTime());
        BachatDataEntry e = entry;
        e.dobEditText.setText(reportDate);
        ReportFormHelper.setAgeText(cal, true, e.ageEditText);
    }
}
