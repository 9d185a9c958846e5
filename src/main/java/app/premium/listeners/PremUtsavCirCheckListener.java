/*
 * Reacts to the CIR rider checkbox on the Utsav entry screen. Unticking hides the CIR fields.
 * Ticking first requires a numeric value in the calculation field, then derives a sum assured from
 * it through the entry screen. It then shows the CIR fields, prefills a capped CIR sum assured and
 * fills the gender spinner.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavCirCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PremUtsavDataEntry entry;

    public PremUtsavCirCheckListener(PremUtsavDataEntry premUtsavDataEntry) {
        this.entry = premUtsavDataEntry;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PremUtsavDataEntry premUtsavDataEntry = this.entry;
        if (!premUtsavDataEntry.binding.includeRiders.cbCIR.isChecked()) {
            // INVISIBLE hides the fields but keeps their space in the layout, so nothing around
            // them shifts.
            premUtsavDataEntry.binding.includeRiders.cirFrameLayout.setVisibility(View.INVISIBLE);
            premUtsavDataEntry.binding.includeRiders.etCIRSALayout.setVisibility(View.INVISIBLE);
            return;
        }
        // An empty value field can't be used. Unticking the box fires this listener again, and
        // that call takes the hide branch above.
        if (premUtsavDataEntry.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {
            premUtsavDataEntry.binding.includeRiders.cbCIR.setChecked(false);
            premUtsavDataEntry.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
            premUtsavDataEntry.binding.includeUtsav.includeSaOption.etCalcValueLayout.setError("Value Required");
            return;
        }
        long parseLong;
        try {
            parseLong = Long.parseLong(premUtsavDataEntry.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString());
        } catch (NumberFormatException e) {
            // A value that is not a number unchecks the box and prompts at the value field.
            premUtsavDataEntry.binding.includeRiders.cbCIR.setChecked(false);
            premUtsavDataEntry.binding.includeUtsav.includeSaOption.etCalcValueLayout.requestFocus();
            premUtsavDataEntry.binding.includeUtsav.includeSaOption.etCalcValueLayout.setError("Invalid Value");
            return;
        }
        // The typed value is turned into a sum assured by the entry screen, and that result is
        // what gets capped below.
        long lD = premUtsavDataEntry.calculateSumAssured(parseLong);

        premUtsavDataEntry.binding.includeRiders.cirFrameLayout.setVisibility(View.VISIBLE);
        premUtsavDataEntry.binding.includeRiders.etCIRSALayout.setVisibility(View.VISIBLE);

        // The CIR sum assured is capped at 2500000. For example, a derived 4000000 shows as
        // 2500000, while a derived 1000000 stays 1000000.
        premUtsavDataEntry.binding.includeRiders.etCirSA.setText(String.valueOf(Math.min(lD, 2500000L)));

        String[] strArr = {"Male", "Female"};
        // A new adapter is set on every tick, so the spinner's selection starts again at its first
        // entry, Male.
        ArrayAdapter arrayAdapter = new ArrayAdapter(premUtsavDataEntry, android.R.layout.simple_spinner_item, strArr);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        premUtsavDataEntry.binding.includeRiders.spCIRGender.setAdapter(arrayAdapter);
    }
}
