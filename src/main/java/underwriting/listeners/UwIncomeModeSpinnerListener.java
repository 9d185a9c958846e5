/*
 * On any income mode selection, ignores the chosen position and copies the current gender and
 * level one positions into the entry before calling updateMinorState.
 */
package underwriting.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;

public final class UwIncomeModeSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final UwDataEntry entry;
    
    public UwIncomeModeSpinnerListener(UwDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        this.entry.occupationSpinner.getSelectedItemPosition();
        this.entry.genderPosition = this.entry.genderSpinner.getSelectedItemPosition();
        // residencePosition set here is the value the form submission tests before copying the
        // level four selection.
        this.entry.residencePosition = this.entry.level1Spinner.getSelectedItemPosition();
        UwDataEntry.updateMinorState(this.entry);
    }
    
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
