/*
 * Shows the custom heading and sub-heading inputs of the custom PDF section while the switch is
 * on, and removes them when it is off.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class PremUtsavCustomHeadToggle implements CompoundButton.OnCheckedChangeListener {
    public final PremUtsavReport report;

    public PremUtsavCustomHeadToggle(PremUtsavReport report) { this.report = report; }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            report.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
            report.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden inputs take no room and the section closes
            // up around them.
            report.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
            report.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
        }
    }
}
