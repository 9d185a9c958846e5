/*
 * Reacts to the sum-assured mode spinner of MixUlipDataEntry. It stores the selected index and
 * derives xPrem, a multiplier chosen from planNo, age and the selection, then rebuilds the term
 * spinner and echoes the index into tvHDE.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;

public  final class CommutationSelectListener implements AdapterView.OnItemSelectedListener {
    public final MixUlipDataEntry entry;
    public CommutationSelectListener(MixUlipDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MixUlipDataEntry e = entry;
        e.index = e.spinnerSAMode.getSelectedItemPosition();
        // For example, planNo 849 with age 30 and index 1 gives 10.0, while age 40 gives 1.25
        // whatever the index; 852 gives 7.0 above age 54; unlisted plans get 10.0.
        switch (e.planNo) {
            case 849:
                if (e.age > 35) {
                    e.xPrem = 1.25;
                } else {
                    if (e.index == 0) {
                        e.xPrem = 1.25;
                    } else {
                        e.xPrem = 10.0;
                    }
                }
                break;
            case 852:
                if (e.age > 54) {
                    e.xPrem = 7.0;
                } else {
                    e.xPrem = 10.0;
                }
                break;
            case 873:
                // For 873 the selected label is also saved in shared IllustrationState, and xPrem
                // is 10.0 only on an exact text match, so any other label text yields 7.0.
                IllustrationState.r_sa_option_text=e.spinnerSAMode.getSelectedItem().toString();
                e.xPrem = IllustrationState.r_sa_option_text.equals("10 times annualised premium")?10.0:7.0;
                break;
            default:
                e.xPrem = 10.0;
                break;
        }
        // Runs after index and xPrem are updated, so it sees the new values.
        e.populateTermSpinner();
        e.tvHDE.setText(String.valueOf(e.index));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* intentionally ignored */
    }
}
