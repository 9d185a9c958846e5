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
        int option = e.planOptionSpinner.getSelectedItemPosition();
        int age = e.age;
        // Above age 50, option 1 is forced whatever the spinner shows. For example, age 51 with
        // option 0 still gets the 2,00,000 minimum.
        if (age > 50) {
            option = 1;
        }
        e.applyLimits(age, option);
        if (option == 0) {
            e.amountLayout.setHint("Min 30,000");
            e.minAmount = 30000L;
            // Under 18, both boxes are unchecked before they are hidden, so no hidden box stays
            // selected.
            if (e.age < 18) {
                e.jointLifeCheck.setChecked(false);
                e.deferCheck.setChecked(false);
                e.deferCheck.setVisibility(View.GONE);
                e.jointLifeCheck.setVisibility(View.GONE);
            } else {
                e.deferCheck.setVisibility(View.VISIBLE);
                e.jointLifeCheck.setVisibility(View.VISIBLE);
            }
        } else {
            e.amountLayout.setHint("Min 2,00,000");
            e.minAmount = 200000L;
            e.jointLifeCheck.setChecked(false);
            e.deferCheck.setChecked(false);
            e.deferCheck.setVisibility(View.GONE);
            e.jointLifeCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* intentionally ignored */
    }
}
