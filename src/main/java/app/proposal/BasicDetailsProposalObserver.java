/*
 * Fills the basic-details form from each ProposalModal passed to onChanged. It sets the life
 * assured fields, the proposer section according to the form type, resident status and gender.
 * Addresses are not written here; instead observeAddressByType is called with the proposal id and
 * an address type: "communication" on every emission, "permanent" when that address is flagged,
 * and "nri" for every resident index except 1. Every emission writes all these fields again and
 * repeats the observeAddressByType calls.
 */
package app.proposal;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.proposal2.ProposalModal;

/**
 * Copies a loaded proposal into the basic-details form.
 */
public final class BasicDetailsProposalObserver implements Observer<ProposalModal> {
// when the observed proposal changes
    public final ProposalBasicDetailsFragment proposalFragment;
    /**
     * Keeps the fragment whose binding, logTag and observeAddressByType helper onChanged uses. The
     * observer holds no other state.
     */
    public BasicDetailsProposalObserver(ProposalBasicDetailsFragment fragment) {
        this.proposalFragment = fragment;
    }

    @Override
    public void onChanged(ProposalModal proposal) {
        Log.d(proposalFragment.logTag, "PropModal_UpdateData" + proposal);
        Log.d(proposalFragment.logTag, "ResidentStatus:"+ proposal.getResidentIndex());

        proposalFragment.binding.includeBasicDetails.etLifeAssuredTl.getEditText().setText(proposal.getLifeAssured());
        proposalFragment.binding.includeBasicDetails.etDobTl.getEditText().setText(proposal.getLaDob());
        // String.valueOf turns the age into text. Passing a bare int to setText would select the
        // resource-id overload instead.
        proposalFragment.binding.includeBasicDetails.etAgeTl.getEditText().setText(String.valueOf(proposal.getLaAge()));
        proposalFragment.binding.includeBasicDetails.etPobTl.getEditText().setText(proposal.getLaPOB());
        proposalFragment.binding.includeBasicDetails.etMailTl.getEditText().setText(proposal.getEmailID());
        proposalFragment.binding.includeBasicDetails.etMobileTl.getEditText().setText(proposal.getMobileNo());
        proposalFragment.binding.includeBasicDetails.etNationalityTl.getEditText().setText(proposal.getNationality());
        proposalFragment.binding.includeBasicDetails.etResidenceTl.getEditText().setText(proposal.getResidence());
        // The stored suffix value is used as a spinner position.
        proposalFragment.binding.includeBasicDetails.spLaPrefix.setSelection(proposal.getLaSuffix());

        // Proposer
        if (proposal.getForm300())
            proposalFragment.binding.includeBasicDetails.rb300.setChecked(true);
        else {
            // Proposer fields are filled only on this branch. When getForm300() is true, they are
            // left as they were.
            proposalFragment.binding.includeBasicDetails.rb360.setChecked(true);
            proposalFragment.binding.includeBasicDetails.etProposerTl.getEditText().setText(proposal.getProposer());
            proposalFragment.binding.includeBasicDetails.etPropDobTl.getEditText().setText(proposal.getPropDob());
            // The proposer age goes through String.valueOf for the same reason as the life assured
            // age.
            proposalFragment.binding.includeBasicDetails.etPropAgeTl.getEditText().setText(String.valueOf(proposal.getPropAge()));
            // As with the life assured prefix, the stored proposer suffix is used as a spinner
            // position.
            proposalFragment.binding.includeBasicDetails.spProposerPrefix.setSelection(proposal.getPropSuffix());
        }
        // Resident is checked first as the default. The branches below override it for index 2 and
        // for any other value besides 1.
        proposalFragment.binding.includeBasicDetails.rbResident.setChecked(true);

        // Address
        ProposalBasicDetailsFragment.observeAddressByType(proposalFragment, proposal.getProposalID(), "communication");
        // The permanent address label, section and switch are only turned on here. When the flag
        // is false, nothing in this method hides them, so they keep whatever state they already
        // had.
        if(proposal.getPermanentAddressAdded()) {
            proposalFragment.binding.includeBasicDetails.tvPermanentAddressLabel.setVisibility(View.VISIBLE);
            proposalFragment.binding.includeBasicDetails.includePermanentAddress.getRoot().setVisibility(View.VISIBLE);
            proposalFragment.binding.includeBasicDetails.switchAddressToggle.setChecked(true);
            // Starts loading the "permanent" address for the same proposal id.
            ProposalBasicDetailsFragment.observeAddressByType(proposalFragment, proposal.getProposalID(), "permanent");
        }
        // Only index 1 hides the NRI address. Index 2 selects NRI, and every other value,
        // including 0, selects FNOI. Both of those show and load the "nri" address.
        if(proposal.getResidentIndex()==1){
            // Hides both the NRI label and its included layout, and no "nri" address is observed.
            // The rbResident check set above stays in place.
            proposalFragment.binding.includeBasicDetails.tvNRIAddressLabel.setVisibility(View.GONE);
            proposalFragment.binding.includeBasicDetails.includeNRIAddress.getRoot().setVisibility(View.GONE);
        }
        else if(proposal.getResidentIndex()==2){
            // Example: resident index 2 checks rbNRI over the default resident check, shows the
            // NRI label and section, and observes the "nri" address.
            proposalFragment.binding.includeBasicDetails.rbNRI.setChecked(true);
            proposalFragment.binding.includeBasicDetails.tvNRIAddressLabel.setVisibility(View.VISIBLE);
            proposalFragment.binding.includeBasicDetails.includeNRIAddress.getRoot().setVisibility(View.VISIBLE);
            ProposalBasicDetailsFragment.observeAddressByType(proposalFragment, proposal.getProposalID(), "nri");
        }
        else{
            // Example: resident index 0 reaches this branch and checks rbFNOI.
            proposalFragment.binding.includeBasicDetails.rbFNOI.setChecked(true);
            proposalFragment.binding.includeBasicDetails.tvNRIAddressLabel.setVisibility(View.VISIBLE);
            proposalFragment.binding.includeBasicDetails.includeNRIAddress.getRoot().setVisibility(View.VISIBLE);
            // Loads the same "nri" address as index 2. The only difference between the two
            // branches is which radio button is checked.
            ProposalBasicDetailsFragment.observeAddressByType(proposalFragment, proposal.getProposalID(), "nri");
        }

        // GENDER
        if (proposal.getGenderIndex()==1)
            proposalFragment.binding.includeBasicDetails.rbMale.setChecked(true);
        else if (proposal.getGenderIndex()==2)
            proposalFragment.binding.includeBasicDetails.rbFemale.setChecked(true);
        else
            proposalFragment.binding.includeBasicDetails.rbTrans.setChecked(true);

    }
}
