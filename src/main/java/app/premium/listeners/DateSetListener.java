/*
 * Writes a date picked in the dialog into the date-of-birth field, formatted with
 * activity.dateFormat, and puts the age returned by activity.calculateAge into the age field.
 */
package app.premium.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ShiromaniPremiumDataEntry activity;

    public DateSetListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based like Calendar.MONTH, so month is passed through
        // unchanged.
        Calendar calendar = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        String dobString = activity.dateFormat.format(calendar.getTime());
        activity.dobInput.setText(dobString);
        String ageLabel = Integer.toString(activity.calculateAge(calendar.getTimeInMillis()));
        activity.ageInput.setText(ageLabel);
    }
}
