package landeVex;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;
import com.evmezo.creation_plan.planNew.NewPlanReport;

/* =============================================================================================
    New Plan Data Entry — Submit button (onClick) — validation + navigation to NewPlanReport

    PlanSubmitClickListener.onClick(v):
        Only acts when r_plan_no is 874.
        Runs a sequential set of validation checks:
            1. Age field filled and between 0-13
            2. Calculated value field filled (amount/premium/maturity)
            3. If SUM ASSURED mode: minimum Rs. 2,00,000, value must be valid multiples
               (25000 for up to 24L, 50000 for above 24L) — Toast + field error
            4. If PwB rider checked: age 18-55 required
            5. Name field filled
        If all pass: runs calculatePlan(), then launches NewPlanReport.
*/

/* --- ANNOTATION: PlanSubmitClickListener class declaration --- */
public final class PlanSubmitClickListener implements View.OnClickListener {

    /** Reference to the hosting Activity for form reads and Intent launch */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: PlanSubmitClickListener constructor --- */
    public PlanSubmitClickListener(NewPlanDataEntry activity) {
        // Holds the Activity whose form fields are read and which launches the report.
        this.entry = activity;
    }

    /*
    ------------------------------------------------------------------------------------------------
    PlanSubmitClickListener.onClick() method
        Validates all user inputs in a defined sequence and, if everything is valid,
        calculates the plan via NewPlanDataEntry.calculatePlan() and navigates to NewPlanReport.
    Called By:
        - Android View.OnClickListener for the submit button
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void onClick(View view) {
        /* --- ANNOTATION: Guard: only plan 874 is handled here --- */
        if (IllustrationState.r_plan_no != 874)
            return;

