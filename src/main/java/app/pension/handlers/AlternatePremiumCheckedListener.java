/*
 * Switches the report to gross_premium when incGstRadio is checked: it sets calcPremium, logs the
 * value and rebuilds the pension table. For plan 858 it first clears the deferred table,
 * recalculates rebates and rebuilds that table too. Unchecking does nothing, because only the
 * checked state of incGstRadio is tested.
 */
package app.pension.handlers;

import app.ui.listeners.CalcHelper;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.pension.ShantiReport;

public final class AlternatePremiumCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShantiReport report;
    public AlternatePremiumCheckedListener(ShantiReport s) {
        this.report = s;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        ShantiReport shantiReport = this.report;
        if (shantiReport.incGstRadio.isChecked()) {
            shantiReport.calcPremium = shantiReport.gross_premium;
            CalcHelper.appendAndLogDebug(new StringBuilder("Basic Premium:"), shantiReport.gross_premium, "d_shanti");
            if (shantiReport.planNo == 858) {
                shantiReport.deferredTable.removeAllViews();
                shantiReport.calculateRebates();

                shantiReport.buildDeferredTable();
            }
            // Every plan reaches this rebuild, not only plan 858.
            shantiReport.pensionTable.removeAllViews();
            shantiReport.buildPensionTable();
        }
    }
}
