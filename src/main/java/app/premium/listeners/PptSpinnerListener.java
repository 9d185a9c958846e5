/*
 * Recomputes the deferment period and the point where income starts each time a premium-paying
 * term is picked, and shows both in the binding's includeUtsav views. The age comes from the age
 * field and the term from the spinner's selected item, and both are parsed before any view is
 * written. If either parse fails, the method only logs and every view keeps its earlier text. When
 * the limited-option checkbox is ticked, it also has the activity refill the limited-term spinner
 * for the new term.
 */
package app.premium.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

import app.plan.listeners.PublicFunctions;

public final class PptSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PremUtsavDataEntry activity;

    public PptSpinnerListener(PremUtsavDataEntry b) {
        this.activity = b;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            int age = Integer.parseInt(activity.binding.includeAgeDate.etEVAge.getText().toString());
            int ppt = Integer.parseInt(activity.binding.includeUtsav.spPpt.getSelectedItem().toString());

            // Deferment shrinks as the term grows until it reaches 2. A term of 5 gives 10-5=5, a
            // term of 8 gives 2, and any term of 9 or more also gives 2.
            int deferment = ppt < 9 ? 10 - ppt : 2;
            // The income year counts policy years, so it is one past deferment plus term: a term
            // of 5 gives the 11th year. The start age adds the same 10 years to the age, so age 30
            // gives 40.
            int income_start_year = deferment + ppt + 1;
            int income_start_age = age + deferment + ppt;

            activity.binding.includeUtsav.tvDeferment.setText(deferment + " years");
            activity.binding.includeUtsav.tvIncomeStartLabel.setText(
                    "Income Start Year:\n\nIncome Start Age:"
            );
            String suffix = PublicFunctions.getOrdinalSuffix(income_start_year);
            activity.binding.includeUtsav.tvIncomeStart.setText(
                    income_start_year
                            + " " + suffix + " policy year\n\n"
                            + "(From Age " + income_start_age + " years)"
            );
            activity.binding.includeUtsav.tvIncomeStartDisclaimer.setText(
                    "Note: Survival Benefit shall be paid at the end of the policy year only!"
            );

            // The limited spinner is rebuilt only while the box is ticked, so that its choices
            // follow the newly selected term.
            if (activity.binding.includeUtsavLtd.cbUtsavLtd.isChecked()) {
                PremUtsavDataEntry.populateLtdSpinner(activity, ppt);
            }
        } catch (NumberFormatException nfe) {
            // An empty or non-numeric age or term lands here.
            Log.e(activity.logTag, "ppt error");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
