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
        screen.modePosition = screen.modeSpinner.getSelectedItemPosition();
        screen.purchasePriceSelected = screen.purchasePriceRadio.isChecked();
        // The recalculation runs before the labels below are updated.
        DataPMVVY.onCalcOptionChanged(screen, screen.modePosition, screen.purchasePriceSelected);
        String mode;
        // Any position other than 0, 1 or 2 falls through to the monthly label.
        if (screen.modePosition == 0) {
            mode = "Yearly Pension";
        } else if (screen.modePosition == 1) {
            mode = "Hly Pension";
        } else if (screen.modePosition == 2) {
            mode = "Qly Pension";
        } else {
            mode = "Mly Pension";
        }
        screen.pensionModeLabel.setText(mode);

        // With purchase price chosen, the input takes the price. Otherwise it takes the pension
        // for the chosen mode, so the label repeats the mode text.
        if (screen.purchasePriceSelected) {
            screen.inputLabel.setText(screen.getString(R.string.purchase_price));
        } else {
            screen.inputLabel.setText(mode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
