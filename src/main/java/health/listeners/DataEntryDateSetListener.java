/*
 * Date-set callback that writes the chosen date as dd MMM yyyy into the date of birth field and
 * passes the same calendar to ReportFormHelper.setAgeText to fill the age field.
 */
package health.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.health.ArogyaDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DataEntryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ArogyaDataEntry entry;

    public DataEntryDateSetListener(ArogyaDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar createCalendar = ReportFormHelper.createCalendar(1, year, 2, month);
        createCalendar.set(5, day);
        // Locale.US keeps English month abbreviations: month 2 with day 5 of 1990 shows as 05 Mar
        // 1990, whatever the device language.
        String formatAge = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(createCalendar.getTime());
        ArogyaDataEntry entry = this.entry;
        entry.dobEditText.setText(formatAge);
        ReportFormHelper.setAgeText(createCalendar, false, entry.ageEditText);
    }
}
