/*
 * Writes stored step details back into a proposal form whenever the observed data emits, choosing
 * the form by kind. Kind 0 fills the financial fields, checkboxes and spinners of a
 * ProposalFinDetailsFragment, the reverse of what FinancialSaveClickListener reads. Other kinds
 * fill the height, weight, family, nominee and appointee fields of a
 * ProposalHealthDetailsFragment. A null value only logs and leaves the form untouched. Each
 * checkbox is set together with the group of fields it controls.
 */
package app.proposal;

import android.util.Log;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;
import logging.LogUtil;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepPersonalDetails;

/**
 * Fills a proposal step form from its stored details: kind 0 fills the financial step,
 * any other kind the health step.
 */
public final class StepDetailsObserver implements Observer {
    /**
     * Chooses the branch in onChanged. 0 expects a ProposalFinDetailsFragment owner with
     * StepFinancialDetails values; any other kind expects a ProposalHealthDetailsFragment with
     * StepPersonalDetails. A mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Cast to a concrete fragment on each emission. Its binding must already exist when data
     * arrives.
     */
    public final Fragment owner;
    /**
     * Used only in the null-value log messages.
     */
    public final int proposalId;

    /**
     * The argument order is proposalId, kind, fragment, which differs from the field order.
     * Swapping the two ints still compiles.
     */
    public StepDetailsObserver(int proposalId, int kind, Fragment baseFragment) {
        this.kind = kind;
        this.owner = baseFragment;
        this.proposalId = proposalId;
    }

