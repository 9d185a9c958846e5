/*
 * Opens a date picker for the date of birth; the chosen date is handled by DobDateSetListener,
 * which writes back through this listener's entry.
 */
package app.annuity.ui;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

import java.util.Calendar;

public final class DobClickListener implements View.OnClickListener {
    public final MagicAkshayDataEntry entry;
    public DobClickListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onClick(View view) {
        // The dialog starts at today's date from the device calendar.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Passing this lets the date-set callback reach entry without holding it itself.
        DobDateSetListener listener = new DobDateSetListener(this);
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), listener, year, month, day);
        // ReportFormHelper.showDatePicker receives both the picker and its dialog, so it can
        // configure the picker before showing the dialog.
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
