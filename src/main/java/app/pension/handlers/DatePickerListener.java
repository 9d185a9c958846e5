/*
 * Receives the date chosen in the picker and writes it to the date-of-birth field as dd/MM/yyyy.
 * It then lets ReportFormHelper.setAgeText fill the age field from the same Calendar.
 */
package app.pension.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AkshayDataEntry entry;

    public DatePickerListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar dob = ReportFormHelper.createCalendar(
                Calendar.YEAR, year,
                Calendar.MONTH, month);
        // The day is set separately after createCalendar takes the year and month.
        dob.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The month arrives zero-based from the picker (March is 2) and the MM pattern prints it
        // one-based, so 5 March 1980 shows as 05/03/1980; Locale.US keeps the digits ASCII.
        String formattedDate = new SimpleDateFormat(
                "dd/MM/yyyy", Locale.US).format(dob.getTime());
        AkshayDataEntry form = entry;
        form.dobInput.setText(formattedDate);
        ReportFormHelper.setAgeText(dob, false, form.ageInput);
    }
}
