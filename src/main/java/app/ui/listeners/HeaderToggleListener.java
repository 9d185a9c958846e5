/*
 * For premium users, shows or hides the custom heading and subheading inputs to match the
 * change-header switch. For others, it shows the premium-only alert and unchecks the switch,
 * leaving both inputs as they were.
 */
package app.ui.listeners;

import android.view.View;

import com.evmezo.creation_plan.BachatDataEntry;

public final class HeaderToggleListener implements View.OnClickListener {
    public final BachatDataEntry entry;

    public HeaderToggleListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onClick(View v) {
        BachatDataEntry e = entry;
        if (IllustrationState.r_premium) {
            if (e.binding.includeCustPdf.swChangeHeader.isChecked()) {
                e.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                e.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
            } else {
                e.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                e.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }
        } else {
            e.alertMessage = "This feature available for Premium Version of App only!!";
            e.showAlertMessage();
            // Runs after the alert and reverts the tap that checked the switch.
            e.binding.includeCustPdf.swChangeHeader.setChecked(false);
        }
    }
}
