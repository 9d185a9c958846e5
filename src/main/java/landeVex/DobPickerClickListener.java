package landeVex;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

import app.util.ReportFormHelper;

import java.util.Calendar;

/* =============================================================================================
    New Plan Data Entry — DOB field click listener — opens DatePickerDialog

    DobPickerClickListener.onClick():
        Opens a DatePickerDialog for date-of-birth selection via ReportFormHelper.showDatePicker.
*/

/* --- ANNOTATION: DobPickerClickListener class declaration --- */
public final class DobPickerClickListener implements View.OnClickListener {

    /** Reference to the hosting Activity for the DOB listener */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: DobPickerClickListener constructor --- */
    public DobPickerClickListener(NewPlanDataEntry activity) {
        // Holds the Activity whose helper listener receives the chosen date.
        this.entry = activity;
    }

    /*
    ------------------------------------------------------------------------------------------------
    DobPickerClickListener.onClick() method
        Opens a date picker with the current date pre-selected.
        The user's selection triggers the registered OnDateSetListener (entry.helper)
        which fills the DOB field and computes the age.
    Called By:
        - Android View.OnClickListener (user tap on DOB EditText)
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void onClick(View v) {
        /* --- ANNOTATION: Pre-select today's date as the picker default --- */
        final Calendar c = Calendar.getInstance();
        // Calendar.getInstance uses the device time zone, so "today" is the local date.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // MONTH is zero-based (January is 0), which is the form DatePickerDialog expects, so it is
        // passed unchanged.
        int day  = c.get(Calendar.DAY_OF_MONTH);

        /* --- ANNOTATION: Open platform DatePickerDialog with the DOB listener --- */
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), entry.helper, year, month, day);
        // This method never calls show() on the dialog. Both the dialog and its DatePicker are
        // handed to ReportFormHelper.showDatePicker.
        DatePicker datePicker = datePickerDialog.getDatePicker();
        ReportFormHelper.showDatePicker(datePicker, datePickerDialog);
    }
} /* --- ANNOTATION: End of DobPickerClickListener class --- */
