/*
 * Recomputes the sum assured from the premium when an item is selected, but only while option 3 is
 * the active option.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

public final class PremDataPremiumTermSpinner implements AdapterView.OnItemSelectedListener {
    public final UmangPremDataEntry entry;

    public PremDataPremiumTermSpinner(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        entry.defaultOption = entry.selectedOption();
        // With any other option, or an empty age field, only defaultOption is refreshed. The term
        // comes from pptSpinner, not from the spinner that fired the event.
        if (entry.defaultOption == 3 && entry.ageEdit.getText().length() != 0) {
            entry.pptYears = ReportFormHelper.readSpinnerInt(entry.pptSpinner);
            entry.ageYears = ReportFormHelper.readIntField(entry.ageEdit);
            // Term and age are stored even when the premium is empty. The sum is recomputed only
            // once a premium has been typed.
            if (entry.premiumEdit.getText().length() != 0) {
                entry.premiumAmount = ReportFormHelper.readLongField(entry.premiumEdit);
                entry.sumAssured = UmangPremDataEntry.computeSumAssured(entry, entry.defaultOption, entry.premiumAmount, entry.pptYears);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
