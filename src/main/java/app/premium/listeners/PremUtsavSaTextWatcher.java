/*
 * Watches the calculation value field on the Utsav screen. After each edit that leaves the field
 * non-empty, it refills the Ltd spinner for the term selected in spPpt. Only afterTextChanged does
 * any work; the other two callbacks are empty.
 */
package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavSaTextWatcher implements TextWatcher {

    public final PremUtsavDataEntry entry;

    public PremUtsavSaTextWatcher(PremUtsavDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PremUtsavDataEntry premUtsavDataEntry = this.entry;
        // Clearing the field leaves the Ltd spinner as it was.
        if (premUtsavDataEntry.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {
            return;
        }
        Object selectedItem = premUtsavDataEntry.binding.includeUtsav.spPpt.getSelectedItem();
        // With nothing selected in spPpt, nothing is refilled. A selection that isn't an integer
        // is logged, and the spinner keeps its contents.
        if (selectedItem != null) {
            try {
                PremUtsavDataEntry.populateLtdSpinner(premUtsavDataEntry, Integer.parseInt(selectedItem.toString()));
            } catch (NumberFormatException e) {
                Log.e("TextWatcherError", "Parsing error", e);
            }
        }
    }
}
