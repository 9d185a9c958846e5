/*
 * Makes the AB rider exclusive with AB DB: checking AB sets its flag, unchecks `adDbCheck` and
 * clears the AB DB flag here, because `setChecked` does not fire the other box's click listener.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

import app.ui.listeners.IllustrationState;

public final class RiderAbListener implements View.OnClickListener {

    public final MixMainDataEntry activity;

    public RiderAbListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
            IllustrationState.r_ab_rider_flag = 1;
            activity.adDbCheck.setChecked(false);
            IllustrationState.r_abdb_rider_flag = 0;
        } else {
            IllustrationState.r_ab_rider_flag = 0;
        }
    }
}
