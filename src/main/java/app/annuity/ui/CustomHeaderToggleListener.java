/*
 * Switch handler for a custom PDF header. For premium users it shows or hides the header and
 * subheader inputs to match the switch. Other users get an alert, and the switch is forced back
 * off.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.view.View;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class CustomHeaderToggleListener implements View.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public CustomHeaderToggleListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isPremium = IllustrationState.r_premium;

        if (isPremium) {
            boolean isChecked = activity.binding.includeCustPdf.swChangeHeader.isChecked();
            if (isChecked) {
                activity.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                activity.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }
        } else {
            // The message is stored on the activity first, and showAlert is then called with only
            // the activity.
            activity.alertMessage = "This feature available for Premium Version of App only!!";
            MagicAkshayDataEntry.showAlert(activity);
            // Resetting the switch means non-premium users cannot leave it on.
            activity.binding.includeCustPdf.swChangeHeader.setChecked(false);
        }
    }
}
