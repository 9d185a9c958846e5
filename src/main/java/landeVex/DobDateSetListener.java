package landeVex;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

import app.util.ReportFormHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/* =============================================================================================
    New Plan Data Entry — DatePicker confirmation for DOB

    DobDateSetListener.onDateSet():
        Sets the chosen date into the DOB EditText (dd/MM/yyyy format) and
        fills the age field using setAgeText(calendar, flag=false).
*/

/* --- ANNOTATION: DobDateSetListener class declaration --- */
public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {

    /** Reference to the hosting Activity for form access */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: DobDateSetListener constructor --- */
    public DobDateSetListener(NewPlanDataEntry entry) {
        // Holds the Activity whose binding owns the DOB and age fields that this listener writes
        // into.
        this.entry = entry;
    }

    /*
    ------------------------------------------------------------------------------------------------
    DobDateSetListener.onDateSet() method
        Called by the DatePickerDialog when the user confirms a date selection.
        - Creates a Calendar for the selected year and month
        - Sets the day from the picker to create the correct date
        - Formats and writes the date string along with the calculated age to the UI
    Called By:
        - Android DatePickerDialog via registered OnDateSetListener
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        /* --- ANNOTATION: Create a Calendar for the chosen month/year --- */
        Calendar newDate = ReportFormHelper.createCalendar(Calendar.YEAR, selectedYear, Calendar.MONTH, selectedMonth);
        /* --- ANNOTATION: Set the exact day to give the actual selected date --- */
        newDate.set(Calendar.DAY_OF_MONTH, selectedDay);
        /* --- ANNOTATION: Format and write DOB string; calculate and write age to the form --- */
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // DatePickerDialog reports months zero-based, the same as Calendar.MONTH, so no offset is
        // applied. Locale.US keeps Western digits on any device locale. For example, 5 March 2010
        // arrives as (2010, 2, 5) and is written as "05/03/2010".
        String selectedDate = sdf.format(newDate.getTime());
        // The age is computed from the same Calendar, not by re-parsing this text, so the two
        // fields always agree.
        entry.binding.includeAgeDate.etEVDOB.setText(selectedDate);
        ReportFormHelper.setAgeText(newDate, false, entry.binding.includeAgeDate.etEVAge);
    }
} /* --- ANNOTATION: End of DobDateSetListener class --- */
