/*
 * When the premium-option spinner changes and the typed age is a whole number from 20 to 79,
 * refills the annuity options. It uses this premium position together with the life-option
 * spinner's current position. An empty age returns at once, and parse errors are swallowed without
 * logging.
 */
package app.pension.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class PremiumSpinnerListener implements AdapterView.OnItemSelectedListener{
    public final ShantiDataEntry entry;

    public PremiumSpinnerListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
       try{
           if(entry.binding.includeAgeDate.etEVAge.getText().length() == 0) return;

           int evAge = Integer.parseInt(entry.binding.includeAgeDate.etEVAge.getText().toString());

           if(evAge > 19 && evAge < 80){

               // The new selection's adapter index is used directly; the life option is read from
               // its own spinner.
               int premiumOption = position;
               int lifeOption = entry.binding.includeDharaDE.spLifeOption.getSelectedItemPosition();

               ShantiDataEntry.populateAnnuityOptions(entry, premiumOption, lifeOption);
           }
       }catch (Exception e){

       }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
