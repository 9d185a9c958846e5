package app.ui.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

/**
 * A CompoundButton.OnCheckedChangeListener implementation that handles the state changes
 * of the Critical Illness Rider (CIR) checkbox in the BachatDataEntry activity.
 *
 * This listener is responsible for:
 * - Validating the calculation value input.
 * - Calculating and displaying the CIR sum assured, capped at 25,00,000.
 * - Populating and showing the gender selection spinner.
 * - Toggling the visibility of CIR-related UI components.
 */
public final class CirToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BachatDataEntry entry;

    /**
     * Initializes the listener with a reference to the BachatDataEntry activity.
     *
     * @param entry The parent activity instance.
     */
    public CirToggleListener(final BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (entry.binding.includeRiders.cbCIR.isChecked()) {
            // Validate that the calculation value field is not empty.
            if (entry.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {
                // Unchecking re-enters this listener, whose else branch hides the CIR fields.
                entry.binding.includeRiders.cbCIR.setChecked(false);
                entry.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
                entry.binding.includeUtsav.includeSaOption.etCalcValueLayout.setError("Value Required");
                return; // Stop execution if the value is missing.
            }
            long cir_SA;
            long pr_SA;
            // Upper bound for the shown CIR sum assured: a computed 30,00,000 is shown as
            // 25,00,000.
            long maxSA = 2500000;

            // Parse the entered value to calculate the CIR sum assured.
            try {
                // Also rejects decimals and values beyond the long range.
                pr_SA = Long.parseLong
                        (entry.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString());
            } catch (final NumberFormatException e) {
                // Unchecking re-enters this listener, whose else branch hides the CIR fields.
                entry.binding.includeRiders.cbCIR.setChecked(false);
                entry.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
                entry.binding.includeUtsav.includeSaOption.etCalcValueLayout.setError("Invalid Value");
                return; // Abort if the value is not a valid number.
            }
            cir_SA = entry.calculateUtsavSumAssured(pr_SA);
            entry.binding.includeRiders.cirFrameLayout.setVisibility(View.VISIBLE);
            entry.binding.includeRiders.etCIRSALayout.setVisibility(View.VISIBLE);
            cir_SA = Math.min(cir_SA, maxSA);
            entry.binding.includeRiders.etCirSA.setText(String.valueOf(cir_SA));

            // Populate the gender selection spinner for the CIR.
            final String[] genderOptions = new String[]{"Male", "Female"};
            final ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(entry, android.R.layout.simple_spinner_item, genderOptions);
            genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            entry.binding.includeRiders.spCIRGender.setAdapter(genderAdapter);
        } else {
            // INVISIBLE keeps the space reserved, so the layout does not shift when CIR toggles.
            entry.binding.includeRiders.cirFrameLayout.setVisibility(View.INVISIBLE);
            entry.binding.includeRiders.etCIRSALayout.setVisibility(View.INVISIBLE);
        }
    }
}
