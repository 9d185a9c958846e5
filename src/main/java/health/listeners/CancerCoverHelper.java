package health.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.health.CancerCoverDataEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The date picked for the cancer cover screen: shown as the date of birth, with the age worked
 * out from it.
 */
public final class CancerCoverHelper implements DatePickerDialog.OnDateSetListener {
    public final CancerCoverDataEntry entry;

    public CancerCoverHelper(CancerCoverDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = ReportFormHelper.createCalendar(Calendar.YEAR, year, Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        entry.dobEditText.setText(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(calendar.getTime()));
        ReportFormHelper.setAgeText(calendar, false, entry.ageEditText);
    }
}
