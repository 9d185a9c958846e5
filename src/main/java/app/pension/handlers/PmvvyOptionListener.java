/*
 * Re-applies the plan range whenever the purchase-price or pension radio choice changes, using the
 * current annuity mode. It runs the same three steps as the mode spinner listener but does not
 * relabel any text.
 */
package app.pension.handlers;

import android.widget.RadioGroup;

import com.evmezo.creation_plan.pension.DataPMVVY;

/**
 * Radio button listener
 */
public final class PmvvyOptionListener implements RadioGroup.OnCheckedChangeListener {
    private final DataPMVVY screen;

    public PmvvyOptionListener(DataPMVVY screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked state is read from the radio button itself rather than from checkedId.
        screen.selectedPosition = screen.annuityModeSpinner.getSelectedItemPosition();
        screen.rangeFlag = screen.sumAssuredRadio.isChecked();
        DataPMVVY.applyPlanRange(screen, screen.selectedPosition, screen.rangeFlag);
    }
}
