/*
 * Rebuilds the choices of sanchayPptSpinner in a BachatDataEntry when a selection changes, based
 * on the typed age, the premium option and the term selected in sanchayTermSpinner. Ages above 50
 * force premium option 1.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class BachatPremiumTermSelectListener implements AdapterView.OnItemSelectedListener {

    public final BachatDataEntry entry;

    public BachatPremiumTermSelectListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BachatDataEntry entry = this.entry;
        if (entry.ageEditText.getText().length() != 0) {
            int age = ReportFormHelper.readIntInput(entry.ageEditText);
            int premiumOption = entry.sanchayPremOptSpinner.getSelectedItemPosition();
            int term = ReportFormHelper.readSpinnerInt(entry.sanchayTermSpinner);
            if (age > 50) {
                premiumOption = 1;
            }
            ArrayList<String> arrayList = new ArrayList<>();
            // Premium option 1 allows only "1". Otherwise, term 10 offers 10 and 5, and term 15
            // offers 15, 10 and 5; for example, age 30, option 0 and term 15 list 15, 10, 5.
            if (premiumOption == 1) {
                arrayList.add("1");
            } else if (term == 10) {
                arrayList.add("10");
                arrayList.add("5");
            } else if (term == 15) {
                // Any other term leaves the list empty, so the spinner gets an adapter with no
                // items.
                ReportFormHelper.addThree(arrayList, "15", "10", "5");
            }
            entry.sanchayPptSpinner.setAdapter(new ArrayAdapter(entry, R.layout.custom_spinner, arrayList));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
