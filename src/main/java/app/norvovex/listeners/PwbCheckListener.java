/*
 * Handles taps on the PWB checkbox. The option is allowed only for seven plan numbers and only
 * when the life assured is under 18. Otherwise an alert is shown and the box is reverted. Allowed
 * checks show the age input with an "18 to 55" hint and set `IllustrationState.r_pwb_flag`;
 * unchecking hides the input and clears the flag.
 */
package app.norvovex.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

import app.ui.listeners.IllustrationState;

public final class PwbCheckListener implements View.OnClickListener {

    public final MixMainDataEntry activity;

    public PwbCheckListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
            // Both conditions must hold: an adult on a listed plan is refused, and so is a minor
            // on any other plan.
            if ((activity.planNo == 932 || activity.planNo == 934 ||
                    activity.planNo == 914 || activity.planNo == 936 ||
                    activity.planNo == 945 || activity.planNo == 948 ||
                    activity.planNo == 860) &&
                            activity.age < 18) {
                activity.pwbAgeLayout.setVisibility(View.VISIBLE);
                activity.pwbAgeLayout.setHint("18 to 55");
                activity.pwbAgeView.setVisibility(View.VISIBLE);
                IllustrationState.r_pwb_flag = 1;
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                String msg = "PWB is not implemented for the selected plan! \nor The life assured is not a minor!";
                alertDialogBuilder.setMessage(msg);
                String title = "Alert!";
                alertDialogBuilder.setTitle(title);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.create().show();
                // `r_pwb_flag` is not touched on refusal, so it keeps its previous value.
                activity.pwbCheck.setChecked(false);
            }
        } else {
            activity.pwbAgeLayout.setVisibility(View.INVISIBLE);
            activity.pwbAgeView.setVisibility(View.INVISIBLE);
            IllustrationState.r_pwb_flag = 0;
        }
    }
}
