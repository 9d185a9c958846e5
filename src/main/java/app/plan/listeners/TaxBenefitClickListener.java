/*
 * Keeps r_taxbenefit_flag and the tax slab spinner in step with a checkbox: checking sets the flag
 * to 1 and shows the spinner, unchecking sets 0 and hides it.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class TaxBenefitClickListener implements View.OnClickListener {
    public final MasterDataEntry screen;

    public TaxBenefitClickListener(MasterDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (((CheckBox) v).isChecked()) {
            IllustrationState.r_taxbenefit_flag = 1;
            this.screen.taxSlabSpinner.setVisibility(View.VISIBLE);
        } else {
            IllustrationState.r_taxbenefit_flag = 0;
            // INVISIBLE keeps the spinner's layout space, so the form does not shift.
            this.screen.taxSlabSpinner.setVisibility(View.INVISIBLE);
        }
    }
}
