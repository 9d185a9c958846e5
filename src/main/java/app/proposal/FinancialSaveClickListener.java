/*
 * Validates and saves the financial details step of a proposal when its save button is clicked.
 * Required fields are gathered into a list: ten always, plus four armed-forces fields and three
 * SSS fields when those boxes are ticked. The first empty field stops the save with an error. The
 * same fields are then read into a map keyed by view id name, income and service years are parsed
 * as numbers, and checkbox and spinner states are read straight from the views. The values become
 * a StepFinancialDetails that the fragment's view model stores under the proposal id, after which
 * the proposal's stage is observed.
 */
package app.proposal;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import logging.LogUtil;
import app.onboarding.StepFinancialDetails;
import app.policy.ProposalObserver;
import app.util.ReportFormHelper;

public final class FinancialSaveClickListener implements View.OnClickListener {
    /**
     * Read again on each click for its binding, view model, proposal id and log tag, so the
     * listener sees the form as it is at that moment.
     */
    public final ProposalFinDetailsFragment fragment;

    public FinancialSaveClickListener(ProposalFinDetailsFragment proposalFinDetailsFragment) {
        this.fragment = proposalFinDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProposalFinDetailsFragment proposalFinDetailsFragment = this.fragment;
        Log.d(proposalFinDetailsFragment.logTag, "Save button clicked");
        // The list order decides which empty field is flagged first. The list holds at most 17
        // fields, when both boxes are ticked.
        ArrayList arrayList = new ArrayList();
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etAadharTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etPanTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etEducationTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etOccupationTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etIncomeTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etEmployerTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etServiceTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etBankAcTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etIFSCTl);
        arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etBankAddressTl);
        // Wing, rank, medical date and medical category are required only while cbArmedForce is
        // ticked. The SSS block below follows cbSSS in the same way.
        if (proposalFinDetailsFragment.binding.includeFinDetails.cbArmedForce.isChecked()) {
            arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etWingTl);
            arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etRankTl);
            arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etMedicalDateTl);
            arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etMedicalCategoryTl);
        }
        if (proposalFinDetailsFragment.binding.includeFinDetails.cbSSS.isChecked()) {
            arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etPaCodeTl);
            arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etServicingBranchTl);
            arrayList.add(proposalFinDetailsFragment.binding.includeFinDetails.etPaAddressTl);
        }
        // Stop at the first empty required field.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TextInputLayout textInputLayout = (TextInputLayout) it.next();
            // A field passes only if the layout and its EditText exist and
            // ReportFormHelper.getEditTextLength is non-zero. A null layout fails without being
            // marked.
            if (textInputLayout != null && textInputLayout.getEditText() != null && ReportFormHelper.getEditTextLength(textInputLayout) != 0) {
                continue;
            }
            if (textInputLayout != null) {
                // Example: Aadhaar and PAN are filled but education is empty. Education takes
                // focus and shows "Required!", the fields from occupation onward are not checked,
                // a toast appears and nothing is saved.
                textInputLayout.requestFocus();
                textInputLayout.getEditText().setError("Required!");
            }
            // Reached only for the first failing field. The return ends the click, so the map
            // building and save below never run.
            Toast.makeText(proposalFinDetailsFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(proposalFinDetailsFragment.logTag, "Data validation passed");
        HashMap hashMap = new HashMap();
        // Rebuilt with the same conditions as the validation list. A field left out here has no
        // map entry, and the matching get below then returns null.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etAadharTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etPanTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etEducationTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etOccupationTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etIncomeTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etEmployerTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etServiceTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etBankAcTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etIFSCTl);
        arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etBankAddressTl);
        if (proposalFinDetailsFragment.binding.includeFinDetails.cbArmedForce.isChecked()) {
            arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etWingTl);
            arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etRankTl);
            arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etMedicalDateTl);
            arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etMedicalCategoryTl);
        }
        if (proposalFinDetailsFragment.binding.includeFinDetails.cbSSS.isChecked()) {
            arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etPaCodeTl);
            arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etServicingBranchTl);
            arrayList2.add(proposalFinDetailsFragment.binding.includeFinDetails.etPaAddressTl);
        }
        // Values are keyed by the resource entry name of each field.
        Iterator fieldIterator = arrayList2.iterator();
        while (fieldIterator.hasNext()) {
            TextInputLayout field = (TextInputLayout) fieldIterator.next();
            if (field.getEditText() != null) {
                String text = field.getEditText().getText().toString();
                // getResourceEntryName gives the id as named in the layout, so a field with id
                // etPanTl is stored under "etPanTl". Renaming an id in the layout breaks the
                // matching get below.
                hashMap.put(field.getResources().getResourceEntryName(field.getId()), text);
            }
        }
        String aadhaar = (String) hashMap.get("etAadharTl");
        String pan = (String) hashMap.get("etPanTl");
        String education = (String) hashMap.get("etEducationTl");
        String occupation = (String) hashMap.get("etOccupationTl");
        // Validation checks only length. Income must be a plain number that fits a long and
        // service years one that fits an int; anything else shows the form error toast and
        // nothing is saved.
        long annualIncome;
        int serviceYear;
        try {
            // Example: "500000" and "0500000" both parse to 500000, so leading zeros are not kept.
            // "5,00,000", " 500000" and an absent key (null) all throw NumberFormatException.
            annualIncome = Long.parseLong((String) hashMap.get("etIncomeTl"));
            // Service years above 2147483647, such as 3000000000, overflow int and throw, which
            // leads to the same toast.
            serviceYear = Integer.parseInt((String) hashMap.get("etServiceTl"));
        } catch (NumberFormatException e) {
            Toast.makeText(proposalFinDetailsFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
            return;
        }
        String employer = (String) hashMap.get("etEmployerTl");
        String accountNo = (String) hashMap.get("etBankAcTl");
        String ifsc = (String) hashMap.get("etIFSCTl");
        String bankAddress = (String) hashMap.get("etBankAddressTl");
        // These states come from the views, not from the map. Spinners are saved as item
        // positions, so the order of their entries is part of the stored data. With no selection
        // the position is -1 (AdapterView.INVALID_POSITION).
        boolean isItAssessee = proposalFinDetailsFragment.binding.includeFinDetails.cbITAssessee.isChecked();
        int ageProofIndex = proposalFinDetailsFragment.binding.includeFinDetails.spAgeProof.getSelectedItemPosition();
        int accountTypeIndex = proposalFinDetailsFragment.binding.includeFinDetails.spAccountType.getSelectedItemPosition();
        boolean armedForces = proposalFinDetailsFragment.binding.includeFinDetails.cbArmedForce.isChecked();
        Log.d(proposalFinDetailsFragment.logTag, "Armed Force Checkbox: " + armedForces);
        String sssPaAddress = "";
        // With the box unticked, each armed-forces value is saved as an empty string, even if the
        // hidden fields still hold earlier text.
        String armedWing = armedForces ? (String) hashMap.get("etWingTl") : "";
        String armedRank = armedForces ? (String) hashMap.get("etRankTl") : "";
        String armedMedDate = armedForces ? (String) hashMap.get("etMedicalDateTl") : "";
        String armedMedCat = armedForces ? (String) hashMap.get("etMedicalCategoryTl") : "";
        if (armedForces) {
            Log.d(proposalFinDetailsFragment.logTag, "Wing: " + armedWing + ", Rank: " + armedRank + ", Medical Date: " + armedMedDate + ", Medical Category: " + armedMedCat);
        }
        boolean sss = proposalFinDetailsFragment.binding.includeFinDetails.cbSSS.isChecked();
        String sssPaCode = sss ? (String) hashMap.get("etPaCodeTl") : "";
        String sssServicingBranch = sss ? (String) hashMap.get("etServicingBranchTl") : "";
        // The PA address stays empty unless SSS is ticked.
        if (sss) {
            sssPaAddress = (String) hashMap.get("etPaAddressTl");
        }
        if (sss) {
            Log.d(proposalFinDetailsFragment.logTag, "SSS Checkbox: " + sss + ", PA Code: " + sssPaCode + ", Servicing Branch: " + sssServicingBranch + ", PA Address: " + sssPaAddress);
        }
        // The 22 arguments are matched to the constructor by position. Most are Strings, so
        // swapping two would still compile and store values under the wrong detail.
        StepFinancialDetails stepFinancialDetails = new StepFinancialDetails(aadhaar, pan, isItAssessee, education, occupation, annualIncome, employer, serviceYear, ageProofIndex, accountNo, ifsc, bankAddress, accountTypeIndex, armedForces, armedWing, armedRank, armedMedDate, armedMedCat, sss, sssPaCode, sssServicingBranch, sssPaAddress);
        Log.d(proposalFinDetailsFragment.logTag, "StepFinancialDetails: " + stepFinancialDetails.toString());
        Log.d(proposalFinDetailsFragment.logTag, "Financial details obtained: " + stepFinancialDetails.toString());
        // The update is requested before the stage query is observed. That observer is bound to
        // the fragment's view lifecycle, so LiveData drops it when the view is destroyed.
        proposalFinDetailsFragment.viewModel.updateStepFinancialDetails(proposalFinDetailsFragment.proposalId, stepFinancialDetails);
        LogUtil.appendAndLog(new StringBuilder("Initiating update of financial details for proposal ID: "), proposalFinDetailsFragment.proposalId, proposalFinDetailsFragment.logTag);
        proposalFinDetailsFragment.viewModel.findStageByProposalID(proposalFinDetailsFragment.proposalId).observe(proposalFinDetailsFragment.getViewLifecycleOwner(), new ProposalObserver(this, 4));
        Log.d(proposalFinDetailsFragment.logTag, "FinancialDetails Updated");
    }
}
