/*
 * Opens a date picker when a date field on the premium data entry screen is tapped, and the mode
 * given at construction decides which picker. Mode 0 builds a platform DatePickerDialog whose
 * chosen date goes to the entry's cropCallback. Any other mode shows a DateDialog fragment through
 * the entry's fragment manager.
 */
package app.premium.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import java.util.Calendar;

public final class DateFieldClickListener implements View.OnClickListener {
    public final ShiromaniPremiumDataEntry entry;
    public final int mode;
    
    public DateFieldClickListener(ShiromaniPremiumDataEntry entry, int mode) {
        this.entry = entry; this.mode = mode;
    }
    
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Seeds the picker with today's date. Calendar.MONTH is zero-based, which is the
                // convention DatePickerDialog expects, so the month is passed on unchanged.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                    entry.cropCallback, year, month, day);
                ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
                break;
            case 1:
            // Mode 1 and any unrecognised mode share this branch, so a bad mode value still shows
            // the fragment dialog.
            default:
                FragmentManager fm = entry.getSupportFragmentManager();
                DateDialog dialog = DateDialog.newInstance("Enter date of birth");
                dialog.show(fm, "activity_date_dialog");
                break;
        }
    }
}
