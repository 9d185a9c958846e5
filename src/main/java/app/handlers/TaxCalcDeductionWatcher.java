/*
 * Re-runs TaxCalc.calculateTaxableIncome as text changes, and does work only in onTextChanged. It
 * checks calc.entertainment directly rather than the changed text s. When that field is empty, it
 * writes "0" into the field instead of recalculating in that call.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * Recalculates the taxable income whenever the entertainment field changes.
 */
public final class TaxCalcDeductionWatcher implements TextWatcher {
    public final TaxCalc calc;

    public TaxCalcDeductionWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (calc.entertainment.getText().length() != 0) TaxCalc.calculateTaxableIncome(calc);
        else calc.entertainment.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {}
    }
