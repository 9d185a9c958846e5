/*
 * Shows or hides the joint life age input of a MixSubDataEntry screen according to the chosen
 * annuity option, and stores that option on the entry.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class MixSubAnnuityOptionListener implements AdapterView.OnItemSelectedListener{
        public final MixSubDataEntry entry;

        public MixSubAnnuityOptionListener(MixSubDataEntry entry) {
            this.entry = entry;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            MixSubDataEntry e = entry;
            // Stores the annuity option spinner's position as annuityOption; the event
            // arguments are ignored.
            e.annuityOption = e.annuityOptionSpinner.getSelectedItemPosition();
            // Options 7, 8 and 9 need a second life, so the allowed joint age is set to 30..85 and
            // the hint shows the same range. Other options hide the input but leave
            // minJointLifeAge and maxJointLifeAge as they were.
            if ( (e.annuityOption == 7) || (e.annuityOption == 8) || (e.annuityOption == 9) ) {
                e.minJointLifeAge = 30;
                e.maxJointLifeAge = 85;
                e.jointLifeAgeLayout.setVisibility(View.VISIBLE);
                e.jointLifeAgeText.setVisibility(View.VISIBLE);
                e.jointLifeAgeLayout.setHint("30 to 85");
            }
            else {
                e.jointLifeAgeLayout.setVisibility(View.GONE);
                e.jointLifeAgeText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // nothing
        }
    }
