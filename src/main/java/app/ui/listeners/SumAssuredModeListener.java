/*
 * Reconfigures the Utsav sum-assured input whenever the user changes the calculation mode radio
 * group. It reads which radio button is checked rather than the checkedId argument. From that it
 * sets the value field's hint, the label above the field, and whether the premium mode spinner is
 * shown.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.BachatDataEntry;

public final class SumAssuredModeListener implements RadioGroup.OnCheckedChangeListener {
    public final BachatDataEntry entry;
    public SumAssuredModeListener(final BachatDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Sum assured and maturity (annual income) modes hide the premium mode spinner and show
        // their minimum as a hint.
        if(entry.binding.includeUtsav.includeSaOption.rbSumAssured.isChecked()){
            entry.binding.includeUtsav.includeSaOption.etCalcValueLayout.setHint("Min 5,00,000");
            entry.binding.includeUtsav.includeSaOption.tvSumAssured.setText("Sum Assured");
            entry.binding.includeUtsav.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
        }else if(entry.binding.includeUtsav.includeSaOption.rbMaturity.isChecked()){
            entry.binding.includeUtsav.includeSaOption.etCalcValueLayout.setHint("Min 50,000");
            entry.binding.includeUtsav.includeSaOption.tvSumAssured.setText("Annual Income");
            entry.binding.includeUtsav.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
        }else {
            entry.binding.includeUtsav.includeSaOption.etCalcValueLayout.setHint("");
            entry.binding.includeUtsav.includeSaOption.tvSumAssured.setText("Premium");
            entry.binding.includeUtsav.includeSaOption.spinnerPremMode.setVisibility(View.VISIBLE);
            final String[] PR_PAY_MODE = {"Yearly", "HalfYearly", "Quarterly", "Monthly", "Daily"};
            // A new adapter is set each time premium mode is chosen, with the five payment modes
            // in the order shown.
            final ArrayAdapter<String> prAdapter = new ArrayAdapter<>(entry,
                    android.R.layout.simple_spinner_item, PR_PAY_MODE);
            prAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            entry.binding.includeUtsav.includeSaOption.spinnerPremMode.setAdapter(prAdapter);
        }
    }
}
