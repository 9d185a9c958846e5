/*
 * Reconfigures the includeSaOption panel of MixSubDataEntry when the radio choice changes among
 * rbSumAssured, rbMaturity and a third case treated as premium. Each branch sets the amount
 * field's hint and the label text. Only the premium branch shows the premium-mode spinner and
 * gives it a fresh adapter of five frequencies.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public  final class SumAssuredOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final MixSubDataEntry entry;
    public SumAssuredOptionListener(MixSubDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MixSubDataEntry e = entry;
        if (e.binding.includeUtsavDE.includeSaOption.rbSumAssured.isChecked()) {
            // Sum assured asks for at least 5,00,000, while maturity below asks for 50,000 and
            // relabels the amount as annual income.
            e.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setHint("Min 5,00,000");
            e.binding.includeUtsavDE.includeSaOption.tvSumAssured.setText("Sum Assured");
            e.binding.includeUtsavDE.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
        }
        else if (e.binding.includeUtsavDE.includeSaOption.rbMaturity.isChecked()) {
            e.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setHint("Min 50,000");
            e.binding.includeUtsavDE.includeSaOption.tvSumAssured.setText("Annual Income");
            e.binding.includeUtsavDE.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
        }
        else{
            e.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setHint("");
            e.binding.includeUtsavDE.includeSaOption.tvSumAssured.setText("Premium");
            e.binding.includeUtsavDE.includeSaOption.spinnerPremMode.setVisibility(View.VISIBLE);
            // A new adapter is built on each switch to premium, with the entry as Context and a
            // fixed list that puts Yearly at position 0.
            ArrayAdapter<String> premiumModeAdapter = new ArrayAdapter<>(
                    e,
                    android.R.layout.simple_spinner_item,
                    new String[]{"Yearly", "HalfYearly", "Quarterly", "Monthly", "Daily"});
            // The open list uses the platform dropdown layout, while the closed spinner uses
            // simple_spinner_item.
            premiumModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            e.binding.includeUtsavDE.includeSaOption.spinnerPremMode.setAdapter(premiumModeAdapter);
        }
    }
}
