/*
 * Handles the term rider checkbox of a MixSubDataEntry screen. Checking it shows the term sum
 * assured field and fills it with the base value's derived sum assured, capped at 2,500,000;
 * unchecking hides the field. The box state is read from the binding, not from isChecked.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class RiderTermCheckListener implements CompoundButton.OnCheckedChangeListener{
        public final MixSubDataEntry subEntry;

        public RiderTermCheckListener(MixSubDataEntry subEntry) {
            this.subEntry = subEntry;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MixSubDataEntry entry = subEntry;
            if (entry.binding.includeRiderDE.cbTerm.isChecked()){
                // The field is shown before the value is validated, so it stays visible when
                // validation fails. A parse failure leaves it emptied, and an empty base value
                // leaves it unchanged.
                entry.binding.includeRiderDE.etTermSALayout.setVisibility(View.VISIBLE);
                long topupTermSA;
                // proceed only when a value was entered
                if (entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.getText().length() != 0) {
                    long utsavSum;

                    long maxTopupsSA = 2500000;
                    try {
                        // Non-numeric or overlong input clears the SA field and flags the base
                        // value field with an error.
                        long enteredValue = Long.parseLong(entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.getText().toString());
                        utsavSum = entry.calculateUtsavSumAssured(enteredValue);
                    } catch (NumberFormatException ex){
                        entry.binding.includeRiderDE.etTermSA.setText("");
                        entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.requestFocus();
                        entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setError("Invalid Value");
                        return;
                    }
                    // E.g. a derived 3200000 is written as 2500000, and 900000 as 900000.
                    topupTermSA = Math.min(utsavSum, maxTopupsSA);
                    entry.binding.includeRiderDE.etTermSA.setText(String.valueOf(topupTermSA));
                } else {    // sa empty
                    entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.requestFocus();
                    entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setError("Value Required");
                }
            } else { // term is unchecked
                // INVISIBLE keeps the field's space, and an amount already filled in stays in the
                // field.
                entry.binding.includeRiderDE.etTermSALayout.setVisibility(View.INVISIBLE);
            }

        }
    }
