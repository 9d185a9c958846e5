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
        // The three medical-claim views are shown or hidden together, following the checkbox. GONE
        // also collapses their layout space.
        if (taxCalc.mediClaimCheck.isChecked()) {
            taxCalc.mediClaimSection.setVisibility(View.VISIBLE);
            taxCalc.parentAgeSpinner.setVisibility(View.VISIBLE);
            taxCalc.mediClaimExtraSection.setVisibility(View.VISIBLE);
        } else {
            taxCalc.mediClaimSection.setVisibility(View.GONE);
            taxCalc.parentAgeSpinner.setVisibility(View.GONE);
            taxCalc.mediClaimExtraSection.setVisibility(View.GONE);
        }
    }
}
