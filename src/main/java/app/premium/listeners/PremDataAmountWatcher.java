/*
 * Recomputes the sum assured on the shared entry whenever the watched text changes. It uses the
 * currently selected option, the policy term from pptSpinner and the income typed in incomeEdit,
 * and stores the result in entry.sumAssured.
 */
package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

public final class PremDataAmountWatcher implements TextWatcher {
    public final UmangPremDataEntry entry;

    public PremDataAmountWatcher(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty income field is replaced with 0 instead of computing. setText re-fires the
        // watchers on incomeEdit, so if this watcher is attached there, the next pass takes the
        // else branch with an income of 0.
        if (entry.incomeEdit.getText().length() == 0) { entry.incomeEdit.setText("0");
        } else {
            entry.defaultOption = entry.selectedOption();
            entry.pptYears = ReportFormHelper.readSpinnerInt(entry.pptSpinner);
            entry.incomeAmount = ReportFormHelper.readLongField(entry.incomeEdit);
            entry.sumAssured = UmangPremDataEntry.computeSumAssured(entry, entry.defaultOption, entry.incomeAmount, entry.pptYears);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
