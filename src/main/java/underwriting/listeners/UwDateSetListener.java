/*
 * Turns the date chosen in a picker into a US-formatted date-of-birth string such as 05 Mar 1990,
 * writes it to the entry's date field and fills the age field from the entry's age calculation on
 * that date.
 */
package underwriting.listeners;

import app.util.ReportFormHelper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class UwDateSetListener implements DatePickerDialog.OnDateSetListener
{
    public final UwDataEntry entry;
    
    public UwDateSetListener(UwDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        // The picker's month arrives zero-based, matching Calendar.MONTH, whose value is 2 as
        // Calendar.YEAR's is 1.
        final Calendar calendar = ReportFormHelper.createCalendar(1, year, 2, month);
        // 5 is the value of Calendar.DAY_OF_MONTH.
        calendar.set(5, dayOfMonth);
        final String format = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(calendar.getTime());
        final UwDataEntry entry = this.entry;
        entry.dateOfBirthField.setText(format);
        entry.ageField.setText(String.valueOf(entry.calculateAgeFromMillis(calendar.getTimeInMillis())));
    }
}
