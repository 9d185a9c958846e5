/*
 * Opens a date picker dialog that starts on today's date and hands the picked date to the form's
 * dateSetListener. The picker and its dialog are both given to ReportFormHelper.showDatePicker to
 * be shown.
 */
package app.pension.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

import java.util.Calendar;

public final class CalendarClickListener implements View.OnClickListener {
    public final AkshayDataEntry entry;

    public CalendarClickListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so no adjustment
        // is made.
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(v.getContext(), entry.dateSetListener, year, month, day);
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
