package app.listeners;

import com.evmezo.creation_plan.ulip.UlipDataEntry;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * NAV received for the specific ulip
 */
public final class UlipNavDataListener implements ValueEventListener {
    private final UlipDataEntry entry;

    public UlipNavDataListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    /**
     * Each child is a company whose key must be an integer string. Its children map each fund name
     * to its NAV as a Double.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            String companyIndex = child.getKey();
            Map<String, Double> funds = new HashMap<>();
            // For each company index, get funds under it
            for (DataSnapshot grandChild : child.getChildren()) {
                funds.put(grandChild.getKey(), grandChild.getValue(Double.class));
            }
            // Combined into main nav map
            entry.fundNavCache.put(Integer.parseInt(companyIndex), funds);
        }
        // The data is marked loaded only after every company is stored, and then the display is
        // refreshed once.
        entry.navEditable = true;

        UlipDataEntry.updateLaunchDate(entry); // Data updated on screen & entry
    }
}
