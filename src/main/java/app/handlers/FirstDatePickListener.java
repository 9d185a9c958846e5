/*
 * Turns the date chosen in the picker dialog into dd/MM/yyyy text and puts it in the follow-up
 * date field, replacing whatever was typed there.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Date picker for the follow-up date — writes dd/MM/yyyy into the follow-up date field. */
public final class FirstDatePickListener implements DatePickerDialog.OnDateSetListener {

    public final RevivalDataEntry entry;

    public FirstDatePickListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, as Calendar expects, so it is passed on unchanged.
        Calendar calendar = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Uses the default locale and time zone, and zero-pads single-digit days and months to two
        // digits.
        String formatted = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        entry.fupDateEdit.setText(formatted);
    }
}
