/*
 * Keeps the taxable income in step with typing through onTextChanged alone. The test reads
 * calc.agriculturalIncome, not the s argument: a non-empty field triggers
 * TaxCalc.calculateTaxableIncome, while an empty one is set to "0" and no calculation runs in that
 * call.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * Recalculates the taxable income whenever the agricultural-income field changes.
 */
public final class TaxCalcIncomeWatcher implements TextWatcher {
    public final TaxCalc calc;

    public TaxCalcIncomeWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (calc.agriculturalIncome.getText().length() != 0) TaxCalc.calculateTaxableIncome(calc);
        else calc.agriculturalIncome.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {}
    }
