/*
 * Watches the EV calculation value field. After each edit that leaves text in it, rebuilds the
 * limited term spinner from the number selected in spPpt.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evmezo.creation_plan.BachatDataEntry;

public final class EvValueWatcher implements TextWatcher {
    public final BachatDataEntry entry;

    public EvValueWatcher(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* no-op */ }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { /* no-op */ }

    @Override
    public void afterTextChanged(Editable s) {
        BachatDataEntry e = entry;
        try {
            // An empty field leaves the spinner untouched; the edited text itself is never parsed
            // and only triggers the refresh.
            if (e.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {
                return;
            }

            // Ensure the spinner has a selected item
            Object selectedItem = e.binding.includeUtsav.spPpt.getSelectedItem();
            // getSelectedItem is null when spPpt has nothing selected; a non-numeric item throws
            // NumberFormatException, which is logged so the text change does not crash.
            if (selectedItem != null) {
                int ppt = Integer.parseInt(selectedItem.toString());
                BachatDataEntry.populateLtdTermSpinner(e, ppt);
            }
        } catch (NumberFormatException ex) {
            // Handle format exception and log it
            Log.e("TextWatcherError", "Parsing error", ex);
        }
    }
}
