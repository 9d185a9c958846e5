package app.listeners;

import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * The Calculate CAGR button of the ULIP projection block
 */
public final class UlipCagrClickListener implements View.OnClickListener {
    private final UlipDataEntry entry;

    public UlipCagrClickListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    /**
     * Recalculates the CAGR through the entry.
     */
    @Override
    public void onClick(View view) {
        entry.calculateCagr();
    }
}
