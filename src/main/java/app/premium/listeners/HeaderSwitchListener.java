/*
 * Shows the custom heading and subheading inputs while the header switch is on and hides them when
 * it is off, for premium users only.
 */
package app.premium.listeners;

import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

public final class HeaderSwitchListener implements View.OnClickListener {
    public final ShiromaniPremiumDataEntry activity;

    public HeaderSwitchListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (IllustrationState.r_premium) {
            if (activity.binding.includeCustPdf.swChangeHeader.isChecked()) {
                activity.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                activity.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }
        } else {
            // Without premium, the user is told the feature is locked and the switch is forced
            // back off, while the header fields keep whatever visibility they had.
            activity.alertMessage = "This feature available for Premium Version of App only!!";
            ShiromaniPremiumDataEntry.showMessage(activity);
            activity.binding.includeCustPdf.swChangeHeader.setChecked(false);
        }
    }
}
