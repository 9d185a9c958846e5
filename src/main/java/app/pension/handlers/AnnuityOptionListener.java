/*
 * When the annuity-option spinner changes, shows the description stored for the chosen option and
 * asks the entry screen to refill the deferment spinner for the current age. The descriptions map
 * is keyed by the integer parsed from the selected item's trimmed text, so the spinner items must
 * be numeric strings.
 */
package app.pension.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

import java.util.HashMap;

public final class AnnuityOptionListener implements AdapterView.OnItemSelectedListener {
    public final ShantiDataEntry entry;
    public final HashMap<Integer, String> descriptions;

    public AnnuityOptionListener(ShantiDataEntry entry, HashMap<Integer, String> descriptions) {
        this.entry = entry;
        this.descriptions = descriptions;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Nothing happens until an age has been typed.
        if(entry.binding.includeAgeDate.etEVAge.getText().length() == 0) return;
        try{
            int evAge = Integer.parseInt(entry.binding.includeAgeDate.etEVAge.getText().toString());
            // Reads the spinner's current item rather than position i; for an item " 3 " the
            // lookup key is 3.
            int annuityOption = Integer.parseInt(entry.binding.includeDharaDE.spAnnuityOption.getSelectedItem().toString().trim());
            String annuityDesc = descriptions.get(annuityOption);

            entry.binding.includeDharaDE.tvAnnuityOptionDescription.setText(annuityDesc);
            ShantiDataEntry.populateDefermentSpinner(entry, annuityOption, evAge);
        } catch (Exception e) {
            Log.d("dhara", "Invalid Age");
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
