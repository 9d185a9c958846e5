package health.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evmezo.creation_plan.health.CancerCoverDataEntry;

import java.util.Calendar;

import app.util.ReportFormHelper;

/**
 * Opens a date picker on today's date. 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and
 * the picked date goes to entry.helper.
 */
public final class CancerCoverDatePickerClickListener implements View.OnClickListener {
    public final CancerCoverDataEntry entry;

    public CancerCoverDatePickerClickListener(CancerCoverDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        CancerCoverDataEntry entry = this.entry;
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                entry.helper, year, month, day);
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
