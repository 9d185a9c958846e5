/*
 * Reacts to rider checkbox toggles, with the mode set at construction picking which box this
 * instance serves. Mode 0 shows or hides the term-rider sum field. Mode 1 serves the ADDB box and
 * every other mode the AB box, as their log lines show. In those two modes, ticking one accident
 * rider unticks the other, and afterwards the activity refreshes the visibility of the AB sum
 * field.
 */
package app.premium.listeners;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class RiderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final PremUtsavDataEntry activity;

    public RiderCheckListener(PremUtsavDataEntry c, int mode) {
        this.mode = mode;
        this.activity =  c;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                if (isChecked) {
                    activity.binding.includeRiders.etTermSALayout.setVisibility(View.VISIBLE);
                } else {
                    // GONE rather than INVISIBLE, so the hidden field takes no layout space.
                    activity.binding.includeRiders.etTermSALayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                Log.d(activity.logTag, "cbAdDb checked: " + isChecked);
                if (isChecked) {
                    // Only ticking clears the other box; unticking leaves it as it is.
                    activity.binding.includeRiders.cbAb.setChecked(false);
                }
                activity.updateAbsaVisibility();
                break;
            default:
                Log.d(activity.logTag, "cbAb checked: " + isChecked);
                if (isChecked) {
                    activity.binding.includeRiders.cbAdDb.setChecked(false);
                }
                activity.updateAbsaVisibility();
                break;
        }
    }
}
