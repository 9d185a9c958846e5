package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.main.MasterDataEntry;

/**
 * Each click that leaves this box checked sets the rider flag and unchecks the conflicting rider
 * box. Unchecking clears the flag.
 */
public final class AbRiderCheckListener implements View.OnClickListener {

    public final MasterDataEntry entry;

    public AbRiderCheckListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        boolean r_ab_rid = ((CheckBox) v).isChecked();
        if (r_ab_rid) {
            IllustrationState.r_ab_rider_flag = 1;
            entry.adDbCheck.setChecked(false);
            IllustrationState.r_abdb_rider_flag = 0;
        } else {
            IllustrationState.r_ab_rider_flag = 0;
        }
    }
}
