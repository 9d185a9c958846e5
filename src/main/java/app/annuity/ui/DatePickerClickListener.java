/*
 * Opens a date picker when the date-of-birth control is tapped, starting at today's date. The
 * chosen date goes to an AnnuityDobDateSetListener.
 */
package app.annuity.ui;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public DatePickerClickListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Today's year, zero-based month and day are used only to set where the dialog opens.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The date-set listener keeps this object so it can reach the activity's bindings once the
        // user confirms a date.
        AnnuityDobDateSetListener dateSetListener = new AnnuityDobDateSetListener(this);
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), dateSetListener, year, month, day);
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }
}
