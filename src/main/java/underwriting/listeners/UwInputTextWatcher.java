/*
 * Refreshes the entry's age-dependent spinners after every edit of a watched text field: when the
 * age field is non-empty it reads the age into entry.age, records the gender position, then calls
 * the plan, occupation, minor state and income spinner updates in that order.
 */
package underwriting.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;

public final class UwInputTextWatcher implements TextWatcher
{
    public final UwDataEntry entry;
    
    public UwInputTextWatcher(UwDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        final UwDataEntry entry = this.entry;
        // Checks the age field itself, not the edited text, so an empty age leaves entry.age and
        // all spinners as they were.
        if (entry.ageField.getText().length() != 0) {
            entry.age = ReportFormHelper.readIntField(entry.ageField);
            entry.genderSpinner.getSelectedItemPosition();
            entry.genderPosition = entry.genderSpinner.getSelectedItemPosition();
            UwDataEntry.updatePlanSpinner(entry);
            UwDataEntry.updateOccupationSpinner(entry);
            UwDataEntry.updateMinorState(entry);
            UwDataEntry.setupIncomeSpinner(entry);
        }
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
