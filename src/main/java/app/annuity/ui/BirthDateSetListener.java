/*
 * Handles a date chosen in a birth-date picker: it shows the date as text on the retirement screen
 * and fills the age field. The age is worked out field by field against the current date, first in
 * completed years and then rounded to the nearest birthday, and the result depends on which of the
 * two is 18 or more.
 */
package app.annuity.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.RetireAndEnjoy;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final RetireAndEnjoy activity;

    public BirthDateSetListener(RetireAndEnjoy activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker v, int year , int month, int day) {
        // DatePicker months are zero-based, the same as Calendar.MONTH, so month is passed on
        // unchanged.
        Calendar cal = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);

        // MMM gives the month abbreviation in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        String dateString = sdf.format(cal.getTime());
        RetireAndEnjoy act = this.activity;
        act.tv_re_date.setText(dateString);
        TextView ageView = act.ageET;
        long timeInMillis = cal.getTimeInMillis();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(timeInMillis);
        Calendar now = Calendar.getInstance();
        // Differences are taken field by field, so monthDiff runs from -11 to 11 and dayDiff may
        // be negative.
        int yearDiff = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int monthDiff = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        int dayDiff = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
        // Age in completed years
        int completedAge;
        // For example, someone born 15 Mar 2000 on 10 Oct 2024 gives yearDiff 24, monthDiff 7 and
        // dayDiff -5, so completedAge stays 24.
        if (monthDiff < 0) {
            completedAge = yearDiff - 1;
        } else {
            completedAge = yearDiff;
        }
        if (monthDiff == 0 && dayDiff < 0) {
            completedAge--;
        }
        // Age rounded to the nearest birthday
        if (monthDiff > 6 || monthDiff == 6 && dayDiff > 0) {
            yearDiff++;
        } else if (monthDiff < -6 && monthDiff > -12 || monthDiff == -6 && dayDiff < 0) {
            yearDiff--;
        }
        // Adults get the nearest-birthday age, minors their completed age
        ageView.setText(Integer.toString(completedAge >= 18 ? yearDiff : completedAge));
    }
}
