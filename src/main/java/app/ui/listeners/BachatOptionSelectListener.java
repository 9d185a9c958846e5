/*
 * When a spinner selection changes, updates the option label and rebuilds the term spinner of a
 * BachatDataEntry. It works from the typed age and the premium and benefit option positions, and
 * ages above 50 count as premium option 1. The new term list goes to sanchayTermSpinner through an
 * ArrayAdapter that uses the custom_spinner layout.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class BachatOptionSelectListener implements AdapterView.OnItemSelectedListener {
    public final BachatDataEntry entry;

    public BachatOptionSelectListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BachatDataEntry bachatDataEntry = this.entry;
        if (bachatDataEntry.ageEditText.getText().length() != 0) {
            int age = ReportFormHelper.readIntInput(bachatDataEntry.ageEditText);
            int premiumOption = bachatDataEntry.sanchayPremOptSpinner.getSelectedItemPosition();
            int benefitOption = bachatDataEntry.sanchayPremSubOptSpinner.getSelectedItemPosition();
            if (age > 50) {
                premiumOption = 1;
            }
            // Premium option 0 yields A (benefit 0) or B; any other premium option yields C
            // (benefit 0) or D.
            String optionLabel = premiumOption == 0 ? benefitOption == 0 ? "Option A - Level Income Benefit." : "Option B - Increasing Income Benefit." : benefitOption == 0 ? "Option C - Single Premium Level Income Benefit." : "Option D - Single Premium Enhanced Cover with Level Income Benefit.";
            bachatDataEntry.sanchaySubOptLabel.setText(optionLabel);
            if (age > 50) {
                premiumOption = 1;
            }
            ArrayList<String> arrayList = new ArrayList<>();
            // Term choices: premium option 0 gives 15 and 10 above age 7, otherwise only 15; any
            // other option also adds 5 above age 12. For example, age 10 with option 1 gives 15
            // and 10.
            if (premiumOption == 0) {
                if (age > 7) {
                    arrayList.add("15");
                    arrayList.add("10");
                } else {
                    arrayList.add("15");
                }
            } else if (age > 12) {
                ReportFormHelper.addThree(arrayList, "15", "10", "5");
            } else if (age > 7) {
                arrayList.add("15");
                arrayList.add("10");
            } else {
                arrayList.add("15");
            }
            bachatDataEntry.sanchayTermSpinner.setAdapter(new ArrayAdapter(bachatDataEntry, R.layout.custom_spinner, arrayList));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
