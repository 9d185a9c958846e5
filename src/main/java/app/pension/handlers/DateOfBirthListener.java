/*
 * Receives the date chosen in the birth-date picker, writes it to the screen's date field as "dd
 * MMM yyyy", and writes the age in whole years at today's date into the age field. The age is the
 * year difference, reduced by one when this year's birthday has not yet come.
 */
package app.pension.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.pension.DataPMVVY;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateOfBirthListener implements DatePickerDialog.OnDateSetListener {
    private final DataPMVVY screen;

    public DateOfBirthListener(DataPMVVY screen) {
        this.screen = screen;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar newDate = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, monthOfYear);
        newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps the month abbreviation in English whatever the device language, for
        // example "05 Mar 1960".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        String currentDateTime = dateFormat.format(newDate.getTime());
        screen.dateText.setText(currentDateTime);

        TextView ageTextView = screen.ageInput;
        long timeInMillis = newDate.getTimeInMillis();
        // The chosen time is copied into a fresh Calendar, so the age calculation works from plain
        // millisecond values.
        Calendar birthDate = Calendar.getInstance();
        birthDate.setTimeInMillis(timeInMillis);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        int monthDiff = today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH);
        int dayDiff = today.get(Calendar.DAY_OF_MONTH) - birthDate.get(Calendar.DAY_OF_MONTH);
        // birthday not reached yet this year
        if (monthDiff < 0) {
            age--;
        }
        // A birthday in the current month that is still to come also lowers the age. For example,
        // if today is 10 Mar 2025 and the birth date is 15 Mar 1960, age starts at 65, monthDiff
        // is 0 and dayDiff is -5, so 64 is shown. A birth date of 20 Jun 1960 gives monthDiff -3,
        // which is caught by the check above and also shows 64.
        ageTextView.setText(String.valueOf(monthDiff == 0 && dayDiff < 0 ? age - 1 : age));
    }
}
