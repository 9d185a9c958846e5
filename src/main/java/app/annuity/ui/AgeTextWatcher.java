package app.annuity.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.MagicMix.RetireAndEnjoy;

/**
 * Every edit of the age recomputes the income age limits, as a new base plan selection does.
 */
public final class AgeTextWatcher implements TextWatcher {
    public final RetireAndEnjoy activity;
    public AgeTextWatcher(RetireAndEnjoy activity) { this.activity = activity; }
    @Override public void afterTextChanged(Editable s) {
        RetireAndEnjoy.updateAgeLimits(activity);
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
