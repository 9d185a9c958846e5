/*
 * Checks that an age was entered on the MixData screen, reads its inputs, stores two report flags
 * in IllustrationState and opens the data entry screen for the chosen plan number, closing the
 * current screen. Without an age it only marks the age field with an error.
 */
package app.norvovex.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;
import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;
import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;
import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;

import java.util.Arrays;
import java.util.HashSet;

public final class SubmitClickListener implements View.OnClickListener {
    public final MixData data;

    public SubmitClickListener(MixData data) {
        this.data = data;
    }

    @Override
        public void onClick(View view) {
            MixData data = this.data;
            if(data.ageInput.getText().length() != 0) {
                data.readInputs();
                IllustrationState.r_hidePlanDetails = data.hidePlanDetailsCheck.isChecked();
                IllustrationState.r_pm_showIRR = data.showIrrCheck.isChecked();
                // go to the data entry page matching the plan
                Intent i;

                // Plan numbers are matched against three fixed sets in order. The 18 numbers here
                // go to MixMainDataEntry, five go to MixUlipDataEntry, and 872 or 874 go to
                // MixNewPlanDataEntry. Any other number, e.g. 866, falls through to
                // MixSubDataEntry.
                HashSet<Integer> ulPlansSet = new HashSet<>(Arrays.asList(932, 934, 914, 915, 916, 917, 920, 921, 933, 936, 943, 944, 945, 947, 948, 860, 863, 865));
                HashSet<Integer> ulipPlansSet = new HashSet<>(Arrays.asList(849, 852, 867, 935, 873));
                HashSet<Integer> newPlansSet = new HashSet<>(Arrays.asList(872, 874));
                if (ulPlansSet.contains(data.plan_no)) {
                    i = new Intent(data, MixMainDataEntry.class);
                } else {
                    if (ulipPlansSet.contains(data.plan_no)) {
                        i = new Intent(data, MixUlipDataEntry.class);
                    } else if (newPlansSet.contains(data.plan_no)) {
                        i = new Intent(data, MixNewPlanDataEntry.class);
                    } else {
                        i = new Intent(data, MixSubDataEntry.class);
                    }
                }
                data.startActivity(i);
                // finish removes this screen from the back stack, so Back from the entry screen
                // does not return to it.
                data.finish();
            } else {
                data.ageInput.requestFocus();
                data.ageInput.setError("Age required!");
            }
        }

}
