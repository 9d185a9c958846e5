package app.ui.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

/**
 * A CompoundButton.OnCheckedChangeListener implementation that handles the state changes
 * of the AdDb rider checkbox in the BachatDataEntry activity.
 *
 * This listener keeps the AdDb rider and the AB rider mutually exclusive: checking
 * AdDb unchecks AB.
 */
public final class AdbRiderToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Unchecking AB here fires AB's own listener, which does nothing because AB is then unchecked,
     * so the two listeners never loop.
     */
    public final BachatDataEntry entry;

    /**
     * Initializes the listener with a reference to the BachatDataEntry activity.
     *
     * @param entry The parent activity instance.
     */
    public AdbRiderToggleListener(final BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Reads the AdDb box itself rather than isChecked; unchecking AdDb leaves AB untouched.
        if (entry.binding.includeRiders.cbAdDb.isChecked()) {
            entry.binding.includeRiders.cbAb.setChecked(false);
        }
    }
}
