/*
 * Toggles the joint life age input of a MixSubDataEntry screen from the annuity option spinner's
 * position, which it stores on the entry; the position argument of the event is not used.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class PremModeSelectListener implements AdapterView.OnItemSelectedListener{
        public final MixSubDataEntry entry;

        public PremModeSelectListener(MixSubDataEntry entry) {
            this.entry = entry;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            MixSubDataEntry e = entry;

            e.annuityOption = e.annuityOptionSpinner.getSelectedItemPosition();
            // Only option 1 shows the label, edit box and layout, with the hint 30 to 79; every
            // other option hides all three with GONE.
            if(e.annuityOption == 1){
                e.jointLifeAgeText.setVisibility(View.VISIBLE);
                e.jointLifeAgeEdit.setVisibility(View.VISIBLE);
                e.jointLifeAgeLayout.setVisibility(View.VISIBLE);
                e.jointLifeAgeLayout.setHint("30 to 79");

            }
            else {  // hide joint life age
                e.jointLifeAgeEdit.setVisibility(View.GONE);
                e.jointLifeAgeLayout.setVisibility(View.GONE);
                e.jointLifeAgeText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // nothing
        }
    }
