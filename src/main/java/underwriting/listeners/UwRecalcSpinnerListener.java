/*
 * The callback ignores the selected position and reads the entry's age field directly, so the
 * refresh reflects whatever the fields hold at selection time.
 */
package underwriting.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;

/**
 * Runs the same refresh as UwInputTextWatcher on a spinner selection, skipped while the age field
 * is empty. It does not update genderPosition.
 */
public final class UwRecalcSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final UwDataEntry entry;
    
    public UwRecalcSpinnerListener(UwDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // With an empty age field nothing runs, so entry.age keeps its last value.
        if (this.entry.ageField.getText().length() != 0) {
            this.entry.age = ReportFormHelper.readIntField(this.entry.ageField);
            this.entry.genderSpinner.getSelectedItemPosition();
            // The four updates run in the same order as in the text watcher: plan, occupation,
            // minor state, income.
            UwDataEntry.updatePlanSpinner(this.entry);
            UwDataEntry.updateOccupationSpinner(this.entry);
            UwDataEntry.updateMinorState(this.entry);
            UwDataEntry.setupIncomeSpinner(this.entry);
        }
    }
    
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
