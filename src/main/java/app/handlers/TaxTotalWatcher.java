package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

public final class TaxTotalWatcher implements TextWatcher {

    private final TaxCalc taxCalc;

    public TaxTotalWatcher(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * An emptied total is reset to "0"; that setText fires this watcher again, which then finds
     * text and recalculates income.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (taxCalc.totalInput.getText().length() != 0) {
            TaxCalc.updateIncome(taxCalc);
        }
        else taxCalc.totalInput.setText("0");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
