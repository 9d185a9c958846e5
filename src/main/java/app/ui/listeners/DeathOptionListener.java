/*
 * On each selection, reads both the death option and premium option positions into the entry and
 * logs the death option. Plan 861 reapplies the product configuration from both positions and logs
 * the age range. Plan 866 only updates the coverage label. Any other plan changes nothing beyond
 * the stored positions.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.BachatDataEntry;
import logging.LogUtil;

public final class DeathOptionListener implements AdapterView.OnItemSelectedListener {
    public final BachatDataEntry entry;

    public DeathOptionListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BachatDataEntry e = entry;
        e.saOptionPosition = e.plusDeathOptionSpinner.getSelectedItemPosition();
        e.premOptionPosition = e.premOptionSpinner.getSelectedItemPosition();
        LogUtil.appendAndLog(new StringBuilder("DeathOption:"), e.saOptionPosition, "BachatDE");
        if (e.planNo == 861) {
            // Both positions are read first so the call sees the current pair; minAge and maxAge
            // are logged after it returns.
            e.applyProductConfig(e.saOptionPosition, e.premOptionPosition);
            LogUtil.appendAndLog(new StringBuilder("861MinAge:").append(e.minAge).append(" MaxAge:"), e.maxAge, "BachatDE");
        } else if (e.planNo == 866) {
            String keywords ;
            if (e.saOptionPosition == 0) {
                keywords = "(Coverage: 1.25 times of Tabular Premium.)";
                e.deathOptionLabel.setText(keywords);
            } else {
                keywords = "(Coverage: 10 times of Tabular Premium.)";
                e.deathOptionLabel.setText(keywords);
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { /* no-op */ }
}
