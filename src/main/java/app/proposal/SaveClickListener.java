/*
 * Handles the save button of the health details form in three passes. First it checks the required
 * fields. Next it gathers their text by resource entry name into a StepPersonalDetails. Last it
 * builds one FamilyMember for each row of the family members container. A failed check shows a
 * toast and either returns or leaves its result null, and the view model is written to only when
 * both the details and the member list exist. A save replaces the proposal's family members with
 * the collected rows, updates the health details step, then observes the stage with a mode 2
 * HealthDetailsStageObserver.
 */
package app.proposal;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import family.FamilyMember;
import app.onboarding.StepPersonalDetails;
import app.util.ReportFormHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SaveClickListener implements View.OnClickListener {
    public final ProposalHealthDetailsFragment fragment;

    public SaveClickListener(ProposalHealthDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StepPersonalDetails stepPersonalDetails;
        ProposalHealthDetailsFragment proposalHealthDetailsFragment = this.fragment;
        int nomineeAge;
        // The nominee age is parsed first because it decides whether the appointee fields are
        // required. An empty or non-numeric age stops here with a toast.
        try {
            nomineeAge = Integer.parseInt(proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeAgeTl.getEditText().getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(proposalHealthDetailsFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each listed layout must hold non-empty text. The appointee fields join only below 18 and
        // the spouse field only when married is checked, which matches what NomineeAgeWatcher and
        // SpouseToggleListener show.
        ArrayList requiredFields = new ArrayList();
        requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etHeightTl);
        requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etWeightTl);
        requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etFatherTl);
        requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etMotherTl);
        requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeNameTl);
        requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeAgeTl);

        requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeRelationTl);
        if (nomineeAge < 18) {
            requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etAppointeeNameTl);
            requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etAppointeeAgeTl);
            requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etAppointeeRelationTl);
        }
        if (proposalHealthDetailsFragment.binding.includeHealthDetails.cbMarried.isChecked()) {
            requiredFields.add(proposalHealthDetailsFragment.binding.includeHealthDetails.etSpouseTl);
        }
        Iterator fieldIterator = requiredFields.iterator();
        while (fieldIterator.hasNext()) {
            TextInputLayout textInputLayout = (TextInputLayout) fieldIterator.next();
            // The first failing field gets focus and a "Required!" error, and the method returns
            // at once. Later empty fields are not marked until the next click.
            if (textInputLayout == null || textInputLayout.getEditText() == null || ReportFormHelper.getEditTextLength(textInputLayout) == 0) {
                if (textInputLayout != null) {
                    textInputLayout.requestFocus();
                    textInputLayout.getEditText().setError("Required!");
                }
                Toast.makeText(proposalHealthDetailsFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ProposalHealthDetailsFragment formFragment = this.fragment;
        // Values are keyed by each layout's resource entry name. A layout with id etHeightTl is
        // stored under "etHeightTl", and the lookups below depend on those exact names.
        HashMap fieldValues = new HashMap();
        ArrayList valueFields = new ArrayList();
        valueFields.add(formFragment.binding.includeHealthDetails.etHeightTl);
        valueFields.add(formFragment.binding.includeHealthDetails.etWeightTl);
        valueFields.add(formFragment.binding.includeHealthDetails.etFatherTl);
        valueFields.add(formFragment.binding.includeHealthDetails.etMotherTl);
        // The spouse text is collected even when the box is unchecked, but spouseName below uses
        // it only when married is checked. Adding it again when married only rewrites the same key
        // with the same text.
        valueFields.add(formFragment.binding.includeHealthDetails.etSpouseTl);
        valueFields.add(formFragment.binding.includeHealthDetails.etNomineeNameTl);
        valueFields.add(formFragment.binding.includeHealthDetails.etNomineeAgeTl);
        valueFields.add(formFragment.binding.includeHealthDetails.etNomineeRelationTl);
        // This text was already parsed at the top of the method, so this parse yields the same
        // age.
        if (Integer.parseInt(formFragment.binding.includeHealthDetails.etNomineeAgeTl.getEditText().getText().toString()) < 18) {
            valueFields.add(formFragment.binding.includeHealthDetails.etAppointeeNameTl);
            valueFields.add(formFragment.binding.includeHealthDetails.etAppointeeAgeTl);
            valueFields.add(formFragment.binding.includeHealthDetails.etAppointeeRelationTl);
        }
        if (formFragment.binding.includeHealthDetails.cbMarried.isChecked()) {
            valueFields.add(formFragment.binding.includeHealthDetails.etSpouseTl);
        }
        Iterator valueIterator = valueFields.iterator();
        while (true) {
            if (!valueIterator.hasNext()) {
                break;
            }
            TextInputLayout valueLayout = (TextInputLayout) valueIterator.next();
            if (valueLayout.getEditText() != null) {
                fieldValues.put(valueLayout.getResources().getResourceEntryName(valueLayout.getId()), valueLayout.getEditText().getText().toString());
            }
        }
        int height;
        int weight;
        try {
            // Height and weight must be whole numbers. For example, "170.5" fails parseInt and
            // ends the click with the toast.
            height = Integer.parseInt((String) fieldValues.get("etHeightTl"));
            weight = Integer.parseInt((String) fieldValues.get("etWeightTl"));
        } catch (NumberFormatException e) {
            Toast.makeText(formFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
            return;
        }
        String fatherName = (String) fieldValues.get("etFatherTl");
        String motherName = (String) fieldValues.get("etMotherTl");
        boolean isChecked = formFragment.binding.includeHealthDetails.cbMarried.isChecked();
        // Appointee name and relation default to empty and appointee age to 0. These are the
        // values saved for a nominee aged 18 or more, and the same empty string is the spouse name
        // when unmarried.
        String appointeeName = "";
        String spouseName = isChecked ? (String) fieldValues.get("etSpouseTl") : appointeeName;
        String nomineeName = (String) fieldValues.get("etNomineeNameTl");
        int appointeeAge = 0;
        String appointeeRelation = appointeeName;
        int nomineeAgeValue = Integer.parseInt((String) fieldValues.get("etNomineeAgeTl"));
        String nomineeRelation = (String) fieldValues.get("etNomineeRelationTl");
        // When the age field is empty, stepPersonalDetails is left null and the save at the end is
        // skipped.
        if (ReportFormHelper.getEditTextLength(formFragment.binding.includeHealthDetails.etNomineeAgeTl) != 0) {
            boolean agesValid = true;
            // A non-numeric appointee age is caught here and leaves stepPersonalDetails null,
            // which blocks the save below. A debug log and a toast record it.
            try {
                // Appointee values are read only for a nominee under 18.
                if (Integer.parseInt(formFragment.binding.includeHealthDetails.etNomineeAgeTl.getEditText().getText().toString()) < 18) {
                    appointeeName = (String) fieldValues.get("etAppointeeNameTl");
                    appointeeAge = Integer.parseInt((String) fieldValues.get("etAppointeeAgeTl"));
                    appointeeRelation = (String) fieldValues.get("etAppointeeRelationTl");
                }
            } catch (Exception e) {
                Log.d(formFragment.logTag, "Invalid Age");
                Toast.makeText(formFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
                agesValid = false;
            }
            // A false agesValid gives null here, which the final check treats as a failed form.
            stepPersonalDetails = agesValid ? new StepPersonalDetails(height, weight, fatherName, motherName, isChecked, spouseName, nomineeName, nomineeAgeValue, nomineeRelation, appointeeName, appointeeAge, appointeeRelation) : null;
        } else {
            stepPersonalDetails = null;
        }
        ProposalHealthDetailsFragment memberFragment = this.fragment;
        // memberList becomes non-null only once the loop passes the last row. Any row error breaks
        // out first, which leaves it null and blocks the save; an empty container gives an empty
        // list.
        ArrayList familyMembers = new ArrayList();
        List memberList = null;
        int memberIndex = 0;
        while (true) {
            if (memberIndex >= memberFragment.familyMembersContainer.getChildCount()) {
                memberList = familyMembers;
                break;
            }
            View childAt = memberFragment.familyMembersContainer.getChildAt(memberIndex);
            CheckBox isAliveCheckBox = (CheckBox) childAt.findViewById(R.id.cbIsAlive);
            TextInputEditText currentAgeInput = (TextInputEditText) childAt.findViewById(R.id.etCurrentAge);
            TextInputEditText ageAtDeathInput = (TextInputEditText) childAt.findViewById(R.id.etAgeAtDeath);
            TextInputEditText causeOfDeathInput = (TextInputEditText) childAt.findViewById(R.id.etCauseOfDeath);
            // A living member needs a current age that readIntInput reads as above 0. A deceased
            // member needs an age at death above 0 and a non-empty cause. For example, a row with
            // alive unchecked, age at death 60 and an empty cause fails on the cause.
            if (isAliveCheckBox.isChecked()) {
                if (currentAgeInput.getText().toString().isEmpty() || ReportFormHelper.readIntInput(currentAgeInput) <= 0) {
                    currentAgeInput.setError("Valid age is required");
                    Toast.makeText(memberFragment.getContext(), "Please correct the errors in the family member's details.", Toast.LENGTH_SHORT).show();
                    break;
                }
            } else if (ageAtDeathInput.getText().toString().isEmpty() || ReportFormHelper.readIntInput(ageAtDeathInput) <= 0) {
                ageAtDeathInput.setError("Valid age at death is required");
                Toast.makeText(memberFragment.getContext(), "Please correct the errors in the family member's details.", Toast.LENGTH_SHORT).show();
                break;
            } else if (causeOfDeathInput.getText().toString().isEmpty()) {
                causeOfDeathInput.setError("Cause of death is required");
                Toast.makeText(memberFragment.getContext(), "Please correct the errors in the family member's details.", Toast.LENGTH_SHORT).show();
                break;
            }
            // The row's views are looked up again to build the member. A deceased member keeps age
            // at death and cause with a null current age. A living member keeps its current age,
            // or null when that field is empty, with an empty cause.
            TextView memberTypeView = (TextView) childAt.findViewById(R.id.tvMemberType);
            CheckBox aliveCheckBox = (CheckBox) childAt.findViewById(R.id.cbIsAlive);
            TextInputEditText currentAgeText = (TextInputEditText) childAt.findViewById(R.id.etCurrentAge);
            TextInputEditText ageAtDeathText = (TextInputEditText) childAt.findViewById(R.id.etAgeAtDeath);
            TextInputEditText causeOfDeathText = (TextInputEditText) childAt.findViewById(R.id.etCauseOfDeath);
            if (!aliveCheckBox.isChecked()) {
                Integer ageAtDeath = ageAtDeathText.getText().toString().isEmpty() ? null : Integer.valueOf(Integer.parseInt(ageAtDeathText.getText().toString()));
                String causeOfDeath = causeOfDeathText.getText().toString();
                // On this branch isChecked() is false, so the alive flag stored here is 0.
                familyMembers.add(new FamilyMember(memberFragment.proposalId, memberTypeView.getText().toString(), aliveCheckBox.isChecked() ? 1 : 0, null, ageAtDeath, causeOfDeath));
                memberIndex++;
            } else if (currentAgeText.getText().toString().isEmpty()) {
                familyMembers.add(new FamilyMember(memberFragment.proposalId, memberTypeView.getText().toString(), aliveCheckBox.isChecked() ? 1 : 0, null, null, ""));
                memberIndex++;
            } else {
                familyMembers.add(new FamilyMember(memberFragment.proposalId, memberTypeView.getText().toString(), aliveCheckBox.isChecked() ? 1 : 0, Integer.valueOf(Integer.parseInt(currentAgeText.getText().toString())), null, ""));
                memberIndex++;
            }
        }
        // Save only when the form and every family member row are valid
        if (stepPersonalDetails != null && memberList != null) {
            // Deleting first and then inserting each member means repeated saves replace the
            // proposal's family rows rather than add to them.
            memberFragment.viewModel.deleteFamilyMembersByProposalId(memberFragment.proposalId);
            memberFragment.viewModel.updateStepHealthDetails(memberFragment.proposalId, stepPersonalDetails);
            Iterator memberIterator = memberList.iterator();
            while (memberIterator.hasNext()) {
                memberFragment.viewModel.insertFamilyMember((FamilyMember) memberIterator.next());
            }
            // Each successful save attaches a new mode 2 observer, tied to the current view's
            // lifecycle.
            memberFragment.viewModel.findStageByProposalID(memberFragment.proposalId).observe(memberFragment.getViewLifecycleOwner(), new HealthDetailsStageObserver(memberFragment, 2));
        }
    }
}
