package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * Recalculates the taxable income whenever the other-interest field changes.
 */
public final class TaxCalcOtherInterestWatcher implements TextWatcher {

    public final TaxCalc calc;

    public TaxCalcOtherInterestWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field is refilled with "0". That setText fires this watcher again, which then
        // recalculates with zero other interest.
        if (calc.interestOther.getText().length() != 0) TaxCalc.calculateTaxableIncome(calc);
        else calc.interestOther.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {}
    }
