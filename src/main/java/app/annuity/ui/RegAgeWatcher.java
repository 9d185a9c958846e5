/*
 * Refreshes the plan list whenever regPlanAge gets non-empty text, passing the age and the current
 * same-life choice.
 */
package app.annuity.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

import java.util.Objects;

public final class RegAgeWatcher implements TextWatcher {
    public final MagicAkshayDataEntry entry;
    public RegAgeWatcher(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void afterTextChanged(Editable s) {
        // Clearing the field, as MainAgeWatcher does, causes no refresh because empty text is
        // skipped.
        if (Objects.requireNonNull(entry.binding.includeRegPlanDE.regPlanAge.getText()).length() != 0) {
            MagicAkshayDataEntry.populatePlanList(entry,
                    ReportFormHelper.readIntInput(entry.binding.includeRegPlanDE.regPlanAge),
                    entry.binding.includeRegPlanDE.rbSameLife.isChecked());
        }
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
