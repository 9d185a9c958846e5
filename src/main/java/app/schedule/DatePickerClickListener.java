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
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.schedule, new DateSetListener(this), year, month, day);
        // The minimum is now, so past days cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }
}
