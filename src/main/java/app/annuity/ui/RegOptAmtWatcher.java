package app.annuity.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

/**
 * Recomputes the regular plan's sum assured while the amount field holds text. Empty text is
 * ignored, as AmountHintListener does.
 */
public final class RegOptAmtWatcher implements TextWatcher {
    public final MagicAkshayDataEntry entry;
    public RegOptAmtWatcher(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void afterTextChanged(Editable s) {
        if (s.length() != 0) MagicAkshayDataEntry.updateSumAssured(entry);
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
