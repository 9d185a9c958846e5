/*
 * Only onTextChanged acts: it reads calc.professionalTax rather than the changed text s. If that
 * field has text, TaxCalc.calculateTaxableIncome runs; if it is empty, "0" is written into it and
 * that call does not recalculate.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * Recalculates the taxable income whenever the professional-tax field changes.
 */
public final class TaxCalcOtherDeductionWatcher implements TextWatcher {
    public final TaxCalc calc;

    public TaxCalcOtherDeductionWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (calc.professionalTax.getText().length() != 0) TaxCalc.calculateTaxableIncome(calc);
        else calc.professionalTax.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {}
    }
