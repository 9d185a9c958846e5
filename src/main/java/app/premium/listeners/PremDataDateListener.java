/*
 * Turns a date picked in a DatePickerDialog into the date-of-birth text and the derived age on the
 * entry.
 */
package app.premium.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

import java.util.Calendar;

public final class PremDataDateListener implements DatePickerDialog.OnDateSetListener {
    public final UmangPremDataEntry entry;

    public PremDataDateListener(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker reports a zero-based month, which matches Calendar.MONTH, so the month is
        // passed through unchanged. The day is set separately afterwards.
        Calendar cal = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        String formattedDate = entry.dateFormat.format(cal.getTime());
        entry.dobEdit.setText(formattedDate);
        int age = entry.calculateAge(cal.getTimeInMillis());
        String ageString = Integer.toString(age);
        // Writing ageEdit fires that field's text watchers, so the age-driven updates of the
        // screen follow from this step.
        entry.ageEdit.setText(ageString);
    }
}
