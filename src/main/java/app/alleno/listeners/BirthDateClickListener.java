/*
 * When its view is clicked, opens a DatePickerDialog on the owning NeedDataEntry whose date-set
 * listener is that activity's activityCallback, then hands both the dialog and its picker to
 * ReportFormHelper.showDatePicker.
 */
package app.alleno.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;

import java.util.Calendar;

public final class BirthDateClickListener implements View.OnClickListener {
    public final NeedDataEntry entry;

    public BirthDateClickListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onClick(View view) {
        NeedDataEntry it = entry;
        Calendar cal = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so the picker
        // opens on today.
        int year = cal.get(1);
        int month = cal.get(2);
        int day = cal.get(5);
        DatePickerDialog datePickerDialog = new DatePickerDialog(it, it.activityCallback, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        ReportFormHelper.showDatePicker(datePicker, datePickerDialog);
    }
}