        /* --- ANNOTATION: Validation 1 — Clear stale errors, then check Age --- */
        entry.binding.includeAgeDate.etEVName.setError(null);
        // Only the name and age errors are cleared up front. Other fields keep an earlier error
        // marker until their own check sets it again.
        entry.binding.includeAgeDate.etEVAge.setError(null);
        // Checks run in a fixed order and return at the first failure, so one tap flags at most
        // one field. An empty age is reported before an empty value.
        if (entry.binding.includeAgeDate.etEVAge.getText().length() == 0) {
            entry.binding.includeAgeDate.etEVAge.requestFocus();
            entry.binding.includeAgeDate.etEVAge.setError("Age Required!");
            return;
        /* --- ANNOTATION: Validation 2 — Check calculated value field is not empty --- */
        } else if (entry.binding.includeSaOption.etEVCalcValue.getText().length() == 0) {
            entry.binding.includeSaOption.etEVCalcValue.requestFocus();
            entry.binding.includeSaOption.etEVCalcValue.setError("Value Required!");
            return;
        } else {
            /* --- ANNOTATION: Validation 1b — Age must parse as integer in [0,13] --- */
            try {
                // This runs only after both fields are known to be non-empty. Text such as "1a"
                // throws and lands in the catch below with the same "Check Age!" error. The
                // accepted range is 0 to 13 inclusive.
                int age = Integer.parseInt(entry.binding.includeAgeDate.etEVAge.getText().toString());
                if (age > 13 || age < 0) {
                    entry.binding.includeAgeDate.etEVAge.requestFocus();
                    entry.binding.includeAgeDate.etEVAge.setError("Check Age!");
                    return;
                }
            } catch (Exception e) {
                entry.binding.includeAgeDate.etEVAge.requestFocus();
                entry.binding.includeAgeDate.etEVAge.setError("Check Age!");
                return;
            }
            /* --- ANNOTATION: Validation 3 — If SUM ASSURED mode: enforce minimum and multiples --- */
            if (entry.binding.includeSaOption.rbSumAssured.isChecked()) {
                try {
                    // The value must be plain digits. Grouped input such as "2,00,000", the format
                    // the hint displays, fails to parse and is reported as "Check Value!".
                    long sumAssured = Long.parseLong(entry.binding.includeSaOption.etEVCalcValue.getText().toString());
                    // 200000 is the lowest accepted sum; 199999 is rejected before the multiple
                    // check runs.
                    if (sumAssured < 200000) {
                        entry.binding.includeSaOption.etEVCalcValue.requestFocus();
                        entry.binding.includeSaOption.etEVCalcValue.setError("Check value!");
                        Toast.makeText(entry.getApplicationContext(), "Sum Assured below minimum. Please check!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    /* --- ANNOTATION: Smallest sum assured increment depends on amount band --- */
                    long saMultiple = (sumAssured <= 2400000) ? 25000 : 50000;
                    if ((sumAssured % saMultiple) != 0) {
                        Toast.makeText(entry.getApplicationContext(), "Sum Assured should be multiples of " + saMultiple + ". Please check.", Toast.LENGTH_SHORT).show();
                        entry.binding.includeSaOption.etEVCalcValue.requestFocus();
                        entry.binding.includeSaOption.etEVCalcValue.setError("Check Value!");
                        return;
                    }
                } catch (Exception e) {
                    entry.binding.includeSaOption.etEVCalcValue.requestFocus();
                    entry.binding.includeSaOption.etEVCalcValue.setError("Check Value!");
                    return;
                }
            /* --- ANNOTATION: Premium mode — just check field is not empty --- */
            } else if (entry.binding.includeSaOption.rbPremium.isChecked()) {
                if (entry.binding.includeSaOption.etEVCalcValue.getText().length() == 0) {
                    entry.binding.includeSaOption.etEVCalcValue.requestFocus();
                    entry.binding.includeSaOption.etEVCalcValue.setError("Value required!");
                    return;
                }
            /* --- ANNOTATION: Other modes — just check field is not empty --- */
            } else {
                if (entry.binding.includeSaOption.etEVCalcValue.getText().length() == 0) {
                    entry.binding.includeSaOption.etEVCalcValue.requestFocus();
                    entry.binding.includeSaOption.etEVCalcValue.setError("Value required!");
                    return;
                }
            }
            /* --- ANNOTATION: Validation 4 — If PwB rider checked: age 18-55 required --- */
            if (entry.binding.includeRiderDE.cbPwb.isChecked()) {
                // The PwB age is checked only while cbPwb is ticked. Whatever is typed in the
                // field is ignored otherwise. The accepted range is 18 to 55 inclusive.
                if (entry.binding.includeRiderDE.etPwbAge.getText().length() == 0) {
                    entry.binding.includeRiderDE.etPwbAge.requestFocus();
                    entry.binding.includeRiderDE.etPwbAge.setError("Age required!");
                    return;
                } else {
                    try {
                        int age = Integer.parseInt(entry.binding.includeRiderDE.etPwbAge.getText().toString());
                        if (age > 55 || age < 18) {
                            entry.binding.includeRiderDE.etPwbAge.requestFocus();
                            entry.binding.includeRiderDE.etPwbAge.setError("Check Age!");
                            return;
                        }
                    } catch (Exception e) {
                        entry.binding.includeRiderDE.etPwbAge.requestFocus();
                        entry.binding.includeRiderDE.etPwbAge.setError("Check Age!");
                        return;
                    }
                }
            }
            /* --- ANNOTATION: Validation 5 — Name field must not be empty --- */
            if (entry.binding.includeAgeDate.etEVName.getText().length() == 0) {
                // Name is checked last, so every age and value error is shown before a missing
                // name.
                entry.binding.includeAgeDate.etEVName.requestFocus();
                entry.binding.includeAgeDate.etEVName.setError("Name Required!");
                return;
            } else {
                /* ================================================================
                   All validations passed — proceed to calculate and navigate
                   ================================================================ */
                /* --- ANNOTATION: Run the calculation, then open the report --- */
                try {
                    // The report opens only after calculatePlan returns. Any exception from either
                    // call is caught and the method returns with no message and no field error.
                    entry.collectPlanInputs();
                    Intent newIntent = new Intent(entry, NewPlanReport.class);
                    entry.startActivity(newIntent);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
} /* --- ANNOTATION: End of PlanSubmitClickListener class --- */
