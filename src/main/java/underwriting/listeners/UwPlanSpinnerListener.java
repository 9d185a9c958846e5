/*
 * On selection, ignores the reported position, stores the country spinner's text in countryEntry
 * and moves level4Spinner to the residence group named by that text's final digit.
 */
package underwriting.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;

public final class UwPlanSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final UwDataEntry entry;
    
    public UwPlanSpinnerListener(final UwDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final UwDataEntry entry = this.entry;
        entry.countryEntry = entry.countrySpinner.getSelectedItem().toString();
        final String text = entry.countryEntry;
        // the last character of the item is the residence group number
        final int groupNumber = Integer.parseInt(text.substring(text.length() - 1));
        entry.level4Spinner.setSelection(groupNumber - 1);
    }
    
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
