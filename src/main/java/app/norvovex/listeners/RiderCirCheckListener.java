/*
 * Handles the critical illness rider checkbox of a MixSubDataEntry screen. When checked, it
 * derives the rider sum assured from the base value through calculateUtsavSumAssured, caps it at
 * 2,500,000, and fills the rider field and gender spinner. When unchecked, it hides the rider
 * views. The box's own state is read from the binding instead of from isChecked.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class RiderCirCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MixSubDataEntry subEntry;

    public RiderCirCheckListener(MixSubDataEntry subEntry) {
        this.subEntry = subEntry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry entry = subEntry;
        if (entry.binding.includeRiderDE.cbCIR.isChecked()){

            long cirSumAssured;
            // proceed only when a value was entered
            if(entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.getText().length() != 0){
                long utsavSum;

                long maxCirSA = 2500000;
                // Long.parseLong throws for text with non-digit characters or a value beyond the
                // long range, e.g. a 20-digit number.
                try {
                    // A parse failure clears the SA field, flags the base value field with an error
                    // and returns before any CIR view is made visible.
                    long enteredValue = Long.parseLong(entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.getText().toString());
                    utsavSum = entry.calculateUtsavSumAssured(enteredValue);
                } catch (NumberFormatException ex){
                    entry.binding.includeRiderDE.etCirSA.setText("");
                    entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.requestFocus();
                    entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setError("Invalid Value");
                    return;
                }
                entry.binding.includeRiderDE.cirFrameLayout.setVisibility(View.VISIBLE);
                entry.binding.includeRiderDE.etCIRSALayout.setVisibility(View.VISIBLE);

                // The rider amount is the smaller of the derived value and the cap, e.g. 4000000
                // becomes 2500000 while 1500000 is kept.
                cirSumAssured = Math.min(utsavSum, maxCirSA);
                entry.binding.includeRiderDE.etCirSA.setText(String.valueOf(cirSumAssured));

                // Spinner Task
                ArrayAdapter<String> gender = new ArrayAdapter<String>(entry, android.R.layout.simple_spinner_item, new String[]{"Male", "Female"});

                // The gender adapter is rebuilt each time the box is checked with a valid value.
                gender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                entry.binding.includeRiderDE.spCIRGender.setAdapter(gender);
            } else{     // SA value is empty
                // Without a base value the error is raised on the input layout, and the rider
                // views keep their earlier visibility.
                entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.requestFocus();
                entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setError("Value Required");
            }
        } else { // cir is unchecked
            // INVISIBLE keeps the rider views' space in the layout.
            entry.binding.includeRiderDE.cirFrameLayout.setVisibility(View.INVISIBLE);
            entry.binding.includeRiderDE.etCIRSALayout.setVisibility(View.INVISIBLE);
        }
    }
}
