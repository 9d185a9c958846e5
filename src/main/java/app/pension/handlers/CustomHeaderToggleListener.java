/*
 * Shows the custom header and sub-header fields while the header switch is on and hides them while
 * it is off, but only for premium users. For anyone else it shows an alert and forces the switch
 * back off.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.view.View;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class CustomHeaderToggleListener implements View.OnClickListener {
    private final ShantiDataEntry screen;

    public CustomHeaderToggleListener(ShantiDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (IllustrationState.r_premium) {
            if (screen.binding.includeCustPdf.swChangeHeader.isChecked()) {
                screen.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                screen.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
            } else {
                screen.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                screen.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }
        } else {
            screen.showAlert("This feature available for Premium Version of App only!!");
            // The click has already flipped the switch, so this reverts it and keeps the fields
            // hidden.
            screen.binding.includeCustPdf.swChangeHeader.setChecked(false);
        }
    }
}
