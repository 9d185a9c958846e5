/*
 * Handles checked-state changes by reading `ltdCheck` directly rather than the `isChecked`
 * argument. When it is checked with a sum assured present, the dropdown is rebuilt. When it is
 * checked with the field empty, the check is refused. When it is unchecked, the limited PPT
 * controls are hidden.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

public final class PremiumCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MixMainDataEntry activity;

    public PremiumCheckListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.ltdCheck.isChecked()) {
            if (activity.calcValueInput.getText().length() != 0) {
                MixMainDataEntry.updateSaDropdown(activity);
            } else {
                // Focus and error point the user at the missing value, and the box is unchecked so
                // the limited option is never active without a sum assured.
                activity.calcValueInput.requestFocus();
                activity.calcValueInput.setError("Value Required!");
                activity.ltdCheck.setChecked(false);
            }
        } else {
            activity.limitedPptLabel.setVisibility(View.GONE);
            activity.limitedPptSpinner.setVisibility(View.GONE);
        }
    }
}
