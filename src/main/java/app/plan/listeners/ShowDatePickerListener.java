/*
 * Opens a DatePickerDialog for the completion date. It starts on today and is limited to the
 * April-to-March year that holds today, and the chosen date goes to report.completionDateListener.
 */
package app.plan.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evmezo.creation_plan.main.MasterReport;

import java.util.Calendar;

public final class ShowDatePickerListener implements View.OnClickListener {
    private final MasterReport report;

    public ShowDatePickerListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        // Date Picker for Date of Completion
        Calendar c_min = Calendar.getInstance();
        Calendar c_max = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        //Setting range
        if (month >= 3 && month <= 11) {
            c_max.add(Calendar.YEAR, 1);
        }   // Range ends on 31st March
        c_max.set(Calendar.MONTH, 2);
        c_max.set(Calendar.DATE, 31);
        DatePickerDialog dpd = new DatePickerDialog(v.getContext(),
                report.completionDateListener, year, month, day);
        dpd.getDatePicker().setMaxDate(c_max.getTimeInMillis());

        if (month <= 2) {
            c_min.add(Calendar.YEAR, -1);
        }
        c_min.set(Calendar.MONTH, 3);
        c_min.set(Calendar.DATE, 1);
        dpd.getDatePicker().setMinDate(c_min.getTimeInMillis());
        dpd.show();
    }
}
