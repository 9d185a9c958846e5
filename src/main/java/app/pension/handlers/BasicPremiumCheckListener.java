/*
 * Reacts to a check change: when excludeGstButton is checked, the stored basePremium becomes the
 * selected premium on the shared AkshayReport, and the report's tables are rebuilt from it. The
 * comparison table is rebuilt only for plan 857 under age 86.
 */
package app.pension.handlers;

import android.util.Log;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.pension.AkshayReport;

public final class BasicPremiumCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AkshayReport report;

    public BasicPremiumCheckListener(AkshayReport report) {
        this.report = report;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AkshayReport r = report;
        // This fires both when buttonView is checked and when it is unchecked, so the state of
        // excludeGstButton is read directly; while it is unchecked nothing changes.
        if (r.excludeGstButton.isChecked()) {
            r.selectedPremium = r.basePremium;
            StringBuilder st = new StringBuilder();
            st.append("Basic Premium:").append(r.basePremium);
            Log.d("RepAkshay", st.toString());
            if (r.planNo == 857 && r.age < 86) {
                r.comparisonTable.removeAllViews();
                r.buildComparisonTable();
            }
            // The tables are emptied before rebuilding so the new rows replace the old ones rather
            // than being added after them.
            r.pensionTable.removeAllViews();
            r.buildPensionTable(r.selectedPremium);
        }
    }
}
