/*
 * Recalculates taxable income through TaxCalc.calculateTaxableIncome whenever the short-term gain
 * field changes, and puts "0" back into the field when it is emptied.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * On text change listener for tax calculator.
 */
public final class TaxShortTermGainWatcher implements TextWatcher {
    public final TaxCalc taxCalc;

    public TaxShortTermGainWatcher(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (taxCalc.shortTermGain.getText().length() != 0) {
            TaxCalc.calculateTaxableIncome(taxCalc);
        } else {
            // This setText fires onTextChanged again with text present, so the taxable income is
            // still recalculated.
            taxCalc.shortTermGain.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
