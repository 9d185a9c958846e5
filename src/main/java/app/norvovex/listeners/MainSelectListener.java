/*
 * Applies the premium-option spinner of MixMainDataEntry. It picks the effective option and
 * refreshes sub-options, then sets the premium hint, the minimum extraSa and the visibility of the
 * abCheck and adDbCheck riders.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

public  final class MainSelectListener implements AdapterView.OnItemSelectedListener {
    public final MixMainDataEntry entry;
    public MainSelectListener(MixMainDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MixMainDataEntry e = entry;
        int option = e.sanchayPremOptSpinner.getSelectedItemPosition();
        int age = e.age;
        // Above age 50, option 1 is forced whatever the spinner shows; for example, age 55 with
        // position 0 selected is treated as option 1.
        if (age > 50) {
            option = 1;
        }
        e.setSanchaySubOptions(age, option);
        // Option 0 sets extraSa to 30000 and shows the riders only from age 18. Any other option
        // sets 200000 and always clears and hides them.
        if (option == 0) {
            e.sanchayPremLayout.setHint("Min 30,000");
            e.extraSa = 30000L;
            if (e.age < 18) {
                // Riders are unchecked before hiding, so a hidden rider is never left selected.
                e.abCheck.setChecked(false);
                e.adDbCheck.setChecked(false);
                e.adDbCheck.setVisibility(View.GONE);
                e.abCheck.setVisibility(View.GONE);
            } else {
                e.adDbCheck.setVisibility(View.VISIBLE);
                e.abCheck.setVisibility(View.VISIBLE);
            }
        } else {
            e.sanchayPremLayout.setHint("Min 2,00,000");
            e.extraSa = 200000L;
            e.abCheck.setChecked(false);
            e.adDbCheck.setChecked(false);
            e.adDbCheck.setVisibility(View.GONE);
            e.abCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* intentionally ignored */
    }
}
