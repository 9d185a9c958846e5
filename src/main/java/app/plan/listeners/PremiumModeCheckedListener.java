/*
 * Updates the premium summary panel of the MasterReport screen when a payment-mode radio button is
 * chosen. Each of the four known ids picks one index: yearly 1, half-yearly 2, quarterly 3,
 * monthly 4. That slot is read from five report arrays. fypTotalAmounts and liabilityTable3 give
 * the first- and second-year totals, basePremiumByMode gives the base shown in both break-ups, and
 * fypGstAmounts and gstAmountsAlt give the added amounts. Index 0 of these arrays is never read
 * here, and any other checkedId leaves the panel unchanged.
 */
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
        switch (checkedId) {
            case R.id.rb_yly:
                // Every case also makes the second-year row and the mode group visible, so
                // whichever mode is picked first reveals them, and no case hides them again.
                report.binding.includePremSummary.tvMode.setText("Yearly Premium");
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                // Totals are shown as stored rather than summed from the two parts in the
                // break-up, so the arrays must already agree. For example, quarterly shows
                // fypTotalAmounts[3] beside basePremiumByMode[3] + fypGstAmounts[3].
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.fypTotalAmounts[1]));
                // All amounts pass through report.amountFormat. Only the totals get the currency
                // symbol and a space in front, while each break-up is wrapped in parentheses as
                // base + addition.
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[1]) + " + " + report.amountFormat.format(report.fypGstAmounts[1]) + ")");
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.liabilityTable3[1]));
                // The second-year break-up repeats the first-year base; only the added part
                // changes, from fypGstAmounts to gstAmountsAlt.
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[1]) + " + " + report.amountFormat.format(report.gstAmountsAlt[1]) + ")");
                break;

            case R.id.rb_hly:
                report.binding.includePremSummary.tvMode.setText("Half Yearly Premium");
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.fypTotalAmounts[2]));
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[2]) + " + " + report.amountFormat.format(report.fypGstAmounts[2]) + ")");
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.liabilityTable3[2]));
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[2]) + " + " + report.amountFormat.format(report.gstAmountsAlt[2]) + ")");
                break;

            case R.id.rb_qly:
                report.binding.includePremSummary.tvMode.setText("Quarterly Premium");
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.fypTotalAmounts[3]));
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[3]) + " + " + report.amountFormat.format(report.fypGstAmounts[3]) + ")");
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.liabilityTable3[3]));
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[3]) + " + " + report.amountFormat.format(report.gstAmountsAlt[3]) + ")");
                break;

            // Monthly uses slot 4, so each array needs at least five elements or this case throws
            // ArrayIndexOutOfBoundsException.
            case R.id.rb_mly:
                report.binding.includePremSummary.tvMode.setText("Monthly Premium");
                report.binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);
                report.binding.includePremSummary.tvFirstYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.fypTotalAmounts[4]));
                report.binding.includePremSummary.tvFirstYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[4]) + " + " + report.amountFormat.format(report.fypGstAmounts[4]) + ")");
                report.binding.includePremSummary.tvSecondYearPremium.setText(report.currencySymbol + " " + report.amountFormat.format(report.liabilityTable3[4]));
                report.binding.includePremSummary.tvSecondYearPremiumBreakUp.setText("(" + report.amountFormat.format(report.basePremiumByMode[4]) + " + " + report.amountFormat.format(report.gstAmountsAlt[4]) + ")");
                break;
        }
    }
}
