/*
 * Opens a time picker over the AddSchedule screen, preset to the current hour and minute. The
 * chosen time goes to a TimeSetListener, which fills the screen's time field.
 */
package app.schedule;

import android.app.TimePickerDialog;
import android.view.View;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {
    public final AddSchedule schedule;

    public TimePickerClickListener(AddSchedule addSchedule) {
        this.schedule = addSchedule;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // The final false puts the dialog in 12-hour AM/PM mode, matching the format
        // TimeSetListener writes.
        new TimePickerDialog(this.schedule, new TimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }
}
