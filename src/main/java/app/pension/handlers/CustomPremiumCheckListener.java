/*
 * Reacts to a check change: when includeGstButton is checked, the premium from calculatePremium is
 * stored on the AkshayReport and the tables are rebuilt from it. The comparison table is rebuilt
 * only for plan 857 under age 86.
 */
package app.pension.handlers;

import android.util.Log;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.pension.AkshayReport;

public final class CustomPremiumCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AkshayReport report;

    public CustomPremiumCheckListener(AkshayReport report) {
        this.report = report;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AkshayReport r = report;
        if (r.includeGstButton.isChecked()) {
            // The chained assignment stores one calculatePremium result in both fields, so the
            // tables and any later reader of singlePremium see the same value.
            r.selectedPremium = r.singlePremium = r.calculatePremium();
            StringBuilder st = new StringBuilder();
            st.append("Basic Premium:").append(r.singlePremium);
            Log.d("RepAkshay", st.toString());
            if (r.planNo == 857 && r.age < 86) {
                r.comparisonTable.removeAllViews();
                r.buildComparisonTable();
            }
            r.pensionTable.removeAllViews();
            r.buildPensionTable(r.selectedPremium);
        }
    }
}
