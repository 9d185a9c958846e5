package app.pension.handlers;

import app.ui.listeners.CalcHelper;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.pension.ShantiReport;

/**
 * Switches the report to the alternate amount when the alternate option becomes checked.
 */
public final class AlternatePremiumCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShantiReport report;
    public AlternatePremiumCheckedListener(ShantiReport s) {
        this.report = s;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking does nothing. Work is done only while alternateOption is checked.
        ShantiReport shantiReport = this.report;
        if (shantiReport.alternateOption.isChecked()) {
            shantiReport.basicPremium = shantiReport.alternateAmount;
            CalcHelper.appendAndLogDebug(new StringBuilder("Basic Premium:"), shantiReport.alternateAmount, "d_shanti");
            // Only plan 858 rebuilds its rate rows. Details are rebuilt for every plan.
            if (shantiReport.planNo == 858) {
                shantiReport.rateLayout.removeAllViews();
                shantiReport.prepareRates();

                shantiReport.showRates();
            }
            shantiReport.detailLayout.removeAllViews();
            shantiReport.showDetails();
        }
    }
}
