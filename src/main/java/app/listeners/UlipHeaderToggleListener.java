/*
 * Shows or hides the custom header and subheader inputs with the header switch for premium users;
 * otherwise it shows the premium alert and unchecks the switch.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Switch for custom header (premium)
 */
public final class UlipHeaderToggleListener implements View.OnClickListener {
    private final UlipDataEntry entry;

    public UlipHeaderToggleListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        if(IllustrationState.r_premium) {
            // Both inputs change together, so neither is ever visible without the other.
            if(entry.binding.includeCustPdf.swChangeHeader.isChecked()) {
                entry.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                entry.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
            } else {
                entry.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                entry.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }
        } else {
            UlipDataEntry.showPremiumAlert(entry);
            // Unchecking reverts the user's tap, so the switch stays off without premium.
            entry.binding.includeCustPdf.swChangeHeader.setChecked(false);
        }
    }
}
