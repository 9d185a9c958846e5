package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import app.ui.listeners.IllustrationState;
import text.MessageFormatter;
import app.util.ReportFormHelper;

/**
 * Runs when a term is chosen. It stores the spinner value in policyTerm, refreshes the term options
 * and sum assured, then shows premiumTerm as "N years".
 */
public final class PolicyTermListener implements AdapterView.OnItemSelectedListener {
    public final ShiromaniPremiumDataEntry entry;

    public PolicyTermListener(ShiromaniPremiumDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // policyTerm must be set before updateTermOptions and updateSumAssured run.
        entry.policyTerm = ReportFormHelper.readSpinnerInt(entry.termSpinner);
        entry.updateTermOptions();
        ShiromaniPremiumDataEntry.updateSumAssured(entry);
        String term = MessageFormatter.appendAndBuild(new StringBuilder(), entry.premiumTerm, " years");
        entry.pptText.setText(term);
        // The full recalculation runs only for presentations 5 and 6.
        if (IllustrationState.r_presentationId == 5 || IllustrationState.r_presentationId == 6) {
            ShiromaniPremiumDataEntry.updateFabRates(entry);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action required
    }
}
