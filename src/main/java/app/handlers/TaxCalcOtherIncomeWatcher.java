/*
 * Drives TaxCalc.calculateTaxableIncome from onTextChanged, leaving the other callbacks empty. It
 * inspects calc.otherIncome, not s: non-empty text recalculates, while an empty field is set to
 * "0" with no calculation in that call.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * Recalculates the taxable income whenever the other-income field changes.
 */
public final class TaxCalcOtherIncomeWatcher implements TextWatcher {
    public final TaxCalc calc;

    public TaxCalcOtherIncomeWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (calc.otherIncome.getText().length() != 0) TaxCalc.calculateTaxableIncome(calc);
        else calc.otherIncome.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {}
    }
