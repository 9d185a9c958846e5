/*
 * Listens to the withdrawal-options radio group and, on each change of checked button, shows or
 * hides the growth-percentage layout; only the level option hides it.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/**
 * Hides the growth-percentage field when level withdrawals are picked and
 * shows it for any other option.
 */
public final class WithdrawalOptionListener implements RadioGroup.OnCheckedChangeListener {
    private final PremUtsavReport report;

    public WithdrawalOptionListener(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        PremUtsavReport report = this.report;
        // i is the newly checked id; a cleared group reports -1, which also shows the field.
        if (i == R.id.rb_level) {
            report.binding.includeWithdrawalSetUp.etIncreasePercentLayout.setVisibility(View.GONE);
        } else {
            report.binding.includeWithdrawalSetUp.etIncreasePercentLayout.setVisibility(View.VISIBLE);
        }
    }
}
