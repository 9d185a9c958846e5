/*
 * Reacts to a level one selection in two independent steps: with a non-empty age it refreshes
 * entry.age and the plan, occupation and minor state spinners, without the income spinner update
 * the other listeners make; then it stores the level one position in residencePosition and either
 * hides the residence group card or rebuilds its spinner. The stored position is what the form
 * submission tests before copying the residence group.
 */
package underwriting.listeners;

import app.util.ReportFormHelper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;

import java.util.ArrayList;

/**
 * Rebuilds the age-dependent spinners whenever a selection changes, once an age has been entered.
 * The residence group card follows the selection with or without an age.
 */
public final class UwResidenceSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final UwDataEntry entry;
    
    public UwResidenceSpinnerListener(UwDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final UwDataEntry entry = this.entry;
        if (entry.ageField.getText().length() != 0) {
            entry.age = ReportFormHelper.readIntField(entry.ageField);
            entry.genderSpinner.getSelectedItemPosition();
            UwDataEntry.updatePlanSpinner(entry);
            UwDataEntry.updateOccupationSpinner(entry);
            UwDataEntry.updateMinorState(entry);
        }
        final int level1 = entry.level1Spinner.getSelectedItemPosition();
        entry.residencePosition = level1;
        // Positions 1 and 2 show the card; every other position, including 0, hides it and leaves
        // level4Spinner's selection in place.
        if (level1 != 1 && level1 != 2) {
            entry.level4Card.setVisibility(View.GONE);
        }
        else {
            // residence groups are only offered for the first two level one choices
            final ArrayList<String> list = new ArrayList<String>();
            entry.level4Card.setVisibility(View.VISIBLE);
            list.add("Residence Group 1");
            list.add("Residence Group 2");
            list.add("Residence Group 3");
            list.add("Residence Group 4");
            list.add("Residence Group 5");
            // A new adapter is built on each qualifying selection, so any earlier group choice is
            // replaced by the default below.
            final ArrayAdapter arrayAdapter = new ArrayAdapter(entry, R.layout.custom_spinner, list);
            entry.level4Spinner.setAdapter(arrayAdapter);
            // Index 4 is the fifth entry, Residence Group 5.
            entry.level4Spinner.setSelection(4);
        }
    }
    
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
