package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

/**
 * Recomputes the entry's derived value from the premium field, the selected
 * option and the spinner whenever the text changes, or asks for the age when
 * it is missing.
 */
public final class PremDataPremiumWatcher implements TextWatcher {
    private final UmangPremDataEntry entry;

    public PremDataPremiumWatcher(UmangPremDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Recomputes only when premium and age both hold text; the Editable passed in is not read,
        // and both fields are read directly.
        if (!(entry.premiumEdit.getText().length() == 0) && !(entry.ageEdit.getText().length() == 0)) {
            // The option, amount and term are stored on the entry first, then passed to the
            // calculation.
            entry.defaultOption = entry.selectedOption();
            entry.premiumAmount = ReportFormHelper.readLongField(entry.premiumEdit);
            entry.pptYears = ReportFormHelper.readSpinnerInt(entry.pptSpinner);
            entry.sumAssured = UmangPremDataEntry.computeSumAssured(
                    entry, entry.defaultOption, entry.premiumAmount, entry.pptYears);
        } else if (entry.ageEdit.getText().length() == 0) {
            entry.ageEdit.requestFocus();
            entry.ageEdit.setError("Age is required!!");
        }
    }
}
