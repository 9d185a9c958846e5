/*
 * Receives the date picked in the DOB dialog, writes it into the DOB field as dd/MM/yyyy, then
 * refreshes the age field from the same Calendar.
 */
package app.listeners;

import app.util.ReportFormHelper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog listener
 * Updates age field as well
 */
public final class UlipDatePickedListener implements DatePickerDialog.OnDateSetListener  {
    private final UlipDataEntry entry;

    public UlipDatePickedListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker delivers a zero-based month, matching Calendar.MONTH, so it is passed on
        // unchanged; the day is set separately afterwards.
        Calendar selectedDate = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Locale.US keeps the digits ASCII; for example year 1990, month 4 and day 7 give
        // "07/05/1990".
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String formattedDate = sdf.format(selectedDate.getTime());
        entry.binding.includeAgeDate.etEVDOB.setText(formattedDate); // Set formatted date in DOB field

        // Set age based on selected DOB
        ReportFormHelper.setAgeText(selectedDate, true, entry.binding.includeAgeDate.etEVAge);
    }
}
