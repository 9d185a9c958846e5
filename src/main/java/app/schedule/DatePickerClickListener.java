/*
 * Opens a date picker over the AddSchedule screen, starting on today's date. The chosen date goes
 * to a DateSetListener, which writes it into the screen's date field.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.view.View;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final AddSchedule schedule;

    public DatePickerClickListener(AddSchedule addSchedule) {
        this.schedule = addSchedule;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.schedule, new DateSetListener(this), year, month, day);
        // The lower bound is the current moment, so no day before today can be picked; today
        // itself stays selectable.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }
}
