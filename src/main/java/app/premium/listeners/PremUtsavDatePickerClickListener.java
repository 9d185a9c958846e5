/*
 * Opens a date picker that starts on today's date and reports the chosen date to the entry
 * screen's calcListener. ReportFormHelper.showDatePicker gets both the picker and its dialog to
 * display it.
 */
package app.premium.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

import java.util.Calendar;

import app.util.ReportFormHelper;

public final class PremUtsavDatePickerClickListener implements View.OnClickListener {
    public final PremUtsavDataEntry entry;

    public PremUtsavDatePickerClickListener(PremUtsavDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same numbering DatePickerDialog takes for its starting
        // month.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(
                v.getContext(),
                entry.calcListener,
                year, month, day
        );

        ReportFormHelper.showDatePicker(dialog.getDatePicker(), dialog);
    }
}
