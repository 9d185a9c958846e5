package app.listeners;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * NAV received for the specific ulip
 */
public final class UlipNavDataListener implements k6.l {
    private final UlipDataEntry entry;

    public UlipNavDataListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCancelled(k6.c_2 error) {
    }

    /**
     * Each child is a company whose key must be an integer string. Its children map each fund name
     * to its NAV as a Double.
     */
    @Override
    public void onDataChange(k6.b_2 snapshot) {
        Iterator childIterator = snapshot.a.iterator();
        k6.a_2 children = new k6.a_2(snapshot, childIterator);
        P4.w_2 childCursor = new P4.w_2(children, 4);
        while (childCursor.hasNext()) {
            k6.b_2 child = (k6.b_2) childCursor.next();
            String companyIndex = child.b.b();
            Map<String, Double> funds = new HashMap<>();
            // For each company index, get funds under it
            Iterator grandChildIterator = child.a.iterator();
            k6.a_2 grandChildren = new k6.a_2(child, grandChildIterator);
            P4.w_2 grandChildCursor = new P4.w_2(grandChildren, 4);
            while (grandChildCursor.hasNext()) {
                k6.b_2 grandChild = (k6.b_2) grandChildCursor.next();
                funds.put(grandChild.b.b(), (Double) t6.b_2.b(grandChild.a.b.getValue(), Double.class));
            }
            // Combined into main nav map
            entry.fetchedNavMap.put(Integer.parseInt(companyIndex), funds);
        }
        // The data is marked loaded only after every company is stored, and then the display is
        // refreshed once.
        entry.navLoaded = true;

        UlipDataEntry.updateNavDisplay(entry); // Data updated on screen & entry
    }
}
