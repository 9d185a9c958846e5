/*
 * Lets premium users show or hide the custom heading and subheading inputs with the header switch;
 * other users get an alert and the switch is turned back off.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class HeaderToggleListener implements View.OnClickListener {
    public final MasterDataEntry dataEntry;

    public HeaderToggleListener(MasterDataEntry dataEntry) {
        this.dataEntry = dataEntry;
    }

    @Override
    public void onClick(View v) {
        if (IllustrationState.r_premium) {
            if (dataEntry.binding.includeCustPdf.swChangeHeader.isChecked()) {
                dataEntry.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                dataEntry.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
            } else {
                dataEntry.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                dataEntry.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }
        } else {
            // The alert text is stored on dataEntry before showAlert is called with it.
            dataEntry.alertValue = "This feature available for Premium Version of App only!!";
            MasterDataEntry.showAlert(dataEntry);
            dataEntry.binding.includeCustPdf.swChangeHeader.setChecked(false);
        }
    }
}
