/*
 * Toggles two custom-header input layouts in the report's customer PDF section to match the
 * change-header switch, which is read again on every click so the fields follow its current state.
 */
package app.premium.listeners;

import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/**
 * Shows the custom header and sub-header fields while the change-header
 * switch is checked and hides them otherwise.
 */
public final class CustomHeaderToggleListener implements View.OnClickListener {
    private final PremUtsavReport report;

    public CustomHeaderToggleListener(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        if (report.binding.includeCustPdf.swChangeHeader.isChecked()) {
            report.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
            report.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden fields also give up their layout space.
            report.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
            report.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
        }
    }
}
