/*
 * Handles the date chosen in the annuity date-of-birth picker. It writes the date into the
 * date-of-birth field as day/month/year text, then refreshes the age field from the same calendar.
 * DatePickerClickListener creates it and passes itself in, so the views are reached through that
 * listener's activity.
 */
package app.annuity.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AnnuityDobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerClickListener holder;

    public AnnuityDobDateSetListener(DatePickerClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDateSet(DatePicker datePicker,
                          int selectedYear,
                          int selectedMonth,
                          int selectedDay) {
        Calendar calendar = ReportFormHelper.createCalendar(Calendar.YEAR, selectedYear, Calendar.MONTH, selectedMonth);
        calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
        // The US locale keeps the output in ASCII digits whatever the device language, so 5 March
        // 1960 becomes 05/03/1960.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String formattedDate = sdf.format(calendar.getTime());
        holder.activity.binding.includeAnnuityDE.mainDob.setText(formattedDate);
        ReportFormHelper.setAgeText(calendar, false, holder.activity.binding.includeAnnuityDE.mainAge);
    }
}
