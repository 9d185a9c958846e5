package app.listeners;

import app.util.ReportFormHelper;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

import java.util.Calendar;

/**
 * Opens a date picker dialog set to today's date
 */
public final class UlipDatePickerClickListener implements View.OnClickListener {
    private final UlipDataEntry entry;
    private final View layout;

    public UlipDatePickerClickListener(UlipDataEntry entry, LinearLayout layout) {
        this.entry = entry;
        this.layout = layout;
    }

    /**
     * The dialog starts at today and uses the layout's context. The chosen date goes to
     * entry.dateListener, not to this class.
     */
    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(layout.getContext(), entry.dateListener, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        ReportFormHelper.showDatePicker(datePicker, datePickerDialog);
    }
}
