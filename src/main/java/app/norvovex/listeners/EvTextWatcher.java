package app.norvovex.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

/**
 * While limited pay is ticked, every edit of the amount recomputes the sum assured and the
 * limited-pay PPT list, as ticking the box does. Empty text is ignored.
 */
public final class EvTextWatcher implements TextWatcher {
    public final MixMainDataEntry activity;
    public EvTextWatcher(MixMainDataEntry activity) { this.activity = activity; }
    @Override public void afterTextChanged(Editable s) {
        if (s.length() != 0 && activity.ltdCheck.isChecked()) MixMainDataEntry.updateSaDropdown(activity);
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
