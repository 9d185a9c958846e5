/*
 * Runs when the other-details step is submitted. It checks the required fields, then the husband's
 * policy number, then each previous-policy cell, and stops at the first stage that fails. Which
 * fields are required depends on the form_no argument, the fragment's agentFlagOne and
 * agentFlagTwo, and several check boxes. Values are then gathered into a map keyed by resource
 * entry name and copied into a StepOtherDetails for proposalViewModel. Observers are registered on
 * the stored policies and the stage. State is shared with the fragment directly, including formNo
 * and selectedIndex, which PolicyNumberWatcher sets from the policy-count field.
 */
package app.proposal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LiveData;
import policy.store.HusbandPolicy;

import app.onboarding.StepOtherDetails;
import app.util.ReportFormHelper;

/**
 * Submit handler for the other-details step. It checks required fields and collects values keyed
 * by view resource name. It then saves a StepOtherDetails and stores the husband's policies typed
 * into the table.
 */
public final class OtherDetailsSubmitListener implements View.OnClickListener {
    /**
     * The fragment whose binding, flags, policy table and view models each click reads; formNo is
     * also written back into it.
     */
    public final OtherDetailsFragment fragment;

    public OtherDetailsSubmitListener(OtherDetailsFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onClick(View view) {
        OtherDetailsFragment fragment = this.fragment;

        // Requires the fragment's arguments to hold form_no: a missing bundle or key throws here,
        // before any field is checked.
        fragment.formNo = fragment.getArguments().getString("form_no");
        boolean is360 = fragment.formNo.equals("360");
        // Layouts required for this click: the six agent fields and the witness place always, then
        // sections switched on by flags and check boxes; any layout not added here may stay empty.
        ArrayList<TextInputLayout> fieldsToValidate = new ArrayList<>();
        fieldsToValidate.add(fragment.binding.includeAgentDetails.etAgentCodeTl);
        fieldsToValidate.add(fragment.binding.includeAgentDetails.etAgentNameTl);
        fieldsToValidate.add(fragment.binding.includeAgentDetails.etAgentPhoneTl);
        fieldsToValidate.add(fragment.binding.includeAgentDetails.etDoCodeTl);
        fieldsToValidate.add(fragment.binding.includeAgentDetails.etDoPhoneTl);
        fieldsToValidate.add(fragment.binding.includeAgentDetails.etDesignationTl);
        fieldsToValidate.add(fragment.binding.includeDateWitness.etWitnessPlaceTl);
        // Husband's occupation, employer and income are required only when agentFlagOne is set and
        // the form is not 360.
        if (fragment.agentFlagOne && !is360) {
            fieldsToValidate.add(fragment.binding.includeFemale.etHusbOccupationTl);
            fieldsToValidate.add(fragment.binding.includeFemale.etHusbEmployerTl);
            fieldsToValidate.add(fragment.binding.includeFemale.etHusbIncomeTl);
        }
        if (fragment.agentFlagTwo) {
            fieldsToValidate.add(fragment.binding.includeForeign.etPassportNoTl);
            fieldsToValidate.add(fragment.binding.includeForeign.etDateOfIssueTl);
            fieldsToValidate.add(fragment.binding.includeForeign.etPlaceOfIssueTl);
            fieldsToValidate.add(fragment.binding.includeForeign.etFirstLeftTl);
            fieldsToValidate.add(fragment.binding.includeForeign.etNextLeavingTl);
            fieldsToValidate.add(fragment.binding.includeForeign.etPolicyDespatchAddressTl);
        }
        // Each optional club or date field is required only while its check box is ticked, so
        // unticking one lets its field stay empty.
        if (fragment.binding.includeAgentDetails.cbClubMember.isChecked()) {
            fieldsToValidate.add(fragment.binding.includeAgentDetails.etClubTl);
        }
        if (fragment.binding.includeDateWitness.cbProposalDate.isChecked()) {
            fieldsToValidate.add(fragment.binding.includeDateWitness.etPropDateTl);
        }
        if (fragment.binding.includeDateWitness.cbACRDate.isChecked()) {
            fieldsToValidate.add(fragment.binding.includeDateWitness.etACRDateTl);
        }
        if (fragment.binding.includeDateWitness.cbMHRDate.isChecked()) {
            fieldsToValidate.add(fragment.binding.includeDateWitness.etMHRDateTl);
        }
        //for 360
        if (is360) {
            // Form 360 adds eleven proposer fields, plus spouse name and child class only when
            // their boxes are ticked.
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerFatherTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerMotherTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerPOB);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerNationalityTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerEducationTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerIdProofNoTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerEmployerTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerServiceYearsTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerDutiesTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerAnnualIncomeTl);
            fieldsToValidate.add(fragment.binding.includePropDetails.etProposerPanTl);
            if (fragment.binding.includePropDetails.cbMarried.isChecked()) {
                fieldsToValidate.add(fragment.binding.includePropDetails.etProposerSpouseNameTl);
            }
            if (fragment.binding.includePropDetails.cbChildStudying.isChecked()) {
                fieldsToValidate.add(fragment.binding.includePropDetails.etChildClassTl);
            }
        }

