/*
 * Turns the date picked in a DatePickerDialog into dd/MM/yyyy text and puts it in the
 * AgeCalculator's ageInput field, after building a Calendar from the year and month and then
 * setting the day on it.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.tools.toolsList.AgeCalculator;

import app.util.ReportFormHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker listener for AgeCalculator: writes the picked date into the date field.
 */
public final class AgeDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final AgeCalculator calculator;

    public AgeDatePickerListener(AgeCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar selectedDate = ReportFormHelper.createCalendar(1, year, 2, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, day);
        // Locale.US fixes the digit style whatever the device locale, so 5 March 2000 always shows
        // as 05/03/2000.
        String formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(selectedDate.getTime());
        calculator.ageInput.setText(formattedDate);
    }
}
