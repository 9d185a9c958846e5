/*
 * Turns the date chosen in the picker dialog into dd/MM/yyyy text and puts it in the commencement
 * date field.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Date picker for the commencement date — writes dd/MM/yyyy into the commencement date field. */
public final class SecondDatePickListener implements DatePickerDialog.OnDateSetListener {

    public final RevivalDataEntry entry;

    public SecondDatePickListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Picker months are zero-based like Calendar.MONTH, so no adjustment is needed before
        // setting the day.
        Calendar calendar = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A new SimpleDateFormat is built on each call with the default locale, and single-digit
        // days and months come out zero-padded.
        String formatted = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        entry.commDateEdit.setText(formatted);
    }
}
