/*
 * Opens a date picker dialog that starts on the current date and sends the chosen date to the
 * entry's formWatcher, which serves as the dialog's date-set listener.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

import java.util.Calendar;

public final class BachatDatePickClickListener implements View.OnClickListener {

    public final BachatDataEntry entry;

    public BachatDatePickClickListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void onClick(View view) {
        // MONTH is zero-based, as DatePickerDialog expects, so the picker opens on today.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Showing the dialog is left to ReportFormHelper.showDatePicker, which receives both the
        // dialog and its DatePicker.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), this.entry.formWatcher, year, month, day);
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
