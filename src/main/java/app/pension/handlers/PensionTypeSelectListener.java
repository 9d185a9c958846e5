/*
 * Responds to a change in the annuity-mode spinner. It re-reads the mode and the purchase-price
 * radio button into the screen's state, has the screen apply the matching plan range, and relabels
 * the pension radio button and the value label for that mode.
 */
package app.pension.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.pension.DataPMVVY;

public final class PensionTypeSelectListener implements AdapterView.OnItemSelectedListener {
    private final DataPMVVY screen;

    public PensionTypeSelectListener(DataPMVVY screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both values are re-read from the widgets rather than taken from the callback, so this
        // always agrees with the radio listener that runs the same steps.
        screen.selectedPosition = screen.annuityModeSpinner.getSelectedItemPosition();
        screen.rangeFlag = screen.sumAssuredRadio.isChecked();
        DataPMVVY.applyPlanRange(screen, screen.selectedPosition, screen.rangeFlag);
        String mode;
        // Positions 0, 1 and 2 map to yearly, half-yearly and quarterly. Any other position,
        // including 3, falls through to monthly.
        if (screen.selectedPosition == 0) {
            mode = "Yearly Pension";
        } else if (screen.selectedPosition == 1) {
            mode = "Hly Pension";
        } else if (screen.selectedPosition == 2) {
            mode = "Qly Pension";
        } else {
            mode = "Mly Pension";
        }
        screen.pensionRadio.setText(mode);

        // When purchase price is chosen, the label names the purchase price. Otherwise it shows
        // the pension mode, for example "Qly Pension".
        if (screen.rangeFlag) {
            screen.optionText.setText(screen.getString(R.string.purchase_price));
        } else {
            screen.optionText.setText(mode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
