/*
 * Reconfigures the amount input of a MixNewPlanDataEntry screen for the plan type chosen in a
 * radio group: maturity, premium or sum assured. Each branch sets the label and hint of the same
 * input. Only the premium branch shows the premium mode spinner and fills it, using the premium
 * option spinner of the same screen to pick the modes. A checkedId matching none of the three ids
 * changes nothing.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class PlanTypeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final MixNewPlanDataEntry planEntry;

    public PlanTypeRadioListener(MixNewPlanDataEntry planEntry) {
        this.planEntry = planEntry;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        MixNewPlanDataEntry entry = planEntry;
        if (checkedId == R.id.rb_maturity) {
            // step 1: hide premium mode spinner
            entry.binding.includeSaOption.spinnerPremMode.setVisibility(View.GONE);

            // step 2: ask for the desired maturity amount
            entry.binding.includeSaOption.etCalcValueLayout.setHint("Maturity");
            entry.binding.includeSaOption.tvSumAssured.setText("Enter desired Maturity Amount:");
        } else if (checkedId == R.id.rb_Premium) {

            // step 1: show premium mode spinner
            entry.binding.includeSaOption.spinnerPremMode.setVisibility(View.VISIBLE);

            // step 2: fill premium modes according to the selected premium option
            ArrayList<String> list = new ArrayList<>();
            // Position 0 of the premium option spinner offers five regular modes; any other
            // position offers only the single mode.
            if (entry.binding.includeAmritBaal.spPremiumOption.getSelectedItemPosition() == 0) {
                list.add(entry.getString(R.string.yly));
                list.add(entry.getString(R.string.hly));
                list.add(entry.getString(R.string.qly));
                list.add(entry.getString(R.string.mly));
                list.add(entry.getString(R.string.daily));
            } else {
                list.add(entry.getString(R.string.single));
            }
            // A fresh adapter is built on every premium selection, so the mode list matches the
            // premium option read at that moment.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(entry, R.layout.custom_spinner, list);
            entry.binding.includeSaOption.spinnerPremMode.setAdapter(adapter);
            entry.binding.includeSaOption.etCalcValueLayout.setHint("Premium");
            entry.binding.includeSaOption.tvSumAssured.setText("Enter Premium:");
        } else if (checkedId == R.id.rb_sumAssured) {

            // step 1: hide premium mode spinner
            entry.binding.includeSaOption.spinnerPremMode.setVisibility(View.GONE);

            // step 2: ask for the sum assured
            entry.binding.includeSaOption.etCalcValueLayout.setHint("Min 2,00,000");
            entry.binding.includeSaOption.tvSumAssured.setText("Sum Assured:");
        }

    }
}
