/*
 * Opens a date picker dialog preset to today's date. The anchor view supplies the context, and the
 * entry screen's calendarCallback receives the chosen date. Showing the dialog is delegated to
 * ReportFormHelper.showDatePicker, which gets both the dialog and its DatePicker.
 */
package app.pension.handlers;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

import app.util.ReportFormHelper;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener{
    public final ShantiDataEntry entry;
    public final View anchorView;

    public DatePickerClickListener(ShantiDataEntry entry, LinearLayout anchorView) {
        this.entry = entry;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View view) {
        // Current date as default in the DatePicker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // The clicked view is ignored; the context always comes from the anchor view given to the
        // constructor.
        DatePickerDialog datePickerDialog = new DatePickerDialog(anchorView.getContext(), entry.calendarCallback, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        ReportFormHelper.showDatePicker(datePicker, datePickerDialog);
    }
}
