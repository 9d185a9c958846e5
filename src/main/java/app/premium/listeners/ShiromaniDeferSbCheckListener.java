/*
 * Shows deferSbLayout while deferSbCheckBox is ticked and hides it otherwise.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

public final class ShiromaniDeferSbCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShiromaniPremiumDataEntry activity;

    public ShiromaniDeferSbCheckListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from activity.deferSbCheckBox rather than from the isChecked argument,
        // so the layout follows that box whichever button fired.
        if (activity.deferSbCheckBox.isChecked()) {
            activity.deferSbLayout.setVisibility(View.VISIBLE);
        } else {
            activity.deferSbLayout.setVisibility(View.GONE);
        }
    }
}
