/*
 * Handles the date chosen for date of birth. It builds a Calendar for the picked day and writes it
 * as dd/MM/yyyy into the entry screen's dobField. It then passes the same Calendar to
 * ReportFormHelper.setAgeText to fill ageField.
 */
package app.premium.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util.ReportFormHelper;

public final class PremUtsavDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final PremUtsavDataEntry entry;

    public PremUtsavDateSetListener(PremUtsavDataEntry premUtsavDataEntry) {
        this.entry = premUtsavDataEntry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // As DatePickerDialog delivers them, i is the year and i2 the zero-based month. The day i3
        // is set on the result afterwards.
        Calendar calendarCreateCalendar = ReportFormHelper.createCalendar(1, i, Calendar.MONTH, i2);
        calendarCreateCalendar.set(Calendar.DAY_OF_MONTH, i3);
        // Locale.US keeps the digits Western whatever the device locale. For example, 5 March 1990
        // is written 05/03/1990.
        String str = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendarCreateCalendar.getTime());
        PremUtsavDataEntry premUtsavDataEntry = this.entry;
        premUtsavDataEntry.dobField.setText(str);
        ReportFormHelper.setAgeText(calendarCreateCalendar, true, premUtsavDataEntry.ageField);
    }
}
