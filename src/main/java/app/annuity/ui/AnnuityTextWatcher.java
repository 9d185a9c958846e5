/*
 * Text watcher that recalculates the pension after each edit, using the same read, validate and
 * calculate steps as the annuity spinner listeners. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class AnnuityTextWatcher implements TextWatcher {
    public final MagicAkshayDataEntry activity;

    public AnnuityTextWatcher(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        int defaultIndex = MagicAkshayDataEntry.DEFAULT_INDEX;

        int planCode = activity.getMainPlanCode();

        // This runs on every keystroke, so partly typed values reach isInputValid first, and the
        // calculation only proceeds when it accepts them.
        if (MagicAkshayDataEntry.isInputValid(activity, planCode)) {
            long amount = ReportFormHelper.readLongInput(activity.binding.includeAnnuityDE.annuityOptAmt);

            int retireTerm = 0;
            // Only plan 858 reads a deferment term and stores it in IllustrationState. Other plans pass a
            // term of 0.
            if (planCode == 858) {
                retireTerm = ReportFormHelper.readSpinnerInt(activity.binding.includeAnnuityDE.spShantiDefTerm);
                IllustrationState.r_deferment_term = retireTerm;
            }

            boolean modePP = activity.binding.includeAnnuityDE.rbPP.isChecked();
            int age = ReportFormHelper.readIntInput(activity.binding.includeAnnuityDE.mainAge);

            MagicAkshayDataEntry.calculatePension(activity, planCode, age, retireTerm, amount, modePP);
        }
    }

   }
