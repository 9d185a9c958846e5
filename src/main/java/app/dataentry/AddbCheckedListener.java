package app.dataentry;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.termPlans.AmarDataEntry;

/**
 * Plan 870's accidental death and disability benefit shares the rider sum assured field with the
 * accident benefit: the field shows while either box is checked.
 */
public final class AddbCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AmarDataEntry entry;

    public AddbCheckedListener(AmarDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        entry.dabSaLayout.setVisibility(checked || entry.cbDab.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