        // Stops at the first layout that is null, has no EditText or has zero length. Only that
        // one gets focus and the error, so with three empty fields the user sees them marked one
        // at a time on successive clicks.
        for (TextInputLayout editText : fieldsToValidate) {
            if (editText == null || editText.getEditText() == null ||
                    ReportFormHelper.getEditTextLength(editText) == 0) {
                if (editText != null) {
                    editText.requestFocus();
                    editText.getEditText().setError("Required!");
                }
                Toast.makeText(fragment.getContext(),
                        "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
                // Detect any empty field
                return;
            }
        }

        // The husband's policy number is checked for every form and flag combination, separately
        // from the list above; while the section is hidden the layout's default "0" passes it. A
        // failure here shows no toast.
        if (ReportFormHelper.getEditTextLength(fragment.binding.includeFemale.etHusbandsPolicyNoTl) == 0) {
            fragment.binding.includeFemale.etHusbandsPolicyNoTl.setError("Value Required!");
            // Check if husband's policy number is empty
            return;
        }

        try {
            String reference = fragment.binding.includeFemale.etHusbandsPolicyNoTl.
                    getEditText().getText().toString();
            // For example 123456 passes, while 12a, or 3000000000, which is above the int maximum
            // of 2147483647, throws and fails.
            int index = Integer.parseInt(reference);
            // Try to parse int, exit if not a number

        } catch (Exception e) {
            // A value that does not parse as an int marks the field and returns.
            fragment.binding.includeFemale.etHusbandsPolicyNoTl.setError("Invalid number!");
            return;
        }

        // Detect any empty entry in previous policies
        ViewGroup policyTable = fragment.policyTable;
        int selectedIndex = fragment.selectedIndex;
        boolean isValid = true;

        // Cells 1 to selectedIndex of the table's second row are checked and cell 0 is skipped.
        // With selectedIndex 3 the loop reads cells 1, 2 and 3; with 0 or less it reads none. The
        // casts need that row to be a TableRow whose cells are EditTexts.
        for (int i = 1; i <= selectedIndex; i++) {
            EditText editTextPolicy = (EditText) ((TableRow) policyTable.getChildAt(1)).
                    getChildAt(i);
            String policyNumber = editTextPolicy.getText().toString();

            // Validate policy number length (9 characters)
            if (policyNumber.isEmpty() || policyNumber.length() != 9) {
                // Unlike the required-field loop, this one marks every bad cell before the single
                // toast: entries of 8 and 10 characters both get the error, while any 9-character
                // entry passes.
                editTextPolicy.setError("Invalid policy number");
                isValid = false;
            } else {
                // Clear any previous error message
                editTextPolicy.setError(null);
            }
        }

        if (!isValid) {
            // Inform user about the invalid fields
            Toast.makeText(fragment.getContext(),
                    "Please correct the errors in previous policies.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Collect field values and update the other-details step
        fragment.formNo = fragment.getArguments().getString("form_no");
        is360 = fragment.formNo.equals("360");
        // Values are keyed by the resource entry name of each layout's id; the agent-code layout,
        // for example, gives the key etAgentCodeTl. A layout not added below has no key, so later
        // lookups return null for it.
        HashMap<String, String> fieldValuesMap = new HashMap<>();

        ArrayList<TextInputLayout> editTextList = new ArrayList<>();
        editTextList.add(fragment.binding.includeAgentDetails.etAgentCodeTl);
        editTextList.add(fragment.binding.includeAgentDetails.etAgentNameTl);
        editTextList.add(fragment.binding.includeAgentDetails.etAgentPhoneTl);
        editTextList.add(fragment.binding.includeAgentDetails.etDoCodeTl);
        editTextList.add(fragment.binding.includeAgentDetails.etDoPhoneTl);
        editTextList.add(fragment.binding.includeAgentDetails.etDesignationTl);
        editTextList.add(fragment.binding.includeDateWitness.etWitnessPlaceTl);
        if (fragment.agentFlagOne) {
            editTextList.add(fragment.binding.includeFemale.etHusbOccupationTl);
            editTextList.add(fragment.binding.includeFemale.etHusbEmployerTl);
            editTextList.add(fragment.binding.includeFemale.etHusbIncomeTl);
        }
        if (fragment.agentFlagTwo) {
            editTextList.add(fragment.binding.includeForeign.etPassportNoTl);
            editTextList.add(fragment.binding.includeForeign.etDateOfIssueTl);
            editTextList.add(fragment.binding.includeForeign.etPlaceOfIssueTl);
            editTextList.add(fragment.binding.includeForeign.etFirstLeftTl);
            editTextList.add(fragment.binding.includeForeign.etNextLeavingTl);
            editTextList.add(fragment.binding.includeForeign.etPolicyDespatchAddressTl);
        }
        if (fragment.binding.includeAgentDetails.cbClubMember.isChecked()) {
            editTextList.add(fragment.binding.includeAgentDetails.etClubTl);
        }
        if (fragment.binding.includeAgentDetails.cbClubMember.isChecked()) {
            editTextList.add(fragment.binding.includeAgentDetails.etClubTl);
        }

        if (fragment.binding.includeDateWitness.cbProposalDate.isChecked()) {
            editTextList.add(fragment.binding.includeDateWitness.etPropDateTl);
        }
        if (fragment.binding.includeDateWitness.cbACRDate.isChecked()) {
            editTextList.add(fragment.binding.includeDateWitness.etACRDateTl);
        }
        if (fragment.binding.includeDateWitness.cbMHRDate.isChecked()) {
            editTextList.add(fragment.binding.includeDateWitness.etMHRDateTl);
        }

        // ForForm360
        if (is360) {
            editTextList.add(fragment.binding.includePropDetails.etProposerFatherTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerMotherTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerPOB);
            editTextList.add(fragment.binding.includePropDetails.etProposerNationalityTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerEducationTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerIdProofNoTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerEmployerTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerServiceYearsTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerDutiesTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerAnnualIncomeTl);
            editTextList.add(fragment.binding.includePropDetails.etProposerPanTl);
            if (fragment.binding.includePropDetails.cbMarried.isChecked()) {
                editTextList.add(fragment.binding.includePropDetails.etProposerSpouseNameTl);
            }
            if (fragment.binding.includePropDetails.cbChildStudying.isChecked()) {
                editTextList.add(fragment.binding.includePropDetails.etChildClassTl);
            }
        }

        for (TextInputLayout textInputLayout : editTextList) {
            // A layout without an EditText is skipped, which leaves its key absent rather than
            // mapped to an empty string.
            if (textInputLayout.getEditText() != null) {
                String userInput = textInputLayout.getEditText().getText().toString();
                // getResourceEntryName needs an id defined in resources; an id without a resource
                // entry throws Resources.NotFoundException.
                String fieldName = textInputLayout.getResources().
                        getResourceEntryName(textInputLayout.getId());
                fieldValuesMap.put(fieldName, userInput);
            }
        }

        boolean etProposalDateChecked = fragment.binding.includeDateWitness.cbProposalDate.isChecked();
        boolean etACRDateChecked = fragment.binding.includeDateWitness.cbACRDate.isChecked();
        boolean etMHRDateChecked = fragment.binding.includeDateWitness.cbMHRDate.isChecked();
        boolean cbWitnessChecked = fragment.binding.includeDateWitness.cbWitness.isChecked();

        fragment.formNo = fragment.getArguments().getString("form_no");
        // The husband and proposer sections below branch on form 300, not on the 360 used during
        // validation.
        boolean is300 = fragment.formNo.equals("300");
        Log.d("OtherDetails", "FormCheck in getOtherDetails:" + fragment.formNo);

        // These four come from the map, so a date whose box is unticked yields null rather than an
        // empty string.
        String etProposalDate = fieldValuesMap.get("etPropDateTl");
        String etACRDate = fieldValuesMap.get("etACRDateTl");
        String etMHRDate = fieldValuesMap.get("etMHRDateTl");
        String etWitnessPlace = fieldValuesMap.get("etWitnessPlaceTl");

        String etHusbOccupation = "";
        String etHusbEmployer = "";
        long etHusbIncome = 0;
        // Husband values are read only when agentFlagOne is set and the form is 300; otherwise
        // they stay empty and income stays 0.
        if (fragment.agentFlagOne && is300) {
            etHusbOccupation = fieldValuesMap.get("etHusbOccupationTl");
            etHusbEmployer = fieldValuesMap.get("etHusbEmployerTl");
            try {
                // Long.valueOf throws NumberFormatException for an empty, null or non-digit value
                // such as 12,000. The income then stays 0, and the save still goes ahead.
                etHusbIncome = Long.valueOf(fieldValuesMap.get("etHusbIncomeTl"));
            } catch (NumberFormatException e) {
                Log.d("OtherDetails", "Invalid Income Value");
            }
        }

        String etPassportNo = "";
        String etDateOfIssue = "";
        String etPlaceOfIssue = "";
        String etFirstLeft = "";
        String etNextLeaving = "";
        String etPolicyDespatchAddress = "";
        // Foreign-travel values stay empty strings unless agentFlagTwo put their layouts into the
        // map.
        if (fragment.agentFlagTwo) {
            etPassportNo = fieldValuesMap.get("etPassportNoTl");
            etDateOfIssue = fieldValuesMap.get("etDateOfIssueTl");
            etPlaceOfIssue = fieldValuesMap.get("etPlaceOfIssueTl");
            etFirstLeft = fieldValuesMap.get("etFirstLeftTl");
            etNextLeaving = fieldValuesMap.get("etNextLeavingTl");
            etPolicyDespatchAddress = fieldValuesMap.get("etPolicyDespatchAddressTl");
        }
        // The count saved with the step is the selectedIndex last parsed by PolicyNumberWatcher,
        // the same value that bounded the table check above.
        int etPreviousPolicyCount = fragment.selectedIndex;

        String etProposerFatherName = "";
        String etProposerMotherName = "";
        String etProposerPOB = "";
        String etProposerNationality = "";
        int etResidenceType = 0;
        boolean cbMarried = false;
        String etProposerSpouseName = "";
        String etProposerEducation = "";
        int etProposerIdProof = 0;
        String etProposerIdProofNo= "";
        int etProposerAgeProof = 0;
        int etProposerRelationID = 0;
        int etProposerServiceYears = 0;
        String etProposerEmployer = "";
        String etProposerDuties = "";
        String etProposerAnnuaIncome = "";
        boolean cbProposerIT = false;
        String etProposerPan = "";
        boolean cbProposerStudying = false;
        String etProposerChildClass = "";
        String ivPropPhoto = "";
        String ivPropIDProof = "";

        Log.d("OtherDetails", "FormNo:" + fragment.formNo);
        // Every form except 300 takes this branch. The proposer layouts were added to the map only
        // for 360, so for any other such form these text lookups return null.
        if (!is300) {
            // Prepare for Proposal Details data
            cbMarried = fragment.binding.includePropDetails.cbMarried.isChecked();
            cbProposerIT = fragment.binding.includePropDetails.cbItAssesseeProp.isChecked();
            cbProposerStudying = fragment.binding.includePropDetails.cbChildStudying.isChecked();
            // Images 1 and 2 are encoded through the fragment; the form 300 branch encodes only
            // image 1 and leaves the ID-proof image empty.
            ivPropPhoto = fragment.encodeImageAsBase64(1);
            ivPropIDProof = fragment.encodeImageAsBase64(2);

            etProposerFatherName = fieldValuesMap.get("etProposerFatherTl");
            etProposerMotherName = fieldValuesMap.get("etProposerMotherTl");
            etProposerPOB = fieldValuesMap.get("etProposerPOB");
            etProposerNationality = fieldValuesMap.get("etProposerNationalityTl");
            etProposerEducation = fieldValuesMap.get("etProposerEducationTl");
            etProposerIdProofNo = fieldValuesMap.get("etProposerIdProofNoTl");
            etProposerEmployer = fieldValuesMap.get("etProposerEmployerTl");
            etProposerPan = fieldValuesMap.get("etProposerPanTl");
            etProposerDuties = fieldValuesMap.get("etProposerDutiesTl");
            etProposerAnnuaIncome = fieldValuesMap.get("etProposerAnnualIncomeTl");

            // The spinners' zero-based selected positions are saved as the proof and relation
            // values, so the first item gives 0. With nothing selected, getSelectedItemPosition
            // returns AdapterView.INVALID_POSITION, which is -1.
            etProposerIdProof = fragment.binding.includePropDetails.spPropIdProof.getSelectedItemPosition();
            etProposerAgeProof = fragment.binding.includePropDetails.spPropAgeProof.getSelectedItemPosition();
            etProposerRelationID = fragment.binding.includePropDetails.spPropRelation.getSelectedItemPosition();
            // A null, non-numeric or out-of-range service-years value leaves the value at 0 and is
            // only logged.
            try {
                String serviceYearsStr = fieldValuesMap.get("etProposerServiceYearsTl");
                etProposerServiceYears = Integer.parseInt(serviceYearsStr);
            } catch (NumberFormatException e) {
                Log.d("OtherDetails", "Invalid service year!");
            }

            if (fragment.binding.includePropDetails.cbMarried.isChecked()) {
                etProposerSpouseName = fieldValuesMap.get("etProposerSpouseNameTl");
                Log.d("OtherDetails", "Spouse" + etProposerSpouseName);
            }
            if (fragment.binding.includePropDetails.cbChildStudying.isChecked()) {
                etProposerChildClass = fieldValuesMap.get("etChildClassTl");
            }
            // Residence type is 1 when rbResident is checked, 2 when rbNRI is checked, and 3 when
            // neither is checked.
            if (fragment.binding.includePropDetails.rbResident.isChecked()) {
                etResidenceType = 1;
            } else if (fragment.binding.includePropDetails.rbNRI.isChecked()) {
                etResidenceType = 2;
            } else {
                etResidenceType = 3;
            }
        } else {
            ivPropPhoto = fragment.encodeImageAsBase64(1);
        }

        StepOtherDetails updatedData = new StepOtherDetails(
                etHusbOccupation, etHusbEmployer, etHusbIncome,
                etPreviousPolicyCount, etPassportNo, etDateOfIssue, etPlaceOfIssue,
                etFirstLeft, etNextLeaving, etPolicyDespatchAddress,
                0,
                etProposalDateChecked, etACRDateChecked, etMHRDateChecked,
                etProposalDate, etACRDate, etMHRDate,
                cbWitnessChecked, etWitnessPlace,
                etProposerFatherName, etProposerMotherName,
                etProposerPOB, etProposerNationality, etResidenceType,
                cbMarried, etProposerSpouseName, etProposerEducation,
                etProposerIdProof, etProposerAgeProof, etProposerRelationID,
                etProposerIdProofNo, etProposerEmployer,
                etProposerServiceYears, etProposerDuties, etProposerAnnuaIncome,
                cbProposerIT, etProposerPan, cbProposerStudying, etProposerChildClass,
                ivPropPhoto, ivPropIDProof
        );
        // Get the stored policies of this proposal and handle on response
        int policyCount = fragment.selectedIndex;
        int proposalId = fragment.proposalId;
        LiveData<List<HusbandPolicy>> stored = fragment.policyViewModel.getPoliciesByProposalId(proposalId);
        // The stored policies are observed on the view lifecycle, so the observer stops once the
        // fragment's view is destroyed. The LiveData is passed in as well, so the observer holds
        // the instance it is attached to.
        stored.observe(fragment.getViewLifecycleOwner(), new PolicyListObserver(fragment, policyCount, proposalId, 0, stored));

        // The step is saved without waiting for the husband's policies above, which are stored on
        // their own threads.
        fragment.proposalViewModel.updateStepOtherDetails(fragment.proposalId, updatedData);

        // Check if all required fields are selected to move to next stage
        fragment.proposalViewModel.findStageByProposalID(fragment.proposalId).observe(
                fragment.getViewLifecycleOwner(),
                new StageObserver(fragment, 2)
        );
        // The preference is set to true when the box is checked and cleared when it is not.
        if (fragment.binding.includeAgentDetails.cbClubMember.isChecked()) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the click does not wait on storage.
            SharedPreferences sharedPreferences = fragment.getContext().
                    getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isClubMember", true);
            editor.apply();
            Log.d("OtherDetails", "ClubMemberUpdated to true");
        } else {
            fragment.getContext().getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE)
                    .edit().putBoolean("isClubMember", false).apply();
        }
    }
}
