/*
 * On submit, shows and starts the progress animation and reads the inputs, then either raises the
 * year alert or passes the inputs with the report's stored policy values to calculateBenefits. A
 * PremUtsavProgressHider is posted 1.5 seconds later whichever branch ran, so the indicator is
 * hidden even when the alert is shown.
 */
package app.premium.listeners;

import android.os.Handler;
import android.view.View;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/**
 * Reads the withdrawal amount, growth percentage and start/end years from the
 * withdrawal set-up, recalculates and redraws the projection, and hides the
 * progress indicator again after a short delay.
 */
public final class WithdrawalSubmitListener implements View.OnClickListener {
    public final PremUtsavReport report;

    public WithdrawalSubmitListener(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        PremUtsavReport report = this.report;
        report.binding.includeWithdrawalSetUp.progressBar.setVisibility(View.VISIBLE);
        report.binding.includeWithdrawalSetUp.progressBar.playAnimation();
        int r_age = IllustrationState.r_age;
        int r_benefitTerm = 102 - r_age;
        // An empty amount field gives a withdrawal of zero instead of a parse attempt.
        if (ReportFormHelper.getEditTextLength(report.binding.includeWithdrawalSetUp.etWithdrawalAmountLayout) != 0) {
            report.withdrawalAmount = Long.parseLong(report.binding.includeWithdrawalSetUp.etWithdrawalAmountLayout.getEditText().getText().toString());
        } else {
            report.withdrawalAmount = 0L;
        }
        int rbIncreasing = report.binding.includeWithdrawalSetUp.rgWithrawalOptions.getCheckedRadioButtonId();
        int increase_percent = 0;
        // The percentage counts only when the increasing option is checked and its field has text;
        // level or no selection gives 0 even if the field holds a value.
        if (rbIncreasing == R.id.rb_increasing &&
                ReportFormHelper.getEditTextLength(report.binding.includeWithdrawalSetUp.etIncreasePercentLayout) != 0
                && !report.binding.includeWithdrawalSetUp.etIncreasePercentLayout.getEditText().getText().toString().equals("")) {
            increase_percent = Integer.parseInt(report.binding.includeWithdrawalSetUp.etIncreasePercentLayout.getEditText().getText().toString());
        } else {
            increase_percent = 0;
        }
        int option_flag = ReportFormHelper.readSpinnerInt(report.binding.includeWithdrawalSetUp.spWithdrawalYear);
        int temp_year_duration = report.age;
        // Both spinner values (ages) are shifted down by age - 1. For example, spinner 10 with
        // age 3 gives 8.
        option_flag = option_flag - (temp_year_duration - 1);
        int option_flag2 = ReportFormHelper.readSpinnerInt(report.binding.includeWithdrawalSetUp.spWithdrawalEndYear);
        option_flag2 = option_flag2 - (temp_year_duration - 1);
        // Equal start and end years pass; only a start later than the end shows the alert and
        // skips the calculation. For example, start 8 and end 5 after the shift give the alert.
        if (option_flag > option_flag2) {
            report.showWithdrawalYearAlert();
        } else {
            report.calculateBenefits(report.ppt, report.sumAssured, IllustrationState.r_deferment_term,
                    report.roundedPremium, report.limitedPay, report.limitedPpt, report.incomeRate, report.withdrawalAmount,
                    option_flag, option_flag2, increase_percent);
        }
        // new Handler() binds to the looper of the thread running onClick, so the hider later runs
        // on that same thread.
        final Handler handler = new Handler();
        handler.postDelayed(new PremUtsavProgressHider(this), 1500);
    }
}
