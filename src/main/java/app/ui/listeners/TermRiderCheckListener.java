package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

/**
 * Listener on the term-rider checkbox ({@code binding.includeRiders.cbTerm}) — toggles
 * visibility of the term-rider sum-assured field and, when checked, prefills it from
 * the {@code etEVCalcValue} field, capped at 2500000.
 */
public final class TermRiderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BachatDataEntry entry;
    public TermRiderCheckListener(BachatDataEntry entry){
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final BachatDataEntry e = this.entry;
        if (e.binding.includeRiders.cbTerm.isChecked()) {
            e.binding.includeRiders.etTermSALayout.setVisibility(View.VISIBLE);

            // With no calculated value, the error goes on the calc field and the visible term
            // field keeps its old contents.
            if (e.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {
                e.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
                e.binding.includeUtsav.includeSaOption.etCalcValueLayout.setError("Value Required");
                return;
            }
            long SA = 0;
            try {
                SA = Long.parseLong(e.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString());
            } catch (java.lang.NumberFormatException ex) {
                // Invalid value: leave the term sum assured unchanged.
                return;
            }
            long AV = e.calculateUtsavSumAssured(SA);
            // Caps the prefilled value at 2,500,000. A computed 3,000,000 is shown as 2500000.
            e.binding.includeRiders.etTermSA.setText(String.valueOf(Math.min(AV, 2500000)));
        } else {
            // INVISIBLE hides the field but keeps its space in the layout.
            e.binding.includeRiders.etTermSALayout.setVisibility(View.INVISIBLE);
        }
    }
}
