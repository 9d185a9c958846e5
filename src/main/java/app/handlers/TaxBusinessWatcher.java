package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

public final class TaxBusinessWatcher implements TextWatcher {

    private final TaxCalc taxCalc;

    public TaxBusinessWatcher(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * An emptied field is reset to "0"; that setText fires this watcher again, which then finds
     * text and recalculates the taxable income.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (taxCalc.business.getText().length() != 0) {
            TaxCalc.calculateTaxableIncome(taxCalc);
        }
        else taxCalc.business.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
