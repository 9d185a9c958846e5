/*
 * Click handler that builds a date picker dialog from the clicked view's context and hands it,
 * with its picker, to ReportFormHelper.showDatePicker.
 */
package app.dataentry;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.termPlans.AmarDataEntry;

import java.util.Calendar;

public final class CalendarClickListener implements View.OnClickListener {
    /**
     * dataEntryHelper is read from this entry on each click, so the dialog uses whatever listener
     * the field holds at that moment.
     */
    public final AmarDataEntry entry;

    public CalendarClickListener(AmarDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // The picker opens on today's date; the chosen date goes to entry.dataEntryHelper.
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, as DatePickerDialog expects, so the current month is passed
        // unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), entry.dataEntryHelper,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
