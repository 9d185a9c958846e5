/*
 * Closes the Utsav data entry screen on a back press. The callback is created enabled, so once
 * registered it handles each back press while it stays enabled.
 */
package app.premium.listeners;

import androidx.activity.OnBackPressedCallback;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavBackPressCallback extends OnBackPressedCallback {

    public final PremUtsavDataEntry entry;

    public PremUtsavBackPressCallback(PremUtsavDataEntry premUtsavDataEntry) {
        super(true);
        this.entry = premUtsavDataEntry;
    }

    @Override
    public void handleOnBackPressed() {
        this.entry.finish();
    }
}
