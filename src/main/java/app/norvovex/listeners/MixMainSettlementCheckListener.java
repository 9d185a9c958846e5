/*
 * Handles taps on the settlement checkbox. Ticking it shows the settlement spinner only when
 * activity.planNo is one of a fixed set of plan numbers; for any other plan it shows an alert,
 * unticks the box and hides the spinner again.
 */
package app.norvovex.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

public final class MixMainSettlementCheckListener implements View.OnClickListener{
    public final MixMainDataEntry activity;
    public MixMainSettlementCheckListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view is cast directly, so this listener must be attached to a CheckBox; any other
        // view type throws ClassCastException here.
        CheckBox checkBox = (CheckBox) view;
        MixMainDataEntry activity = this.activity;
        if (checkBox.isChecked()) {
            // Twelve plan numbers are accepted; any planNo outside this list takes the rejection
            // branch.
            if (activity.planNo != 914
                    && activity.planNo != 936
                    && activity.planNo != 915
                    && activity.planNo != 917
                    && activity.planNo != 933
                    && activity.planNo != 920
                    && activity.planNo != 921
                    && activity.planNo != 947
                    && activity.planNo != 948
                    && activity.planNo != 943
                    && activity.planNo != 944
                    && activity.planNo != 860) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Settlement option not available for the selected plan!!");
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                builder.create().show();

                // The dialog does not block, so the box is unticked and the spinner hidden right
                // after show() returns, while the alert is still on screen.
                activity.settlementCheck.setChecked(false);
                activity.settlementSpinner.setVisibility(View.INVISIBLE);
            } else {
                activity.settlementSpinner.setVisibility(View.VISIBLE);
            }
        } else {
            // Only a user untick resets sanchayYear to 0. INVISIBLE hides the layout but
            // keeps its space.
            activity.settlementSpinner.setVisibility(View.INVISIBLE);
            activity.sanchayYear = 0;
        }
    }

}
