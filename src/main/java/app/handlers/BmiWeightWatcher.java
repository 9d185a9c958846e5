package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Weight watcher of BmiCalculator: the weight is read only when the range button is pressed
 * (BmiCheckClickListener), so typing changes nothing.
 */
public final class BmiWeightWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
