/*
 * Reacts to a spinner selection by reconfiguring the BachatDataEntry form for the chosen premium
 * option. It reads the typed age and the position of sanchayPremOptSpinner, and forces position 1
 * above age 50. It then refills the option spinner through populateOptionSpinner, sets the hint
 * and minSumAssured, and shows or hides the two rider checkboxes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

public final class BachatAmountSelectListener implements AdapterView.OnItemSelectedListener {

    public final BachatDataEntry entry;

    public BachatAmountSelectListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BachatDataEntry entry = this.entry;
        // Nothing happens until an age has been typed, because age drives every branch below.
        if (entry.ageEditText.getText().length() != 0) {
            int age = ReportFormHelper.readIntInput(entry.ageEditText);
            int premiumOption = entry.sanchayPremOptSpinner.getSelectedItemPosition();
            // Age 51 or more always takes the position-1 path whatever the spinner shows; for
            // example, age 55 with position 0 still gets the 2,00,000 minimum.
            if (age > 50) {
                premiumOption = 1;
            }
            BachatDataEntry.populateOptionSpinner(entry, age, premiumOption);
            if (premiumOption == 0) {
                entry.sanchayPremLayout.setHint("Min 30,000");
                entry.minSumAssured = 30000;
                // Riders are unchecked before being hidden, so a hidden rider
                // never stays selected. Under 18 gets no riders.
                if (age < 18) {
                    entry.termCheckBox.setChecked(false);
                    entry.cirCheckBox.setChecked(false);
                    entry.cirCheckBox.setVisibility(View.GONE);
                    entry.termCheckBox.setVisibility(View.GONE);
                    return;
                }
                entry.cirCheckBox.setVisibility(View.VISIBLE);
                entry.termCheckBox.setVisibility(View.VISIBLE);
                return;
            }
            // Every premium option other than 0 reaches here, so riders are cleared and hidden at
            // any age.
            entry.sanchayPremLayout.setHint("Min 2,00,000");
            entry.minSumAssured = 200000;
            entry.termCheckBox.setChecked(false);
            entry.cirCheckBox.setChecked(false);
            entry.cirCheckBox.setVisibility(View.GONE);
            entry.termCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
