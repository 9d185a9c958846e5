/*
 * Switches the report to singlePremium when excGstRadio is checked: it sets calcPremium, logs it
 * and rebuilds the pension table, and for plan 858 it first clears, recalculates rebates for and
 * rebuilds the deferred table. The callback's own arguments are ignored, so the radio's state
 * decides whichever button fired it.
 */
package app.pension.handlers;

import app.ui.listeners.CalcHelper;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.pension.ShantiReport;

public final class BasicPremiumCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ShantiReport report;
    public BasicPremiumCheckedListener(ShantiReport s) {
        this.report = s;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        ShantiReport shantiReport = this.report;
        if (shantiReport.excGstRadio.isChecked()) {
            shantiReport.calcPremium = shantiReport.singlePremium;
            CalcHelper.appendAndLogDebug(new StringBuilder("Basic Premium:"), shantiReport.singlePremium, "d_shanti");
            if (shantiReport.planNo == 858) {

                shantiReport.deferredTable.removeAllViews();

                shantiReport.calculateRebates();

                shantiReport.buildDeferredTable();
            }

            shantiReport.pensionTable.removeAllViews();

            shantiReport.buildPensionTable();
        }
    }
}
