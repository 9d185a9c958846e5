/*
 * Rebuilds the annuity form when the main plan spinner changes: position 0 means plan 857 and any
 * other position means plan 858. The code is stored in the activity's pendingIndex. The age then
 * sets the deferment terms (858 only) and the annuity options, and if the inputs are valid the
 * pension is recomputed.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.Objects;

public final class PlanSelectionListener implements AdapterView.OnItemSelectedListener {

    public final MagicAkshayDataEntry activity;

    public PlanSelectionListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        MagicAkshayDataEntry activity = this.activity;

        int index = activity.binding.includeAnnuityDE.spMainPlan.getSelectedItemPosition();

        // Nothing is done until an age is entered, because both the term limit and the option list
        // depend on it.
        if (Objects.requireNonNull(activity.binding.includeAnnuityDE.mainAge.getText()).length() != 0) {

            int age = ReportFormHelper.readIntInput(activity.binding.includeAnnuityDE.mainAge);

            if (index == 0) {
                activity.pendingIndex = 857;
                activity.binding.includeAnnuityDE.annuityMoreOptionsLayout.setVisibility(View.GONE);
            } else {
                // plan 858 offers a deferment term
                activity.pendingIndex = 858;
                activity.binding.includeAnnuityDE.annuityMoreOptionsLayout.setVisibility(View.VISIBLE);
                ArrayList<Integer> shantiDefTermList = new ArrayList<>();
                // terms 1..12, limited so that age plus term stays within 80
                int maxTerm = Math.min(12, 80 - age);
                // The loop body is empty, so the list is filled and term moved on only by the
                // addAndSum call. For age 72, maxTerm = min(12, 8) = 8 and the loop runs while
                // term is below 9. At 80 or older, maxTerm is 0 or less and the list stays empty.
                for (int term = 1; term < maxTerm + 1; term = ReportFormHelper.addAndSum(term, term, 1, shantiDefTermList)) {}
                ArrayAdapter<Integer> defTermAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, shantiDefTermList);
                activity.binding.includeAnnuityDE.spShantiDefTerm.setAdapter(defTermAdapter);
            }

            // The code read back here was set in the branch above, and it decides which option
            // list is built.
            int pendingIndex = activity.pendingIndex;
            ArrayList<String> annuityOptionList = new ArrayList<>();
            if (pendingIndex == 857) {
                // Plan 857 offers ten options below age 86 and only Option F from 86 up.
                if (age < 86) {
                    ReportFormHelper.addFour(annuityOptionList, "Option A", "Option B", "Option C", "Option D");
                    ReportFormHelper.addFour(annuityOptionList, "Option E", "Option F", "Option G", "Option H");
                    annuityOptionList.add("Option I");
                    annuityOptionList.add("Option J");
                } else {
                    annuityOptionList.add("Option F");
                }
            } else if (pendingIndex == 858) {
                annuityOptionList.add("Single Life");
                annuityOptionList.add("Joint Life");
            }

            ArrayAdapter<String> optionAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, annuityOptionList);
            activity.binding.includeAnnuityDE.spAnnuityOpt.setAdapter(optionAdapter);

            // Index 5 is Option F only in the ten-entry list, so the preset is skipped when the
            // one-entry list is shown.
            if (pendingIndex == 857 && age < 86)
                activity.binding.includeAnnuityDE.spAnnuityOpt.setSelection(5); // Option F

            // Runs after both spinners have their new adapters and pendingIndex has been set.
            MagicAkshayDataEntry.updateAnnuityLayouts(activity);

            int planCode = activity.getMainPlanCode();

            if (MagicAkshayDataEntry.isInputValid(activity, planCode)) {
                long purchasePrice = ReportFormHelper.readLongInput(activity.binding.includeAnnuityDE.annuityOptAmt);
                // As in PaymentModeListener, the deferment term is read and stored in
                // IllustrationState only for plan 858; other plans use 0.
                int deferredPeriod = planCode == 858 ? IllustrationState.r_deferment_term = ReportFormHelper.readSpinnerInt(activity.binding.includeAnnuityDE.spShantiDefTerm) : 0;
                boolean purchasePricePayment = activity.binding.includeAnnuityDE.rbPP.isChecked();
                MagicAkshayDataEntry.calculatePension(this.activity, planCode, age, deferredPeriod, purchasePrice, purchasePricePayment);
            }
        }
    }
}
