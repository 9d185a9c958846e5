/*
 * Writes the date chosen in a date picker dialog into the given text field as zero-padded day,
 * month and year separated by slashes, formatting the digits with the device's default locale.
 */
package app.proposal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Locale;

public final class DateFormatListener implements DatePickerDialog.OnDateSetListener {
    public final EditText dateField;

    public DateFormatListener(EditText dateField) {
        this.dateField = dateField;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // dd/MM/yyyy; the picker's month is zero-based
        dateField.setText(String.format(Locale.getDefault(), "%02d/%02d/%04d", dayOfMonth, month + 1, year));
    }
}
