/*
 * Turns the date chosen in the picker into a dd-MM-yyyy string for the date-of-birth field and
 * IllustrationState.r_dob. It computes both age values from the same time in milliseconds, once
 * with false and once with true, and then fills the age field with one of them depending on the
 * plan.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.main.MasterDataEntry;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.ReportFormHelper;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final MasterDataEntry entry;

    public DobDateSetListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        java.util.Calendar cal = ReportFormHelper.createCalendar(
                java.util.Calendar.YEAR, year,
                java.util.Calendar.MONTH, month);
        cal.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);

        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String date = sdf.format(cal.getTime());

        entry.dobInput.setText(date);
        IllustrationState.r_dob = date;
        IllustrationState.r_age_lbd = PublicFunctions.calcAge(cal.getTimeInMillis(), false);
        IllustrationState.r_age_nbd = PublicFunctions.calcAge(cal.getTimeInMillis(), true);

        // Plans 932 and 934 show r_age_lbd, and every other plan shows r_age_nbd.
        if (entry.planNo == 932 || entry.planNo == 934)
            entry.et_EV_age.setText(String.valueOf(IllustrationState.r_age_lbd));
        else
            entry.et_EV_age.setText(String.valueOf(IllustrationState.r_age_nbd));
    }
}
