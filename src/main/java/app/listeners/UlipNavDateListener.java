/*
 * Listens to the NAV date node and stores its string value on the entry each time it changes,
 * printing it to standard output.
 */
package app.listeners;

import com.evmezo.creation_plan.ulip.UlipDataEntry;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Timestamp received for the specific ulip
 */
public final class UlipNavDateListener implements ValueEventListener {
    private final UlipDataEntry entry;

    public UlipNavDateListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    /**
     * Cancellation is ignored, so the last stored date stays in place.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // getValue returns null when the node holds no data, so navDateText can become null.
        String date = snapshot.getValue(String.class);
        entry.navDateText = date;
        System.out.println("NAV Date: " + entry.navDateText);
    }
}
