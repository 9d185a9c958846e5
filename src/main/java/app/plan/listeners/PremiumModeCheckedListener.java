package app.plan.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterReport;

public final class PremiumModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final MasterReport report;

    public PremiumModeCheckedListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId picks one column of the per-mode arrays: 1 yearly, 2 half-yearly, 3 quarterly,
        // 4 monthly, so index 0 is never read here. Any other id, such as -1 after the group is
        // cleared, matches no case and leaves the summary as it was. Case labels on R.id need the
        // ids to be compile-time constants.
        switch (checkedId) {
            case R.id.rb_yly:
                report.binding.includePremSummary.tvMode.setText("Yearly Premium");
                // Every case shows the second-year row and the mode group, so no choice hides
                // them.
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                // The total comes first. The break-up in brackets is the base premium plus that
                // year's tax, both from the same index.
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.firstYearPremiums[1]));
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[1]) + " + " + report.amountFormat.format(report.firstYearTaxes[1]) + ")");
                // The second year reuses the same base premium; only the tax array changes.
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.secondYearPremiums[1]));
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[1]) + " + " + report.amountFormat.format(report.secondYearTaxes[1]) + ")");
                break;

            // The layout matches the yearly case but reads index 2.
            case R.id.rb_hly:
                report.binding.includePremSummary.tvMode.setText("Half Yearly Premium");
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.firstYearPremiums[2]));
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[2]) + " + " + report.amountFormat.format(report.firstYearTaxes[2]) + ")");
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.secondYearPremiums[2]));
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[2]) + " + " + report.amountFormat.format(report.secondYearTaxes[2]) + ")");
                break;

            // The layout matches the yearly case but reads index 3.
            case R.id.rb_qly:
                report.binding.includePremSummary.tvMode.setText("Quarterly Premium");
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.firstYearPremiums[3]));
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[3]) + " + " + report.amountFormat.format(report.firstYearTaxes[3]) + ")");
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.secondYearPremiums[3]));
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[3]) + " + " + report.amountFormat.format(report.secondYearTaxes[3]) + ")");
                break;

            // The layout matches the yearly case but reads index 4.
            case R.id.rb_mly:
                report.binding.includePremSummary.tvMode.setText("Monthly Premium");
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.firstYearPremiums[4]));
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[4]) + " + " + report.amountFormat.format(report.firstYearTaxes[4]) + ")");
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.secondYearPremiums[4]));
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiums[4]) + " + " + report.amountFormat.format(report.secondYearTaxes[4]) + ")");
                break;
        }
    }
}
