package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

/**
 * Recomputes the sum assured as the calculation value is typed, and for the bonus plans
 * (presentations 5 and 6) the FAB and bonus rates that depend on it.
 */
public final class CalcValueTextWatcher implements TextWatcher {
    public final ShiromaniPremiumDataEntry entry;

    public CalcValueTextWatcher(ShiromaniPremiumDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ShiromaniPremiumDataEntry.updateSumAssured(entry);
        if (IllustrationState.r_presentationId == 5 || IllustrationState.r_presentationId == 6) {
            ShiromaniPremiumDataEntry.updateFabRates(entry);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
