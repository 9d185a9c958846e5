/*
 * Shows the medical layout, parent age spinner and parent layout while the medical claim checkbox
 * is ticked, and hides all three otherwise, so the three views always share one visibility.
 */
package app.handlers;

import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

public final class TaxToggleClickListener implements android.view.View.OnClickListener {

    private final TaxCalc taxCalc;

    public TaxToggleClickListener(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void onClick(View v) {
        if (taxCalc.mediClaimCheckBox.isChecked()) {
            taxCalc.mediLayout.setVisibility(View.VISIBLE);
            taxCalc.mediParentAgeSpinner.setVisibility(View.VISIBLE);
            taxCalc.mediParentLayout.setVisibility(View.VISIBLE);
        } else {
            taxCalc.mediLayout.setVisibility(View.GONE);
            taxCalc.mediParentAgeSpinner.setVisibility(View.GONE);
            taxCalc.mediParentLayout.setVisibility(View.GONE);
        }
    }
}