    /**
     * Runs on each emission, so every new value overwrites whatever the user typed in the fields
     * it sets.
     */
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Fragment baseFragment = this.owner;
        int proposalId = this.proposalId;
        switch (kind) {
            case 0: {
                StepFinancialDetails stepFinancialDetails = (StepFinancialDetails) obj;
                ProposalFinDetailsFragment proposalFinDetailsFragment = (ProposalFinDetailsFragment) baseFragment;
                String logTag = proposalFinDetailsFragment.logTag;
                // On a null value the method logs and returns, leaving the form as it is.
                if (stepFinancialDetails == null) {
                    LogUtil.appendAndLog(new StringBuilder("StepFinancialDetails is null for proposalId: "), proposalId, logTag);
                    return;
                }
                Log.d(logTag, "Updating UI with StepFinancialDetails: " + stepFinancialDetails.toString());
                // Each getEditText() result is used directly, so each TextInputLayout here must
                // wrap an EditText.
                proposalFinDetailsFragment.binding.includeFinDetails.etAadharTl.getEditText().setText(stepFinancialDetails.getAadhaar());
                proposalFinDetailsFragment.binding.includeFinDetails.etPanTl.getEditText().setText(stepFinancialDetails.getPan());
                proposalFinDetailsFragment.binding.includeFinDetails.etEducationTl.getEditText().setText(stepFinancialDetails.getEducation());
                proposalFinDetailsFragment.binding.includeFinDetails.etOccupationTl.getEditText().setText(stepFinancialDetails.getOccupation());
                // Numbers are written as decimal text. For example, an income of 500000 becomes
                // "500000", which Long.parseLong reads back unchanged on save.
                proposalFinDetailsFragment.binding.includeFinDetails.etIncomeTl.getEditText().setText(String.valueOf(stepFinancialDetails.getAnnualIncome()));
                proposalFinDetailsFragment.binding.includeFinDetails.etEmployerTl.getEditText().setText(stepFinancialDetails.getEmployer());
                proposalFinDetailsFragment.binding.includeFinDetails.etServiceTl.getEditText().setText(String.valueOf(stepFinancialDetails.getServiceYear()));
                proposalFinDetailsFragment.binding.includeFinDetails.etBankAcTl.getEditText().setText(String.valueOf(stepFinancialDetails.getAccountNo()));
                // Spinners are restored from the saved item positions, so their entry order must
                // match the order used when the details were saved.
                proposalFinDetailsFragment.binding.includeFinDetails.spAccountType.setSelection(stepFinancialDetails.getAccountTypeIndex());
                proposalFinDetailsFragment.binding.includeFinDetails.spAgeProof.setSelection(stepFinancialDetails.getAgeProofIndex());
                proposalFinDetailsFragment.binding.includeFinDetails.etIFSCTl.getEditText().setText(String.valueOf(stepFinancialDetails.getIfsc()));
                proposalFinDetailsFragment.binding.includeFinDetails.etBankAddressTl.getEditText().setText(String.valueOf(stepFinancialDetails.getBankAddress()));
                // setChecked is called in both branches, so a reused form shows the stored state
                // rather than an earlier tick.
                if (stepFinancialDetails.isItAssesee()) {
                    proposalFinDetailsFragment.binding.includeFinDetails.cbITAssessee.setChecked(true);
                } else {
                    proposalFinDetailsFragment.binding.includeFinDetails.cbITAssessee.setChecked(false);
                }
                // When ticked, the four armed-forces fields are filled from the stored values.
                // These are the same four that the save listener requires.
                if (stepFinancialDetails.isArmedForces()) {
                    proposalFinDetailsFragment.binding.includeFinDetails.cbArmedForce.setChecked(true);
                    proposalFinDetailsFragment.binding.includeFinDetails.etWingTl.getEditText().setText(String.valueOf(stepFinancialDetails.getArmedWing()));
                    proposalFinDetailsFragment.binding.includeFinDetails.etRankTl.getEditText().setText(String.valueOf(stepFinancialDetails.getArmedRank()));
                    proposalFinDetailsFragment.binding.includeFinDetails.etMedicalDateTl.getEditText().setText(String.valueOf(stepFinancialDetails.getArmedMedDate()));
                    proposalFinDetailsFragment.binding.includeFinDetails.etMedicalCategoryTl.getEditText().setText(String.valueOf(stepFinancialDetails.getArmedMedCat()));
                    Log.d(logTag, "Armed Forces details updated: Wing=" + stepFinancialDetails.getArmedWing() + ", Rank=" + stepFinancialDetails.getArmedRank());
                } else {
                    // When the record is not armed forces, only the box is cleared; the wing, rank
                    // and medical fields keep whatever text they had.
                    proposalFinDetailsFragment.binding.includeFinDetails.cbArmedForce.setChecked(false);
                    Log.d(logTag, "Armed Forces Checkbox unchecked");
                }
                // The early return for a non-SSS record leaves the text of the three SSS fields
                // untouched. The SSS branch below is the last step of this case.
                if (!stepFinancialDetails.isSss()) {
                    proposalFinDetailsFragment.binding.includeFinDetails.cbSSS.setChecked(false);
                    Log.d(logTag, "SSS Checkbox unchecked");
                    return;
                }
                // The SSS box is ticked before its three fields are filled from the stored PA
                // code, servicing branch and PA address.
                proposalFinDetailsFragment.binding.includeFinDetails.cbSSS.setChecked(true);
                proposalFinDetailsFragment.binding.includeFinDetails.etPaCodeTl.getEditText().setText(String.valueOf(stepFinancialDetails.getSssPaCode()));
                proposalFinDetailsFragment.binding.includeFinDetails.etServicingBranchTl.getEditText().setText(String.valueOf(stepFinancialDetails.getSssServicingBranch()));
                proposalFinDetailsFragment.binding.includeFinDetails.etPaAddressTl.getEditText().setText(String.valueOf(stepFinancialDetails.getSssPaAddress()));
                Log.d(logTag, "SSS details updated: PA Code=" + stepFinancialDetails.getSssPaCode() + ", Servicing Branch=" + stepFinancialDetails.getSssServicingBranch());
                return;
            }
            default: {
                StepPersonalDetails stepHealthDetails = (StepPersonalDetails) obj;
                ProposalHealthDetailsFragment proposalHealthDetailsFragment = (ProposalHealthDetailsFragment) baseFragment;
                if (stepHealthDetails == null) {
                    StringBuilder sb = new StringBuilder("StepFinancialDetails is null for proposalId: ");
                    sb.append(proposalId);
                    Log.d(proposalHealthDetailsFragment.logTag, sb.toString());
                    return;
                }
                // Height, weight and nominee age are written through String.valueOf. Names and
                // relations are set as returned by the getters.
                proposalHealthDetailsFragment.binding.includeHealthDetails.etHeightTl.getEditText().setText(String.valueOf(stepHealthDetails.getHeight()));
                proposalHealthDetailsFragment.binding.includeHealthDetails.etWeightTl.getEditText().setText(String.valueOf(stepHealthDetails.getWeight()));
                proposalHealthDetailsFragment.binding.includeHealthDetails.etFatherTl.getEditText().setText(stepHealthDetails.getFatherName());
                proposalHealthDetailsFragment.binding.includeHealthDetails.etMotherTl.getEditText().setText(stepHealthDetails.getMotherName());
                proposalHealthDetailsFragment.binding.includeHealthDetails.etSpouseTl.getEditText().setText(stepHealthDetails.getSpouseName());
                proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeNameTl.getEditText().setText(stepHealthDetails.getNominee());
                proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeAgeTl.getEditText().setText(String.valueOf(stepHealthDetails.getNomineeAge()));
                proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeRelationTl.getEditText().setText(stepHealthDetails.getNomineeRelation());
                // An appointee is only filled in for a minor nominee.
                if (Integer.parseInt(proposalHealthDetailsFragment.binding.includeHealthDetails.etNomineeAgeTl.getEditText().getText().toString()) < 18) {
                    proposalHealthDetailsFragment.binding.includeHealthDetails.etAppointeeNameTl.getEditText().setText(stepHealthDetails.getAppointeeName());
                    proposalHealthDetailsFragment.binding.includeHealthDetails.etAppointeeAgeTl.getEditText().setText(String.valueOf(stepHealthDetails.getAppointeeAge()));
                    proposalHealthDetailsFragment.binding.includeHealthDetails.etAppointeeRelationTl.getEditText().setText(stepHealthDetails.getAppointeeRelation());
                }
                // A married record ticks the box and writes the spouse name again. An unmarried
                // record clears the box.
                if (stepHealthDetails.isMarried()) {
                    proposalHealthDetailsFragment.binding.includeHealthDetails.cbMarried.setChecked(true);
                    proposalHealthDetailsFragment.binding.includeHealthDetails.etSpouseTl.getEditText().setText(stepHealthDetails.getSpouseName());
                    return;
                }
                proposalHealthDetailsFragment.binding.includeHealthDetails.cbMarried.setChecked(false);
                return;
            }
        }
    }
}
