/*
 * Opens a date dialog when the bound view is clicked, preset to the device's current date and
 * reporting the chosen date to the screen's dateSetListener; the dialog and its picker are then
 * passed to ReportFormHelper.showDatePicker.
 */
package app.plan.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.main.MasterDataEntry;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MasterDataEntry screen;

    public DatePickerClickListener(MasterDataEntry screen) { this.screen = screen; }

    @Override
    public void onClick(View view) {
        MasterDataEntry master = screen;

        // Calendar.MONTH is zero-based, the same form DatePickerDialog takes, so the month needs
        // no adjustment.
        final Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(view.getContext(),
                master.dateSetListener, year, month, dayOfMonth);

        DatePicker datePicker = dpd.getDatePicker();
        ReportFormHelper.showDatePicker(datePicker, dpd);
    }
}
