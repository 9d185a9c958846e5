/*
 * Recomputes the Utsav deferment and income-start labels whenever a PPT value is picked. It reads
 * the age field and the selected spinner text as integers, and it rebuilds the limited-term
 * spinner through populateLtdTermSpinner only while cbUtsavLtd is checked.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.BachatDataEntry;

/**
 * Listener on the PPT spinner ({@code binding.includeUtsav.spPpt}) used to recompute
 * the deferment and income-start labels and, when {@code cbUtsavLtd} is checked,
 * to refresh the limited-premium details.
 */
public final class PptSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BachatDataEntry entry;
    public PptSpinnerListener(BachatDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final BachatDataEntry e = this.entry;
        try {
            int age = Integer.parseInt(e.binding.includeAgeDate.etEVAge.getText().toString());
            int ppt = Integer.parseInt(e.binding.includeUtsav.spPpt.getSelectedItem().toString());
            // Deferment is 10 - ppt for a ppt of 8 or less and 2 otherwise, so it never drops
            // below 2. Example: ppt 5 at age 30 gives deferment 5, income start year 5 + 5 + 1 =
            // 11 and income start age 30 + 5 + 5 = 40; ppt 12 gives deferment 2 and year 15.
            int defermentYears = (ppt < 9) ? (11 - ppt) - 1 : 2;
            int incomeStartYear = defermentYears + ppt + 1;
            int incomeStartAge = age + defermentYears + ppt;
            e.binding.includeUtsav.tvDeferment.setText(defermentYears + " years");
            e.binding.includeUtsav.tvIncomeStartLabel.setText("Income Start Year:\n\nIncome Start Age:");
            String suffix = PublicFunctions.getOrdinalSuffix(incomeStartYear);
            e.binding.includeUtsav.tvIncomeStart.setText(incomeStartYear + " " + suffix + " policy year\n\n(From Age " + incomeStartAge + " years)");
            e.binding.includeUtsav.tvIncomeStartDisclaimer.setText("Note: Survival Benefit shall be paid at the end of the policy year only!");
            if (e.binding.includeUtsavLtd.cbUtsavLtd.isChecked()) {
                BachatDataEntry.populateLtdTermSpinner(e, ppt);
            }
        } catch (java.lang.NumberFormatException nfe) {
            // An empty or non-numeric age or PPT is only logged, and the previous labels stay on
            // screen.
            Log.e("BachatDE", "ppt error");
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No-op: this listener intentionally does nothing when nothing is selected in `adapterView`.
    }
}
