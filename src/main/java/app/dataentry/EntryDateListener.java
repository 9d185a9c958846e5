/*
 * Fills the date of birth field when a date is picked. The picker's year, zero-based month and day
 * go into a Calendar, which is formatted into etDob and passed with etAge to
 * ReportFormHelper.setAgeText.
 */
package app.dataentry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.termPlans.AmarDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util.ReportFormHelper;

public final class EntryDateListener implements DatePickerDialog.OnDateSetListener {
    public final AmarDataEntry entry;

    public EntryDateListener(AmarDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The constants 1, 2 and 5 are Calendar.YEAR, Calendar.MONTH and Calendar.DAY_OF_MONTH.
        // DatePicker months are zero-based, like Calendar's.
        Calendar selectedDate = ReportFormHelper.createCalendar(1, year, 2, month);
        selectedDate.set(5, day);
        // Locale.US keeps the month abbreviation in English, for example 05 Mar 1990.
        String userSelectedDate = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(selectedDate.getTime());
        AmarDataEntry data = entry;
        data.etDob.setText(userSelectedDate);
        ReportFormHelper.setAgeText(selectedDate, false, data.etAge);
    }
}
