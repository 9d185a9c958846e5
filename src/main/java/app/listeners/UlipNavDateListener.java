package app.listeners;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Timestamp received for the specific ulip
 */
public final class UlipNavDateListener implements k6.l {
    private final UlipDataEntry entry;

    public UlipNavDateListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCancelled(k6.c_2 error) {
    }

    @Override
    public void onDataChange(k6.b_2 snapshot) {
        // The value is kept as text in its stored form and replaces any earlier date.
        String date = (String) t6.b_2.b(snapshot.a.b.getValue(), String.class);
        entry.navDate = date;
        System.out.println("NAV Date: " + entry.navDate);
    }
}
