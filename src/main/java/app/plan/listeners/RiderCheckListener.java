/*
 * Click handler for a rider checkbox. It records the box's state in
 * IllustrationState.r_abdb_rider_flag and, when the box is checked, unticks abCheck and clears
 * r_ab_rider_flag, so at most one of the two rider flags stays set.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class RiderCheckListener implements View.OnClickListener {
    public final MasterDataEntry screen;

    public RiderCheckListener(MasterDataEntry screen) { this.screen = screen; }

    @Override
    public void onClick(View view) {
        MasterDataEntry master = screen;
        // The cast requires this listener to be attached only to a CheckBox; any other view throws
        // ClassCastException.
        CheckBox checkBox = (CheckBox) view;
        // The flag follows the checked state of the box.
        if (checkBox.isChecked()) {
            IllustrationState.r_abdb_rider_flag = 1;
            master.abCheck.setChecked(false);
            IllustrationState.r_ab_rider_flag = 0;
        } else {
            // Unchecking leaves abCheck and r_ab_rider_flag as they are.
            IllustrationState.r_abdb_rider_flag = 0;
        }
    }
}
