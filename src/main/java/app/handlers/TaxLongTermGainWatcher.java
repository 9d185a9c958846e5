package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/** Recalculates the taxable income whenever the long-term capital gain field changes; an emptied field is reset to "0". */
public final class TaxLongTermGainWatcher implements TextWatcher {

    public final TaxCalc calc;

    public TaxLongTermGainWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TaxCalc calculator = calc;
        // This checks the field itself rather than s; like the other income watchers, it
        // recalculates the taxable income.
        if (calculator.longTermGain.getText().length() != 0) {
            TaxCalc.calculateTaxableIncome(calculator);
        } else {
            // Writing "0" fires this watcher again with non-empty text, and that pass
            // recalculates.
            calculator.longTermGain.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
