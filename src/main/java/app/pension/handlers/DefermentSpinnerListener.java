/*
 * Recomputes the minimum premium through entry.getMinPremium when the attached spinner's selection
 * changes. It reads age, annuity option and deferment period from the screen, not from the
 * callback arguments.
 */
package app.pension.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class DefermentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ShantiDataEntry entry;

    public DefermentSpinnerListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try{
            // An empty or non-numeric age throws and is caught below, so getMinPremium is not
            // called.
            int evAge = Integer.parseInt(entry.binding.includeAgeDate.etEVAge.getText().toString());
            int annuityOption = Integer.parseInt(entry.binding.includeDharaDE.spAnnuityOption.getSelectedItem().toString().trim());
            // The deferment text is not trimmed before parsing, unlike the annuity-option text on
            // the line above.
            int defermentPeriod = Integer.parseInt(entry.binding.includeDharaDE.spDefermentPeriod.getSelectedItem().toString());

            entry.getMinPremium(evAge, annuityOption, defermentPeriod);

        }catch (Exception e){
            Log.d("dhara","Error in deferment period");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
