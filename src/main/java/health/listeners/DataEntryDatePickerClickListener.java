/*
 * Opens a DatePickerDialog whose result goes to the entry activity's callbacks listener;
 * ReportFormHelper.showDatePicker receives both the picker and the dialog in order to display it.
 */
package health.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evmezo.creation_plan.health.ArogyaDataEntry;

import app.util.ReportFormHelper;

import java.util.Calendar;

public final class DataEntryDatePickerClickListener implements View.OnClickListener {
    public final ArogyaDataEntry entry;

    public DataEntryDatePickerClickListener(ArogyaDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        // The picker opens on today's date. 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH,
        // and the picked date goes to entry.callbacks.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        // Calendar months start at 0, which is also what the dialog expects.
        int month = instance.get(2);
        int day = instance.get(5);
        ArogyaDataEntry entry = this.entry;
        // The dialog uses the clicked view's context rather than the entry activity reference.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                entry.callbacks, year, month, day);
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
