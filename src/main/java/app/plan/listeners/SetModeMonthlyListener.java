package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class SetModeMonthlyListener implements View.OnClickListener {
    private final MasterDataEntry entry;

    public SetModeMonthlyListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // Value 3 is stored first, then applySelectedMode runs on this same entry.
        entry.imageId = 3;
        MasterDataEntry.showImageSourceDialog(entry);
    }
}
