/*
 * Validates and saves the policy details step when the save button is clicked. The checks run in a
 * fixed order, and each failure stops the click with an error mark or a toast: first the
 * previous-policy count, then the 9-character policy numbers in the fragment's table, then the
 * required text fields. Values that pass are parsed into a StepPolicyDetails and stored through
 * the proposal view model. An observer on the stored previous policies and a mark that stage 2 is
 * complete follow.
 */
package app.proposal;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.Toast;

import app.onboarding.StepPolicyDetails;
import app.util.ReportFormHelper;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LiveData;
import policy.store.PreviousPolicy;

public final class PolicyDetailsSaveListener implements View.OnClickListener {
    public final PolicyDetailsFragment fragment;
    /**
     * Holds the last parsed count of previous policies. It is passed to PolicyListObserver when
     * the step is saved.
     */
    public int policyCount;

    public PolicyDetailsSaveListener(PolicyDetailsFragment policyDetailsFragment) {
        this.fragment = policyDetailsFragment;
        this.policyCount = 0;
    }

    @Override
    public void onClick(View view) {
        PolicyDetailsFragment fragment = this.fragment;
        if (ReportFormHelper.getEditTextLength(fragment.binding.includePolicyDetails.etPrevPolicyNoTl) == 0) {
            fragment.binding.includePolicyDetails.etPrevPolicyNoTl.setError("Value Required!");
            return;
        }
        int previousPolicies;
        try {
            // The count is stored in policyCount before any other check runs. Text that is not a
            // whole number marks the count field and ends the click.
            previousPolicies = this.policyCount = Integer.parseInt(
                    fragment.binding.includePolicyDetails.etPrevPolicyNoTl.getEditText().getText().toString());
        } catch (Exception e) {
            fragment.binding.includePolicyDetails.etPrevPolicyNoTl.setError("Enter a whole number");
            return;
        }

        // Row 1 of the table holds the previous policy numbers; column 0 is the label
        ViewGroup table = fragment.previousPolicyTable;
        boolean numbersValid = true;
        // The table must already have at least this many policy columns, or getChildAt yields
        // null. With a count of 2, columns 1 and 2 are checked, and an 8-character entry such as
        // 12345678 is marked invalid.
        for (int column = 1; column <= previousPolicies; column++) {
            // Row 1 is labels[0], whose cells are always EditText, so the cast holds. Every cell
            // is checked before returning, so all bad numbers are marked at once.
            EditText cell = (EditText) ((TableRow) table.getChildAt(1)).getChildAt(column);
            String policyNumber = cell.getText().toString();
            if (!policyNumber.isEmpty() && policyNumber.length() == 9) {
                cell.setError(null);
            } else {
                cell.setError("Invalid policy number");
                numbersValid = false;
            }
        }
        if (!numbersValid) {
            Toast.makeText(fragment.getContext(), "Please correct the errors in previous policies.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Required fields
        ArrayList<TextInputLayout> requiredFields = new ArrayList<>();
        // Term and CI amounts are required whenever their box is checked. The AB sum is required
        // only on form 300, where those boxes are shown.
        requiredFields.add(fragment.binding.includePolicyDetails.etPlanTl);
        requiredFields.add(fragment.binding.includePolicyDetails.etTermTl);
        requiredFields.add(fragment.binding.includePolicyDetails.etPptTl);
        requiredFields.add(fragment.binding.includePolicyDetails.etSumAssuredTl);
        if (fragment.binding.includePolicyDetails.CbTermRider.isChecked()) {
            requiredFields.add(fragment.binding.includePolicyDetails.etTermRiderTl);
        }
        if (fragment.binding.includePolicyDetails.CbCIR.isChecked()) {
            requiredFields.add(fragment.binding.includePolicyDetails.etCIRiderTl);
        }
        if (fragment.isForm300 && (fragment.binding.includePolicyDetails.CbAB.isChecked()
                || fragment.binding.includePolicyDetails.CbADDB.isChecked())) {
            requiredFields.add(fragment.binding.includePolicyDetails.etAbSATl);
        }

        boolean formValid = true;
        // Stops at the first empty field, focusing it and setting the error on its EditText. Later
        // empty fields get no mark until the next click.
        for (TextInputLayout layout : requiredFields) {
            if (layout != null && layout.getEditText() != null && ReportFormHelper.getEditTextLength(layout) != 0) {
                continue;
            }
            if (layout != null) {
                layout.requestFocus();
                layout.getEditText().setError("Required!");
            }
            Toast.makeText(fragment.getContext(), "Please correct the errors in the form", Toast.LENGTH_SHORT).show();
            formValid = false;
            break;
        }

        StepPolicyDetails policyDetails = null;
        if (formValid) {
            // isForm300 is refreshed from the arguments here, and rider fields are collected only
            // for form 300.
            fragment.isForm300 = fragment.getArguments().getString("form_no").equals("300");
            HashMap<String, String> values = new HashMap<>();
            ArrayList<TextInputLayout> fields = new ArrayList<>();
            fields.add(fragment.binding.includePolicyDetails.etPlanTl);
            fields.add(fragment.binding.includePolicyDetails.etTermTl);
            fields.add(fragment.binding.includePolicyDetails.etPptTl);
            fields.add(fragment.binding.includePolicyDetails.etSumAssuredTl);
            if (fragment.isForm300) {
                if (fragment.binding.includePolicyDetails.CbTermRider.isChecked()) {
                    fields.add(fragment.binding.includePolicyDetails.etTermRiderTl);
                }
                if (fragment.binding.includePolicyDetails.CbCIR.isChecked()) {
                    fields.add(fragment.binding.includePolicyDetails.etCIRiderTl);
                }
                if (fragment.binding.includePolicyDetails.CbAB.isChecked()
                        || fragment.binding.includePolicyDetails.CbADDB.isChecked()) {
                    fields.add(fragment.binding.includePolicyDetails.etAbSATl);
                }
            }
            // Values keyed by the view's resource entry name
            for (TextInputLayout layout : fields) {
                // Keys come from getResourceEntryName, so the layout ID etPlanTl gives the key
                // "etPlanTl" used below. Renaming a layout ID makes values.get return null, and
                // parseInt(null) ends in the NumberFormatException branch.
                if (layout.getEditText() != null) {
                    String value = layout.getEditText().getText().toString();
                    values.put(layout.getResources().getResourceEntryName(layout.getId()), value);
                }
            }
            Log.d("ProposalPolicyDetails", "ExtrData:" + values);
            try {
                // These fields were checked as non-empty above. Text that is not a whole number
                // within range shows the form error and nothing is saved.
                int planNo = Integer.parseInt(values.get("etPlanTl"));
                int term = Integer.parseInt(values.get("etTermTl"));
                int ppt = Integer.parseInt(values.get("etPptTl"));
                // sumAssured is an int, so a value above 2147483647 fails to parse and shows the
                // form error. The rider sums below are parsed as long.
                int sumAssured = Integer.parseInt(values.get("etSumAssuredTl"));
                int modeIndex = fragment.binding.includePolicyDetails.spMode.getSelectedItemPosition();
                boolean isForm300 = fragment.getArguments().getString("form_no").equals("300");
                boolean termRider;
                boolean ciRider;
                boolean abRider;
                boolean addbRider;
                boolean pwbRider;
                // Form 300 reads the four rider boxes and sets PWB false. Any other form reads
                // only CbPwbRider and sets the others false, so their sums become 0.
                if (isForm300) {
                    termRider = fragment.binding.includePolicyDetails.CbTermRider.isChecked();
                    ciRider = fragment.binding.includePolicyDetails.CbCIR.isChecked();
                    abRider = fragment.binding.includePolicyDetails.CbAB.isChecked();
                    addbRider = fragment.binding.includePolicyDetails.CbADDB.isChecked();
                    pwbRider = false;
                } else {
                    pwbRider = fragment.binding.includePolicyDetails.CbPwbRider.isChecked();
                    termRider = false;
                    ciRider = false;
                    abRider = false;
                    addbRider = false;
                }
                // Rider sums are read directly from their fields and default to 0 when the rider
                // is off.
                long termRiderSum = termRider
                        ? Long.parseLong(fragment.binding.includePolicyDetails.etTermRiderTl.getEditText().getText().toString())
                        : 0L;
                long ciRiderSum = ciRider
                        ? Long.parseLong(fragment.binding.includePolicyDetails.etCIRiderTl.getEditText().getText().toString())
                        : 0L;
                long abSum = isForm300 && (abRider || addbRider)
                        ? Long.parseLong(fragment.binding.includePolicyDetails.etAbSATl.getEditText().getText().toString())
                        : 0L;
                Log.d("ProposalPolicyDetails", "PWB RiderCheck:" + pwbRider);
                // The argument order must match the StepPolicyDetails constructor, with the mode
                // index last.
                policyDetails = new StepPolicyDetails(planNo, term, ppt, sumAssured, termRider, ciRider, pwbRider,
                        abRider, addbRider, termRiderSum, ciRiderSum, abSum, modeIndex);
            } catch (NumberFormatException e) {
                Toast.makeText(fragment.getContext(), "Please correct the errors in the form", Toast.LENGTH_SHORT).show();
            }
        }

        Log.d("ProposalPolicyDetails", "PolicyDetails:" + policyDetails);
        // policyDetails stays null when validation or parsing failed, so nothing is written.
        if (policyDetails != null) {
            Log.d("ProposalPolicyDetails", "PolicyDetails Update Started");
            // The step is written first. Next, the stored previous policies are observed with the
            // count captured at this click. Finally, stage 2 is marked complete.
            fragment.proposalViewModel.updateStepPolicyDetails(fragment.proposalId, policyDetails);
            int savedCount = this.policyCount;
            int proposalId = fragment.proposalId;
            LiveData<List<PreviousPolicy>> stored = fragment.policyViewModel.getPoliciesByProposalId(proposalId);
            stored.observe(fragment.getViewLifecycleOwner(), new PolicyListObserver(fragment, savedCount, proposalId, 1, stored));
            fragment.proposalViewModel.updateStageCompleted(fragment.proposalId, 2);
            Log.d("ProposalPolicyDetails", "PolicyDetails Updated");
        }
    }
}
