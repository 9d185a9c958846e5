/*
 * Turns the picked date into text for mainDob and sets regPlanAge to the age that
 * ReportFormHelper.setAgeText derives from the same calendar.
 */
package app.annuity.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DobClickListener owner;
    public DobDateSetListener(DobClickListener owner) { this.owner = owner; }
    @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The calendar gets year and month through ReportFormHelper.createCalendar; the day is set
        // on the next line so all three parts come from the picker.
        Calendar c = ReportFormHelper.createCalendar(1, year, Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US fixes the digits and the pattern: 5 March 1990 is written as "05/03/1990".
        String dateFieldString = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
        owner.entry.binding.includeRegPlanDE.mainDob.setText(dateFieldString);
        ReportFormHelper.setAgeText(c, true, owner.entry.binding.includeRegPlanDE.regPlanAge);
    }
}
