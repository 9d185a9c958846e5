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
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH (as DatePickerDialog expects) and
        // DAY_OF_MONTH, so the picker opens on today.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        // Chosen dates are delivered to the entry's dateSetListener.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), this.entry.formWatcher, year, month, day);
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
