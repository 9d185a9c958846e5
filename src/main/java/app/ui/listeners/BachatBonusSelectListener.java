/*
 * After a spinner selection changes, refreshes the cover spinner for the typed age and recomputes
 * the shared IllustrationState.r_bonusRate. Both steps need an age. The bonus step also needs a
 * non-empty etBachOption, and it uses the selected cover option and the term from
 * spinnerVriddhiTerm.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

import java.util.Objects;

public final class BachatBonusSelectListener implements AdapterView.OnItemSelectedListener {

    public final BachatDataEntry entry;


    public BachatBonusSelectListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BachatDataEntry entry = this.entry;
        if (entry.ageEditText.length() != 0) {
            // Integer.parseInt throws NumberFormatException if the age text is not a whole number.
            BachatDataEntry.populateVriddhiCoverSpinner(entry, Integer.parseInt(entry.ageEditText.getText().toString()));
            if (Objects.requireNonNull(entry.binding.etBachOption.getText()).length() != 0) {
                // The etBachOption amount is passed as entered; unlike BachatOptionTextWatcher,
                // there is no premium-to-sum-assured conversion when rbBachSumAssured is
                // unchecked.
                IllustrationState.r_bonusRate = BachatDataEntry.calculateGuaranteedAddition(entry, ReportFormHelper.readLongObjectInput(entry.binding.etBachOption), entry.getSelectedCoverOption(), Integer.parseInt(entry.binding.spinnerVriddhiTerm.getSelectedItem().toString()));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
