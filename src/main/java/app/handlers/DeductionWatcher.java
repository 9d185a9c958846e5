package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/** Recalculates the deductions figure whenever the deductions field changes; an emptied field is reset to "0". */
public final class DeductionWatcher implements TextWatcher {

    public final TaxCalc calc;

    public DeductionWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TaxCalc calculator = calc;
        // This checks the field itself rather than s; unlike the other watchers, it runs
        // recalculateDeduction.
        if (calculator.deductionField.getText().length() != 0) {
            TaxCalc.recalculateDeduction(calculator);
        } else {
            // Writing "0" fires this watcher again with non-empty text, and that pass
            // recalculates.
            calculator.deductionField.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
