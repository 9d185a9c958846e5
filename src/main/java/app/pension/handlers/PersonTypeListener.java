/*
 * Stores the annuity-option spinner's position as personType on the entry screen. For position 1
 * it sets the age limits to 30 and 79 and shows the joint-life age field, its label and a matching
 * hint; for any other position it hides them.
 */
package app.pension.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class PersonTypeListener implements AdapterView.OnItemSelectedListener{
    public final ShantiDataEntry entry;

    public PersonTypeListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads annuityOptionSpinner rather than the adapterView argument, so the result depends
        // on that spinner whichever spinner fires the callback.
        entry.personType = entry.annuityOptionSpinner.getSelectedItemPosition();
        if (entry.personType == 1) {
            entry.minAge = 30;
            entry.maxAge = 79;
            entry.jointLifeAgeLayout.setVisibility(View.VISIBLE);
            entry.jointLifeAgeLabel.setVisibility(View.VISIBLE);
            entry.jointLifeAgeLayout.setHint("30 to 79");
        } else {
            entry.jointLifeAgeLayout.setVisibility(View.GONE);
            entry.jointLifeAgeLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
