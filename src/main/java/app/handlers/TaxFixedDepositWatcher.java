/*
 * Recalculates deductions through TaxCalc.calculateDeductions whenever the fixed deposit field
 * changes; an emptied field is set to "0", and that setText runs this watcher again, now with
 * text, so the recalculation still happens.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

public final class TaxFixedDepositWatcher implements TextWatcher {

    private final TaxCalc taxCalc;

    public TaxFixedDepositWatcher(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (taxCalc.fixedDeposit.getText().length() != 0) {
            TaxCalc.calculateDeductions(taxCalc);
        }
        else taxCalc.fixedDeposit.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
