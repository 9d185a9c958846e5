/*
 * Recomputes the annuity illustration each time the watched text changes, reading main age,
 * amount, deferment term, joint-life age and the rbPP option from the annuity section. It resets
 * the entry's age bounds from the deferment term and calls calculatePension only when the input is
 * valid and the joint-life age lies within those bounds.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class AnnuityAgeWatcher implements TextWatcher {
    public final MagicAkshayDataEntry entry;
    public AnnuityAgeWatcher(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void afterTextChanged(Editable s) {
        int regPlanCode, def, age, jLifeAge;
        long amount; boolean pp;
        int defaultIndex = MagicAkshayDataEntry.DEFAULT_INDEX;
        MagicAkshayDataEntry e = entry;
        regPlanCode = e.getMainPlanCode();
        // isInputValid gates everything, so invalid input leaves bounds and IllustrationState
        // untouched.
        if (MagicAkshayDataEntry.isInputValid(e, regPlanCode)) {
            age = ReportFormHelper.readIntInput(e.binding.includeAnnuityDE.mainAge);
            amount = ReportFormHelper.readLongInput(e.binding.includeAnnuityDE.annuityOptAmt);
            // Only 858 reads a deferment term and stores it in IllustrationState. Other plans use 0 and
            // leave IllustrationState.r_deferment_term unchanged.
            def = (regPlanCode == 858) ?
                    (IllustrationState.r_deferment_term = ReportFormHelper.readSpinnerInt(e.binding.includeAnnuityDE.spShantiDefTerm)) : 0;
            // The joint-life age is stored in IllustrationState on every valid pass, even if it
            // then fails the range check.
            jLifeAge = IllustrationState.r_joint_life_age = ReportFormHelper.readIntInput(e.binding.includeAnnuityDE.JLAnnuityAge);
            pp = e.binding.includeAnnuityDE.rbPP.isChecked();
            e.minAge = e.jointMinAge = 30;
            // Deferment shrinks the upper bound: 858 with a 5-year deferment gives maxAge 75,
            // while other plans stay at 80.
            e.jointMaxAge = e.maxAge = 80 - def;
            // Only the joint-life age is range-checked here; the main age read above is passed to
            // calculatePension unchecked.
            if (jLifeAge >= e.minAge && jLifeAge <= e.maxAge)
                MagicAkshayDataEntry.calculatePension(e, regPlanCode, age, def, amount, pp);
        }
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
