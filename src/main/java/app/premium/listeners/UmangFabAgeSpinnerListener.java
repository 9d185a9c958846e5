/*
 * Reacts to a new maturity year choice. It reads policyYears from maturityYearSpinner and relabels
 * the FAB age hint with it. It then refreshes the FAB age value for the bonus option currently
 * selected, using getFabRate and IllustrationState.r_fab_rate.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

public final class UmangFabAgeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final UmangPremDataEntry entry;

    public UmangFabAgeSpinnerListener(UmangPremDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        UmangPremDataEntry entry = this.entry;
        entry.policyYears = ReportFormHelper.readSpinnerInt(entry.maturityYearSpinner);
        entry.fab100AgeLayout.setHint("FAB-Age " + entry.policyYears);
        // This listener isn't told about the bonus option, so the option is read back from its own
        // spinner.
        entry.bonusOptionIndex = entry.bonusOptionSpinner.getSelectedItemPosition();
        UmangPremDataEntry.getFabRate(entry, entry.bonusOptionIndex);
        // The index is policyYears minus ageYears. For example, 85 and 40 read entry 45.
        entry.fabAgeEdit.setText(String.valueOf(IllustrationState.r_fab_rate[entry.policyYears - entry.ageYears]));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
