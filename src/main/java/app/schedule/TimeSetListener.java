/*
 * Turns a picked 24-hour time into a two-digit hour, two-digit minute and AM/PM string and writes
 * it into the AddSchedule time field.
 */
package app.schedule;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TimePickerClickListener opener;

    public TimeSetListener(TimePickerClickListener timePickerClickListener) {
        this.opener = timePickerClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        String amPm;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // 12 is the fallback because both midnight (hour 0) and noon (12, reduced to 0) must show
        // as 12. For example, 0:05 gives "12:05 AM", 12:30 gives "12:30 PM" and 15:07 gives "03:07
        // PM".
        int displayHour = 12;
        if (hourOfDay < 12) {
            amPm = "AM";
        } else {
            amPm = "PM";
            hourOfDay -= 12;
        }
        if (hourOfDay != 0) {
            displayHour = hourOfDay;
        }
        // Numbers are formatted with the default locale, but the AM/PM suffix is always the fixed
        // English text chosen above.
        this.opener.schedule.timeField.setText(String.format(Locale.getDefault(), "%02d:%02d %s", new Object[]{Integer.valueOf(displayHour), Integer.valueOf(minute), amPm}));
    }
}
