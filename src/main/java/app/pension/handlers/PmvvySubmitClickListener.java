/*
 * Validates the PMVVY entry form when the submit button is pressed and opens the report screen
 * only for valid input. Name, age and the amount must be non-empty, in that order, and the first
 * empty one gets an error and focus. Next, the title, name, age, amount and calculation option are
 * written into the shared IllustrationState. Then the age must be at least 60 and the amount must
 * lie inside the screen's purchase-price or pension bounds, depending on the radio choice. If all
 * checks pass, the selection and mode are recorded and the report activity starts.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evmezo.creation_plan.pension.DataPMVVY;
import com.evmezo.creation_plan.pension.PmvvyReport;

public final class PmvvySubmitClickListener implements View.OnClickListener {
    private final DataPMVVY screen;

    public PmvvySubmitClickListener(DataPMVVY screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(final View view) {
        // Each check returns early, so at most one field shows an error per press.
        if (screen.nameInput.getText().toString().trim().isEmpty()) {
            screen.nameInput.setError("Name is required !!");
            screen.nameInput.requestFocus();
            return;
        }

        if (screen.ageInput.getText().toString().trim().isEmpty()) {
            screen.ageInput.setError("Age is required !!");
            screen.ageInput.requestFocus();
            return;
        }

        // The error text follows the radio choice, matching the label that
        // PensionTypeSelectListener sets.
        if (screen.optionInput.getText().toString().trim().isEmpty()) {
            if (screen.sumAssuredRadio.isChecked()) {
                screen.optionInput.setError("Purchase price is required !!");
            } else {
                screen.optionInput.setError("Pension is required !!");
            }
            screen.optionInput.requestFocus();
            return;
        }
        // The shared state is written before the age and range checks, so a rejected submit still
        // leaves these values updated.
        IllustrationState.r_suffix = screen.prefixSpinner.getSelectedItem().toString();
        IllustrationState.r_name = screen.nameInput.getText().toString();
        IllustrationState.r_age = getAgeValue(screen.ageInput);
        IllustrationState.r_pmvvyReqValue = getPensionOrPurchasePriceValue();
        // 1 means purchase price and 0 means pension.
        IllustrationState.r_calc_option = screen.sumAssuredRadio.isChecked() ? 1 : 0;

        // Age text that cannot be parsed becomes 0, so it is rejected here as being under 60.
        if (IllustrationState.r_age < 60) {
            AlertDialog.Builder alert = new AlertDialog.Builder(screen);
            alert.setMessage("Minimum Age is 60 !!");
            alert.setTitle("Alert!");
            alert.setCancelable(true);
            alert.create().show();
        } else {
            if (screen.sumAssuredRadio.isChecked()) {
                // Both bounds are inclusive. For example, with bounds of 150000 and 1500000, an
                // entry of 150000 passes and 149999 shows the alert.
                if ((IllustrationState.r_pmvvyReqValue <= screen.purchasePriceMax) && (IllustrationState.r_pmvvyReqValue >= screen.purchasePriceMin)) {
                    sendData();
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(screen);
                    alert.setMessage("Check the required Purchase Price !!");
                    alert.setTitle("Alert!");
                    alert.setCancelable(true);
                    alert.create().show();
                }
            } else {
                if ((IllustrationState.r_pmvvyReqValue <= screen.pensionMax) && (IllustrationState.r_pmvvyReqValue >= screen.pensionMin)) {
                    sendData();

                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(screen);
                    alert.setMessage("Check required pension entered !!");
                    alert.setTitle("Alert!");
                    alert.setCancelable(true);
                    alert.create().show();
                }
            }
        }
    }

    /**
     * Records the choice between purchase price and pension and the mode position just before the
     * report activity is started.
     */
    private void sendData() {
        IllustrationState.r_pmvvyPPSelected = screen.sumAssuredRadio.isChecked();
        IllustrationState.r_mode = screen.annuityModeSpinner.getSelectedItemPosition();
        screen.startActivity(new Intent(screen, PmvvyReport.class));
    }

    /**
     * Any text that is not an integer, such as "6O", is treated as 0.
     */
    private int getAgeValue(EditText input) {
        int age = 0;
        try {
            age = Integer.parseInt(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            // invalid input counts as zero
        }
        return age;
    }

    /**
     * The amount is parsed as a long, and text with separators, such as "1,50,000", fails to parse
     * and becomes 0 before the range check.
     */
    private long getPensionOrPurchasePriceValue() {
        EditText input = screen.optionInput;
        long value = 0L;
        try {
            value = Long.parseLong(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            // invalid input counts as zero
        }
        return value;
    }
}
