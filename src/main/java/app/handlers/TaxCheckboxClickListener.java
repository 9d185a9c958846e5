/*
 * Shows the disability radio group while the 80DD checkbox is ticked and hides it otherwise, each
 * time this listener's view is clicked.
 */
package app.handlers;

import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

public final class TaxCheckboxClickListener implements android.view.View.OnClickListener {

    private final TaxCalc taxCalc;

    public TaxCheckboxClickListener(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void onClick(View v) {
        if (taxCalc.disability80ddCheckBox.isChecked()) {
            taxCalc.disabilityRadioGroup.setVisibility(View.VISIBLE);
        } else {
            taxCalc.disabilityRadioGroup.setVisibility(View.GONE);
        }
    }
}
