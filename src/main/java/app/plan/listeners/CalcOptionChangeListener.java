/*
 * Keeps the calculation section and IllustrationState.r_calc_option in step with the radio group,
 * relabelling the value field and showing the premium mode spinner only for the Premium choice.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class CalcOptionChangeListener
        implements RadioGroup.OnCheckedChangeListener {

    public final MasterDataEntry entry;

    public CalcOptionChangeListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads each button's checked state rather than checkedId, so a group with no checked
        // button falls through to option 3.
        if (entry.binding.includeCalcSA.rbSumAssured.isChecked()) {
            IllustrationState.r_calc_option = 1;
            entry.binding.includeCalcSA.tvSumAssured.setText("Sum Assured");
            // Only the Sum Assured choice uses the entry's minimum sum assured text as the hint;
            // the other two choices clear the hint.
            entry.binding.includeCalcSA.etCalcValueLayout.setHint(entry.sminSA);
            entry.binding.includeCalcSA.spinnerPremMode.setVisibility(View.GONE);
        } else if (entry.binding.includeCalcSA.rbPremium.isChecked()) {
            IllustrationState.r_calc_option = 2;
            entry.binding.includeCalcSA.spinnerPremMode.setVisibility(View.VISIBLE);
            entry.binding.includeCalcSA.tvSumAssured.setText("Premium");
            entry.binding.includeCalcSA.etCalcValueLayout.setHint("");
        } else {
            IllustrationState.r_calc_option = 3;
            // Plan 945 labels the third option Survival Benefit, and every other plan labels it
            // Maturity Benefit.
            if (entry.planNo == 945)
                entry.binding.includeCalcSA.tvSumAssured.setText("Survival Benefit");
            else
                entry.binding.includeCalcSA.tvSumAssured.setText("Maturity Benefit");
            entry.binding.includeCalcSA.spinnerPremMode.setVisibility(View.GONE);
            entry.binding.includeCalcSA.etCalcValueLayout.setHint("");
        }
    }
}
