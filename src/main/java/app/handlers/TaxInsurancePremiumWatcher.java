package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

/** Recalculates the deductions whenever the insurance premium field changes; an emptied field is reset to "0". */
public final class TaxInsurancePremiumWatcher implements TextWatcher {

    public final TaxCalc calc;

    public TaxInsurancePremiumWatcher(TaxCalc calc) {
        this.calc = calc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TaxCalc calculator = calc;
        // This checks the field itself rather than s, so it only works on the field it is
        // attached to.
        if (calculator.insurancePremium.getText().length() != 0) {
            TaxCalc.calculateDeductions(calculator);
        } else {
            // Writing "0" fires this watcher again with non-empty text, and that pass
            // recalculates.
            calculator.insurancePremium.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
