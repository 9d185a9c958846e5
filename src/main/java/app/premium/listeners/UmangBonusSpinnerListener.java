/*
 * When a bonus option is picked, recomputes both bonus rates with UmangPremDataEntry.calcRates for
 * the current pptYears and ageYears and shows them. It then runs getFabRate for that option and
 * shows the matching entry of the shared r_fab_rate table in the FAB age field.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

import app.ui.listeners.IllustrationState;

public final class UmangBonusSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final UmangPremDataEntry entry;

    public UmangBonusSpinnerListener(UmangPremDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        UmangPremDataEntry entry = this.entry;
        entry.bonusOptionIndex = position;
        entry.bonusRate = UmangPremDataEntry.calcRates(position, entry.pptYears, entry.ageYears, true);
        // The two calls differ only in the last argument: true gives bonusRate, false gives
        // diffBonusRate.
        entry.diffBonusRate = UmangPremDataEntry.calcRates(entry.bonusOptionIndex, entry.pptYears, entry.ageYears, false);
        entry.bonusRateEdit.setText(String.valueOf(entry.bonusRate));
        entry.diffBonusRateEdit.setText(String.valueOf(entry.diffBonusRate));
        // getFabRate runs before the table is read. The entry read is at index policyYears minus
        // ageYears, e.g. 100 and 30 read entry 70, and that index has to lie inside the array.
        UmangPremDataEntry.getFabRate(entry, entry.bonusOptionIndex);
        entry.fabAgeEdit.setText(String.valueOf(IllustrationState.r_fab_rate[entry.policyYears - entry.ageYears]));

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
