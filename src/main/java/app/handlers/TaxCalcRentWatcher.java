package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/**
 * Recalculates tax whenever the rent field changes.
 */
public final class TaxCalcRentWatcher implements TextWatcher {

    public final TaxCalc calc;

    public TaxCalcRentWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field is refilled with "0". That setText fires this watcher again, which then
        // recalculates with a rent of zero.
        if (calc.rentInput.getText().length() != 0) TaxCalc.calculateTax(calc);
        else calc.rentInput.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {}
    }
