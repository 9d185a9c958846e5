/*
 * Handles a date picked for the birth date: it writes the date as text into birthDateEdit and
 * writes an age derived from it into ageEditForDob, both on the owning NeedDataEntry.
 */
package app.alleno.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final NeedDataEntry entry;

    public BirthDateSetListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = ReportFormHelper.createCalendar(1, year, 2, month);
        calendar.set(5, dayOfMonth);
        // Locale.US keeps English month abbreviations whatever the device locale, giving a
        // two-digit day, a three-letter month and a four-digit year.
        String formattedDate = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(calendar.getTime());
        NeedDataEntry owner = entry;
        owner.birthDateEdit.setText(formattedDate);
        TextView age = owner.ageEditForDob;
        long timeInMillis = calendar.getTimeInMillis();
        Calendar dobCal = Calendar.getInstance();
        dobCal.setTimeInMillis(timeInMillis);
        Calendar today = Calendar.getInstance();
        int calendarAge = today.get(1) - dobCal.get(1);
        int compareMonth = today.get(2) - dobCal.get(2);
        int compareDay = today.get(5) - dobCal.get(5);
        // Age is rounded to the nearest birthday
        if (compareMonth > 6 || (compareMonth == 6 && compareDay > 0)) {
            calendarAge++;
        } else if (compareMonth < -6 && compareMonth > -12 || compareMonth == -6 && compareDay < 0) {
            calendarAge--;
        }
        age.setText(String.valueOf(calendarAge));
    }
}
