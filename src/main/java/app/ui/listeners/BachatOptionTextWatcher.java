/*
 * Whenever the etBachOption amount is edited, recomputes IllustrationState.r_bonusRate for a
 * BachatDataEntry. The amount is taken as a sum assured when rbBachSumAssured is checked.
 * Otherwise it is a premium that calculateSumAssuredForYear converts using age, term and cover
 * option. The resulting sum assured can also be copied into abSaEditText.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

import java.util.Objects;

public final class BachatOptionTextWatcher implements TextWatcher {
    public final BachatDataEntry entry;

    public BachatOptionTextWatcher(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BachatDataEntry entry = this.entry;
        if (Objects.requireNonNull(entry.binding.etBachOption.getText()).length() != 0) {
            // Long.valueOf throws NumberFormatException on text that is not a whole number, so the
            // field must hold digits only for this watcher to complete.
            Long sumAssured = Long.valueOf(entry.binding.etBachOption.getText().toString());
            if (entry.ageEditText.getText().length() != 0) {
                int age = ReportFormHelper.readIntInput(entry.ageEditText);
                int coverOption = entry.getSelectedCoverOption();
                int term = ReportFormHelper.readSpinnerInt(entry.binding.spinnerVriddhiTerm);
                if (entry.binding.rbBachSumAssured.isChecked()) {
                    sumAssured = Long.parseLong(entry.binding.etBachOption.getText().toString());
                } else {
                    Log.d("BachatDE", "Premium");
                    sumAssured = BachatDataEntry.calculateSumAssuredForYear(this.entry, age, term, coverOption, ReportFormHelper.readLongInput(entry.binding.etBachOption));
                }
                IllustrationState.r_bonusRate = BachatDataEntry.calculateGuaranteedAddition(entry, sumAssured, coverOption, term);
                // abSaEditText follows the derived sum assured only while cbBachAdDb is checked;
                // otherwise it keeps whatever it already held.
                if (entry.binding.cbBachAdDb.isChecked()) {
                    entry.abSaEditText.setText(String.valueOf(sumAssured));
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
