package landeVex;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

/* =============================================================================================
    New Plan Data Entry — Calculation mode selector (PREMIUM / MATURITY / SUM ASSURED)

    CalcModeCheckListener.onCheckedChanged():
        Switches the UI text and visibility between three calculation modes:
            PREMIUM:     refreshes the premium mode via refreshPremiumMode(), labels field "Premium"
            MATURITY:    hides premium spinner, labels field "Maturity"
            SUM ASSURED: hides premium spinner, labels field "Min 2,00,000"
*/

/* --- ANNOTATION: CalcModeCheckListener class declaration --- */
public final class CalcModeCheckListener implements RadioGroup.OnCheckedChangeListener {

    /** Reference to the hosting Activity for field visibility and hint updates */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: CalcModeCheckListener constructor --- */
    public CalcModeCheckListener(NewPlanDataEntry activity) {
        // Holds the Activity whose value-field hint, label and premium spinner change with the
        // mode.
        this.entry = activity;
    }

    /*
    ------------------------------------------------------------------------------------------------
    CalcModeCheckListener.onCheckedChanged() method
        Updates the value-entry field's hint and the surrounding label TextView to match
        the selected calculation mode. Also hides the premium mode spinner where not needed.
    Called By:
        - Android RadioGroup.OnCheckedChangeListener (fires on user selection)
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        /* --- ANNOTATION: Configure UI for PREMIUM calculation mode --- */
        if (checkedId == R.id.rb_Premium) {
            // checkedId is -1 when the group is cleared; no branch matches and the UI is left as
            // it was. This branch never sets spinnerPremMode visible itself, although the other
            // two branches hide it.
            NewPlanDataEntry.populatePremiumModes(entry);
            entry.binding.includeSaOption.etCalcValueLayout.setHint("Premium");
            // Switching modes changes only the hint and label. A number already typed in the value
            // field stays and is then read under the new mode.
            entry.binding.includeSaOption.tvSumAssured.setText("Enter Premium:");
        /* --- ANNOTATION: Configure UI for MATURITY calculation mode --- */
        } else if (checkedId == R.id.rb_maturity) {
            entry.binding.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
            entry.binding.includeSaOption.etCalcValueLayout.setHint("Maturity");
            entry.binding.includeSaOption.tvSumAssured.setText("Enter desired Maturity Amount:");
        /* --- ANNOTATION: Configure UI for SUM ASSURED calculation mode --- */
        } else if (checkedId == R.id.rb_sumAssured) {
            entry.binding.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
            // The hint mirrors the 200000 minimum enforced on submit. The comma grouping is for
            // display only, since the field must hold plain digits to pass validation.
            entry.binding.includeSaOption.etCalcValueLayout.setHint("Min 2,00,000");
            entry.binding.includeSaOption.tvSumAssured.setText("Sum Assured:");
        }
    }
} /* --- ANNOTATION: End of CalcModeCheckListener class --- */
