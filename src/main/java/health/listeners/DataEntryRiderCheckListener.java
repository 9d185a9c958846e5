/*
 * Mirrors the two rider checkboxes into the principal's slot of IllustrationState and toggles the
 * rider input controls; DataEntryNextClickListener later reads these flags to decide which sums to
 * validate.
 */
package health.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.health.ArogyaDataEntry;

/**
 * Principal insured's rider checkboxes. Index 1 of the IllustrationState rider arrays is the principal, the
 * same slot the next button fills with "Self".
 */
public final class DataEntryRiderCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0: term rider checkbox, otherwise: AB rider checkbox
    public final int kind;
    public final ArogyaDataEntry entry;

    public DataEntryRiderCheckListener(ArogyaDataEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final ArogyaDataEntry entry = this.entry;
        switch (kind) {
            case 0:
                // The listener reads isChecked from the entry's own checkbox rather than from the
                // callback argument, so the kind 0 listener must be attached to trCheckBox.
                if (entry.trCheckBox.isChecked()) {
                    entry.trLayout.setVisibility(View.VISIBLE);
                    entry.abCheckBox.setVisibility(View.VISIBLE);
                    entry.abLayout.setVisibility(View.VISIBLE);
                    IllustrationState.r_arogya_tr[1] = true;
                    return;
                }
                // Unticking the term rider hides the AB controls but leaves abCheckBox and
                // r_arogya_ab[1] as they were; the next listener ignores the AB flag while the
                // term flag is false.
                entry.trLayout.setVisibility(View.GONE);
                entry.abCheckBox.setVisibility(View.GONE);
                entry.abLayout.setVisibility(View.GONE);
                IllustrationState.r_arogya_tr[1] = false;
                return;
            default:
                if (entry.abCheckBox.isChecked()) {
                    IllustrationState.r_arogya_ab[1] = true;
                } else {
                    IllustrationState.r_arogya_ab[1] = false;
                }
                return;
        }
    }
}
