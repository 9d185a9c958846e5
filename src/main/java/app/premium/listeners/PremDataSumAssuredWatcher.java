/*
 * Recomputes the sum assured from the typed value whenever the watched text changes. It uses the
 * term selected in pptSpinner and the active option, and writes both the term and the result back
 * to the entry.
 */
package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

public final class PremDataSumAssuredWatcher implements TextWatcher {
    public final UmangPremDataEntry entry;

    public PremDataSumAssuredWatcher(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable.toString();
        // Empty text leaves entry.sumAssured as it was.
        if (input.isEmpty()) return;
        // Signs, spaces and decimals stop here. A digit string beyond the long range is ignored
        // when parseLong rejects it.
        if (!input.matches("\\d+")) return;
        long inputValue;
        try {
            inputValue = Long.parseLong(input);
        } catch (NumberFormatException e) {
            return;
        }
        // Without a selected term nothing is computed. A term label that is empty or not all
        // digits also stops here, so entry.pptYears only ever changes to a parsed number.
        if (entry.pptSpinner.getSelectedItem() != null) {
            String pptValue = entry.pptSpinner.getSelectedItem().toString();
            if (pptValue.isEmpty() || !pptValue.matches("\\d+")) return;
            entry.pptYears = Integer.parseInt(pptValue);
            entry.defaultOption = entry.selectedOption();
            // The typed value is passed as the amount whatever the option. For example, 250000
            // with a 15-year term goes in as 250000 and 15.
            entry.sumAssured = UmangPremDataEntry.computeSumAssured(entry, entry.defaultOption, inputValue, entry.pptYears);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
