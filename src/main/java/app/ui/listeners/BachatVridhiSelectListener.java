/*
 * On a selection change, labels the chosen cover option. When both age and the etBachOption amount
 * are filled in, it also recomputes IllustrationState.r_bonusRate. The amount is a sum assured if
 * rbBachSumAssured is checked; otherwise it is a premium that calculateSumAssuredForYear converts
 * using age, term and cover option.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

import java.util.Objects;

public final class BachatVridhiSelectListener implements AdapterView.OnItemSelectedListener {

    public final BachatDataEntry entry;

    public BachatVridhiSelectListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BachatDataEntry bachatDataEntry = this.entry;
        int coverOption = bachatDataEntry.getSelectedCoverOption();
        // Only cover option 1 gets the first label; any other value, not just 2, shows the second.
        if (coverOption == 1) {
            bachatDataEntry.binding.tvVridhiSelectedCover.setText("(Option 1 -> 1.25 times Tabular Premium)");
        } else {
            bachatDataEntry.binding.tvVridhiSelectedCover.setText("(Option 2 -> 10 times Tabular Premium)");
        }
        // The label updates even on an empty form, but the bonus step needs both fields to be
        // non-empty.
        if (bachatDataEntry.ageEditText.getText().length() != 0 && Objects.requireNonNull(bachatDataEntry.binding.etBachOption.getText()).length() != 0) {
            int age = ReportFormHelper.readIntInput(bachatDataEntry.ageEditText);
            int term = ReportFormHelper.readSpinnerInt(bachatDataEntry.binding.spinnerVriddhiTerm);
            long sumAssured;
            if (bachatDataEntry.binding.rbBachSumAssured.isChecked()) {
                sumAssured = ReportFormHelper.readLongInput(bachatDataEntry.binding.etBachOption);
            } else {
                Log.d("BachatDE", "Premium");
                long premium = ReportFormHelper.readLongInput(bachatDataEntry.binding.etBachOption);
                sumAssured = BachatDataEntry.calculateSumAssuredForYear(this.entry, age, term, coverOption, premium);
            }
            // Matches the bonus step in BachatOptionTextWatcher, except that abSaEditText is not
            // updated here.
            IllustrationState.r_bonusRate = BachatDataEntry.calculateGuaranteedAddition(bachatDataEntry, sumAssured, coverOption, term);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
