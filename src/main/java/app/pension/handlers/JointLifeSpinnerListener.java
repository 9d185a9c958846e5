/*
 * Reacts to the life-option spinner. Position 1 shows the joint-life section and its divider, sets
 * the "20 to 75" age hint and selects the first annuity option; any other position hides the
 * section and divider. After that, if the typed age is a whole number from 20 to 79, it refills
 * the annuity options from the premium spinner's position and this life-option position.
 */
package app.pension.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class JointLifeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ShantiDataEntry entry;

    public JointLifeSpinnerListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (position == 1) {
            entry.binding.includeDharaDE.jointLifeLayout.setVisibility(View.VISIBLE);
            entry.binding.includeDharaDE.viewJLDivider.setVisibility(View.VISIBLE);
            entry.binding.includeDharaDE.etJLAgeLayout.setHint("20 to 75");
            entry.binding.includeDharaDE.spAnnuityOption.setSelection(0);
        } else {
            entry.binding.includeDharaDE.jointLifeLayout.setVisibility(View.GONE);
            entry.binding.includeDharaDE.viewJLDivider.setVisibility(View.GONE);
        }

        // The visibility changes above happen even with no age; only the refill below needs one.
        if(entry.binding.includeAgeDate.etEVAge.getText().length() == 0) return;

       try{
           int evAge = Integer.parseInt(entry.binding.includeAgeDate.etEVAge.getText().toString());
           // Exclusive bounds: an age of 19 or 80 leaves the annuity options untouched.
           if(evAge > 19 && evAge < 80){
               int premiumOption = entry.binding.includeDharaDE.spPremiumOption.getSelectedItemPosition();
               int lifeOption = position;
               ShantiDataEntry.populateAnnuityOptions(entry, premiumOption, lifeOption);
           }
       }catch (Exception e){

       }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
