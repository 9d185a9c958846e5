/*
 * Turns the date picked in the DOB dialog into two ages. The age at the nearest birthday is shown
 * in the age field, and the age at the last birthday is saved, with a full-DOB flag, in the shared
 * IllustrationState.
 */
package app.handlers;

import app.ui.listeners.IllustrationState;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import java.util.Calendar;

/** Date picker for the DOB — computes age and saves DOB-derived fields into IllustrationState. */
public final class AgeDatePickListener implements DatePickerDialog.OnDateSetListener {

    public final RevivalDataEntry entry;

    public AgeDatePickListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Calendar months are zero-based, as are the months the picker passes in, so the month
        // differences below compare like with like.
        Calendar calendar = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        RevivalDataEntry entry = this.entry;
        TextView ageView = entry.ageEdit;
        long dob = calendar.getTimeInMillis();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(dob);
        Calendar today = Calendar.getInstance();
        int yearDiff = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int monthDiff = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        int dayDiff = today.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
        // Age at the nearest birthday; yearDiff becomes the age at the last birthday.
        int age = (monthDiff > 6 || (monthDiff == 6 && dayDiff > 0)) ? yearDiff + 1
                : (monthDiff < -6 && monthDiff > -12 || monthDiff == -6 && dayDiff < 0) ? yearDiff - 1
                : yearDiff;
        // Example: born in October, and today is March of a year 34 later. Then yearDiff is 34 and
        // monthDiff is 2 - 9 = -7, so the nearest-birthday age is 33 and this decrement makes
        // yearDiff 33.
        if (monthDiff < 0) {
            yearDiff--;
        }
        // In the birth month with the birth day not yet reached, this year's birthday is still
        // ahead.
        if (monthDiff == 0 && dayDiff < 0) {
            yearDiff--;
        }
        IllustrationState.r_age_lbd = yearDiff;
        IllustrationState.r_fullDobFlag = true;
        ageView.setText(Integer.toString(age));
    }
}
