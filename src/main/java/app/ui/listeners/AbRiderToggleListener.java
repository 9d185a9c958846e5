package app.ui.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

/**
 * A CompoundButton.OnCheckedChangeListener implementation that handles the state changes
 * of the AB rider checkbox in the BachatDataEntry activity.
 *
 * This listener keeps the AB rider and the AdDb rider mutually exclusive: checking
 * AB unchecks AdDb.
 */
public final class AbRiderToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Unchecking AdDb here fires AdDb's own listener, which does nothing because AdDb is then
     * unchecked, so the two listeners never loop.
     */
    public final BachatDataEntry entry;

    /**
     * Initializes the listener with a reference to the BachatDataEntry activity.
     *
     * @param entry The parent activity instance.
     */
    public AbRiderToggleListener(final BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Reads the AB box itself rather than isChecked; unchecking AB leaves AdDb untouched.
        if (entry.binding.includeRiders.cbAb.isChecked()) {
            entry.binding.includeRiders.cbAdDb.setChecked(false);
        }
    }
}
