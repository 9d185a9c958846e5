/*
 * Records image id 2 on the entry, then opens its image source dialog. The id is set first, so it
 * is already in place when the dialog runs.
 */
package app.premium.listeners;

import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

public final class ShiromaniOptionTwoListener implements View.OnClickListener {
    public final ShiromaniPremiumDataEntry entry;
    
    public ShiromaniOptionTwoListener(ShiromaniPremiumDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void onClick(View v) {
        entry.imageId = 2;
        ShiromaniPremiumDataEntry.showImageSourceDialog(entry);
    }
}
