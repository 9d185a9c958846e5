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
        MasterDataEntry q = entry;
        if (q.binding.includeCalcSA.rbSumAssured.isChecked()) {
            IllustrationState.r_calc_option = 1;
            q.binding.includeCalcSA.tvSumAssured.setText("Sum Assured");
            q.binding.includeCalcSA.etCalcValueLayout.setHint(q.sminSA);
            // The premium mode spinner shows only for the Premium option.
            q.binding.includeCalcSA.spinnerPremMode.setVisibility(View.GONE);
        } else if (q.binding.includeCalcSA.rbPremium.isChecked()) {
            IllustrationState.r_calc_option = 2;
            q.binding.includeCalcSA.spinnerPremMode.setVisibility(View.VISIBLE);
            q.binding.includeCalcSA.tvSumAssured.setText("Premium");
            q.binding.includeCalcSA.etCalcValueLayout.setHint("");
        } else {
            IllustrationState.r_calc_option = 3;
            // Plan 945 calls its option-3 amount a survival benefit.
            if (q.planNo == 945)
                q.binding.includeCalcSA.tvSumAssured.setText("Survival Benefit");
            else
                q.binding.includeCalcSA.tvSumAssured.setText("Maturity Benefit");
            q.binding.includeCalcSA.spinnerPremMode.setVisibility(View.GONE);
            q.binding.includeCalcSA.etCalcValueLayout.setHint("");
        }
    }
}
