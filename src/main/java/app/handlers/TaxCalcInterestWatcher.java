/*
 * Recalculates through TaxCalc.calculateTaxableIncome from onTextChanged; the other two callbacks
 * are empty. The check reads calc.interestSavings rather than s, and an empty field is filled with
 * "0" instead of triggering the calculation in that call.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * Recalculates the taxable income whenever the savings-interest field changes.
 */
public final class TaxCalcInterestWatcher implements TextWatcher {
    public final TaxCalc calc;

    public TaxCalcInterestWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (calc.interestSavings.getText().length() != 0) TaxCalc.calculateTaxableIncome(calc);
        else calc.interestSavings.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {}
    }
