/*
 * Validates the cancer cover entry form when Calculate is pressed. Only when every check passes
 * does it copy the inputs into the static IllustrationState fields and start the report screen.
 * The checks run as one if-else chain, so at most one error or alert shows per click, and the
 * first failure stops the rest.
 */
package health.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.health.CancerCoverDataEntry;
import com.evmezo.creation_plan.health.CancerCoverReport;

/**
 * Calculate button of the cancer cover screen: checks name, age, term and sum assured against the
 * plan's limits and the cover ceasing age (50 to 75), stores the inputs and the tax slab in
 * IllustrationState and opens the report.
 */
public final class CancerCalculateListener implements View.OnClickListener {
    public final CancerCoverDataEntry entry;
    public final Spinner prefixSpinner;

    public CancerCalculateListener(CancerCoverDataEntry entry, Spinner prefixSpinner) {
        this.entry = entry;
        this.prefixSpinner = prefixSpinner;
    }

    @Override
    public void onClick(View view) {
        CancerCoverDataEntry e = entry;
        // Fields are checked in screen order; only the first empty one gets focus and an error.
        if (e.nameEditText.getText().length() == 0) {
            e.nameEditText.requestFocus();
            e.nameEditText.setError("Name is required");
        } else if (e.ageEditText.getText().length() == 0) {
            e.ageEditText.requestFocus();
            e.ageEditText.setError("Age is required");
        } else if (e.termEditText.getText().length() == 0) {
            e.termEditText.requestFocus();
            e.termEditText.setError("Term is required");
        } else if (e.sumAssuredEditText.getText().length() == 0) {
            e.sumAssuredEditText.requestFocus();
            e.sumAssuredEditText.setError("Sum Assured is required");
        } else if ((e.enteredAge = Integer.parseInt(e.ageEditText.getText().toString())) > e.maxAge || e.enteredAge < e.minAge) {
            showAlert("Check the age entered!!");
        } else if ((e.enteredTerm = Integer.parseInt(e.termEditText.getText().toString())) > e.maxTerm || e.enteredTerm < e.minTerm) {
            showAlert("Check the term entered!!");
        } else if ((e.enteredSumAssured = Integer.parseInt(e.sumAssuredEditText.getText().toString())) > e.maxSumAssured || e.enteredSumAssured < e.minSumAssured) {
            showAlert("Check the Sum Assured entered!!");
        } else if (e.enteredTerm + e.enteredAge < 50 || e.enteredTerm + e.enteredAge > 75) {
            showAlert("Min cover ceasing age is 50 and max cover ceasing age is 75.(Change term and try again)");
        } else {
            IllustrationState.r_name = e.nameEditText.getText().toString();
            IllustrationState.r_age = e.enteredAge;
            IllustrationState.r_term = e.enteredTerm;
            IllustrationState.r_suffix = prefixSpinner.getSelectedItem().toString();
            IllustrationState.r_sa = (long) e.enteredSumAssured;
            IllustrationState.r_spinner_gender_selection = e.genderSpinner.getSelectedItemPosition();
            // Gender position 0 counts as male; any other position sets r_male to false.
            IllustrationState.r_male = IllustrationState.r_spinner_gender_selection == 0;
            IllustrationState.r_sa_option = e.saOptionSpinner.getSelectedItemPosition();
            IllustrationState.r_dob = e.dobEditText.getText().toString();
            // The flag is true only when some date-of-birth text is present.
            IllustrationState.r_dob_flag = !IllustrationState.r_dob.isEmpty();
            // The slab label must match the spinner text; "30 %" gives slab 30 and rate 0.312.
            e.selectedTaxLabel = e.taxSlabSpinner.getSelectedItem().toString();
            // Each rate is its slab times 1.04, so 20 % gives 0.208. There is no default case, so
            // a label outside these four leaves the earlier slab and rate in place.
            switch (e.selectedTaxLabel) {
                case "30 %": IllustrationState.r_tax_slab = 30; IllustrationState.r_tax_rate = 0.312; break;
                case "20 %": IllustrationState.r_tax_slab = 20; IllustrationState.r_tax_rate = 0.208; break;
                case "5 %": IllustrationState.r_tax_slab = 5; IllustrationState.r_tax_rate = 0.052; break;
                case "0 %": IllustrationState.r_tax_slab = 0; IllustrationState.r_tax_rate = 0.0; break;
            }
            e.startActivity(new Intent(e, CancerCoverReport.class));
        }
    }

    /**
     * Shows a cancelable dialog with no buttons, built on the entry activity, which can be
     * dismissed with back.
     */
    private void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(entry);
        builder.setMessage(message);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }
}
