package app.listeners;

import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * ULIP form reset
 */
public final class UlipResetClickListener implements View.OnClickListener {
    private final UlipDataEntry entry;

    public UlipResetClickListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    /**
     * Clears the whole ULIP form through the entry.
     */
    @Override
    public void onClick(View view) {
        int state = UlipDataEntry.MAX_PLAN_ID;
        entry.calculateCagr();
    }
}
