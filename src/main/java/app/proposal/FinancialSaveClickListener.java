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

/**
 * Validates the financial step, builds a StepFinancialDetails from the form, stores it for the
 * fragment's proposal, then observes the proposal's stage.
 */
public final class FinancialSaveClickListener implements View.OnClickListener {
    public final ProposalFinDetailsFragment fragment;

    public FinancialSaveClickListener(ProposalFinDetailsFragment proposalFinDetailsFragment) {
        this.fragment = proposalFinDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProposalFinDetailsFragment proposalFinDetailsFragment = this.fragment;
        Log.d(proposalFinDetailsFragment.logTag, "Save button clicked");
        // The ten base fields are always required. Armed forces and SSS fields are required only
        // while their checkboxes are ticked, which matches what gets saved below.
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
            // A missing layout, a layout without an EditText, or empty text all count as an empty
            // field.
            if (textInputLayout != null && textInputLayout.getEditText() != null && ReportFormHelper.getEditTextLength(textInputLayout) != 0) {
                continue;
            }
            if (textInputLayout != null) {
                textInputLayout.requestFocus();
                textInputLayout.getEditText().setError("Required!");
            }
            Toast.makeText(proposalFinDetailsFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(proposalFinDetailsFragment.logTag, "Data validation passed");
        HashMap hashMap = new HashMap();
        // This list must name the same fields as the validation list. A field collected here but
        // not validated could reach the parses below empty.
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
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            TextInputLayout textInputLayout3 = (TextInputLayout) it3.next();
            if (textInputLayout3.getEditText() != null) {
                String obj = textInputLayout3.getEditText().getText().toString();
                hashMap.put(textInputLayout3.getResources().getResourceEntryName(textInputLayout3.getId()), obj);
            }
        }
        // Lookups use the layout id names, so renaming an id in the layout makes get return null
        // here.
        String str = (String) hashMap.get("etAadharTl");
        String str2 = (String) hashMap.get("etPanTl");
        String str3 = (String) hashMap.get("etEducationTl");
        String str4 = (String) hashMap.get("etOccupationTl");
        // Validation checks only length. Income must be a plain number that fits a long and
        // service years one that fits an int; anything else shows the form error toast and
        // nothing is saved.
        long parseLong;
        int parseInt;
        try {
            parseLong = Long.parseLong((String) hashMap.get("etIncomeTl"));
            parseInt = Integer.parseInt((String) hashMap.get("etServiceTl"));
        } catch (NumberFormatException e) {
            Toast.makeText(proposalFinDetailsFragment.getContext(), "Please correct the errors in current form.", Toast.LENGTH_SHORT).show();
            return;
        }
        String str5 = (String) hashMap.get("etEmployerTl");
        String str6 = (String) hashMap.get("etBankAcTl");
        String str7 = (String) hashMap.get("etIFSCTl");
        String str8 = (String) hashMap.get("etBankAddressTl");
        boolean isChecked = proposalFinDetailsFragment.binding.includeFinDetails.cbITAssessee.isChecked();
        // Both spinners are stored by position, not by label.
        int selectedItemPosition = proposalFinDetailsFragment.binding.includeFinDetails.spAgeProof.getSelectedItemPosition();
        int selectedItemPosition2 = proposalFinDetailsFragment.binding.includeFinDetails.spAccountType.getSelectedItemPosition();
        boolean isChecked2 = proposalFinDetailsFragment.binding.includeFinDetails.cbArmedForce.isChecked();
        Log.d(proposalFinDetailsFragment.logTag, "Armed Force Checkbox: " + isChecked2);
        // Sections that are not ticked are saved as empty strings, not null.
        String str9 = "";
        String str10 = isChecked2 ? (String) hashMap.get("etWingTl") : str9;
        String str11 = isChecked2 ? (String) hashMap.get("etRankTl") : str9;
        String str12 = isChecked2 ? (String) hashMap.get("etMedicalDateTl") : str9;
        String str13 = isChecked2 ? (String) hashMap.get("etMedicalCategoryTl") : str9;
        if (isChecked2) {
            Log.d(proposalFinDetailsFragment.logTag, "Wing: " + str10 + ", Rank: " + str11 + ", Medical Date: " + str12 + ", Medical Category: " + str13);
        }
        boolean isChecked3 = proposalFinDetailsFragment.binding.includeFinDetails.cbSSS.isChecked();
        String str14 = isChecked3 ? (String) hashMap.get("etPaCodeTl") : str9;
        String str15 = isChecked3 ? (String) hashMap.get("etServicingBranchTl") : str9;
        // str9 is also the empty default used above. It is replaced only after str14 and str15
        // have been taken from it.
        if (isChecked3) {
            str9 = (String) hashMap.get("etPaAddressTl");
        }
        if (isChecked3) {
            Log.d(proposalFinDetailsFragment.logTag, "SSS Checkbox: " + isChecked3 + ", PA Code: " + str14 + ", Servicing Branch: " + str15 + ", PA Address: " + str9);
        }
        // Arguments follow the StepFinancialDetails constructor order. The two spinner positions
        // and the flags sit in separate slots, so match that constructor before moving any.
        StepFinancialDetails stepFinancialDetails = new StepFinancialDetails(str, str2, isChecked, str3, str4, parseLong, str5, parseInt, selectedItemPosition, str6, str7, str8, selectedItemPosition2, isChecked2, str10, str11, str12, str13, isChecked3, str14, str15, str9);
        Log.d(proposalFinDetailsFragment.logTag, "StepFinancialDetails: " + stepFinancialDetails.toString());
        Log.d(proposalFinDetailsFragment.logTag, "Financial details obtained: " + stepFinancialDetails.toString());
        proposalFinDetailsFragment.viewModel.updateStepFinancialDetails(proposalFinDetailsFragment.proposalId, stepFinancialDetails);
        String str16 = proposalFinDetailsFragment.logTag;
        LogUtil.appendAndLog(new StringBuilder("Initiating update of financial details for proposal ID: "), proposalFinDetailsFragment.proposalId, str16);
        // The stage is observed with the view lifecycle owner, so this observer is dropped when
        // the fragment's view is destroyed.
        proposalFinDetailsFragment.viewModel.findStageByProposalID(proposalFinDetailsFragment.proposalId).observe(proposalFinDetailsFragment.getViewLifecycleOwner(), new ProposalObserver(this, 4));
        Log.d(proposalFinDetailsFragment.logTag, "FinancialDetails Updated");
    }
}
