package app.plan.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evmezo.creation_plan.main.MasterReport;

import java.util.Calendar;

public final class ShowSecondDatePickerListener implements View.OnClickListener {
    private final MasterReport report;

    public ShowSecondDatePickerListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        // Date Picker for Date of Commencement
        Calendar c_min = Calendar.getInstance();
        Calendar c_max = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        //Setting range
        if (month >= 3 && month <= 11) {
            // Months are zero-based: April to December move the 31 March limit into next year.
            c_max.add(Calendar.YEAR, 1);
        }   // Range ends on 31st March
        c_max.set(Calendar.MONTH, 2);
        c_max.set(Calendar.DATE, 31);
        // This uses the same April-to-March range as the completion picker, but the chosen date
        // goes to commencementDateListener.
        DatePickerDialog dpd = new DatePickerDialog(v.getContext(),
                report.commencementDateListener, year, month, day);
        dpd.getDatePicker().setMaxDate(c_max.getTimeInMillis());

        if (month <= 2) {
            // January to March start the range on the previous year's 1 April.
            c_min.add(Calendar.YEAR, -1);
        }
        c_min.set(Calendar.MONTH, 3);
        c_min.set(Calendar.DATE, 1);
        dpd.getDatePicker().setMinDate(c_min.getTimeInMillis());
        dpd.show();
    }
}
