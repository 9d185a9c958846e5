/*
 * Spinner listener on the annuity entry screen that recalculates the pension when a row is chosen.
 * It asks the activity to validate the current plan's input. If that passes, it reads the amount,
 * age and the PP radio state from the bound form and passes them, with the plan code and deferment
 * term, to calculatePension.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class AnnuityItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MagicAkshayDataEntry activity;

    public AnnuityItemSelectedListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int defaultIndex = MagicAkshayDataEntry.DEFAULT_INDEX;

        int planCode = activity.getMainPlanCode();

        // Nothing is read or calculated when isInputValid rejects the plan's input.
        if (MagicAkshayDataEntry.isInputValid(activity, planCode)) {
            long amount = ReportFormHelper.readLongInput(activity.binding.includeAnnuityDE.annuityOptAmt);

            int retireTerm = 0;
            // Only plan 858 reads a deferment term and stores it in IllustrationState. Other plans pass a
            // term of 0.
            if (planCode == 858) {
                retireTerm = ReportFormHelper.readSpinnerInt(activity.binding.includeAnnuityDE.spShantiDefTerm);
                IllustrationState.r_deferment_term = retireTerm;
            }

            // modePP is true when rbPP is checked and goes in as the last argument of
            // calculatePension.
            boolean modePP = activity.binding.includeAnnuityDE.rbPP.isChecked();
            int age = ReportFormHelper.readIntInput(activity.binding.includeAnnuityDE.mainAge);

            MagicAkshayDataEntry.calculatePension(activity, planCode, age, retireTerm, amount, modePP);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
