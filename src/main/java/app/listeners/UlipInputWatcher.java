/*
 * Watches the age input. As the text changes it copies the parsed age into entry.age, and after
 * each edit it rebuilds the SA options for that age and the term options for the current plan.
 */
package app.listeners;

import app.util.ReportFormHelper;
import app.ui.listeners.IllustrationState;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

    public final class UlipInputWatcher implements TextWatcher {
        private final UlipDataEntry entry;

        public UlipInputWatcher(UlipDataEntry entry) {
            this.entry = entry;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty input leaves entry.age at its last value.
            if(entry.ageInput.getText().length() != 0) {
                entry.age = ReportFormHelper.readIntInput(entry.ageInput);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field skips the refresh; non-numeric text throws NumberFormatException,
            // which is swallowed so both option lists stay as they were.
            if(editable.length() != 0) {
                try {
                    entry.updateSaOptions(Integer.parseInt(entry.ageInput.getText().toString()));
                    entry.updateTermOptions(IllustrationState.r_plan_no);
                } catch (NumberFormatException e) {
                }
            }

        }
    }
