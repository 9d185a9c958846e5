package app.proposal;

import android.widget.RadioGroup;

/**
 * Residents have the NRI address block removed. Any other choice shows it.
 */
public final class ResidencyToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final ProposalBasicDetailsFragment fragment;

    public ResidencyToggleListener(ProposalBasicDetailsFragment proposalBasicDetailsFragment) {
        this.fragment = proposalBasicDetailsFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (this.fragment.binding.includeBasicDetails.rbResident.isChecked()) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.fragment.binding.includeBasicDetails.tvNRIAddressLabel.setVisibility(8);
            this.fragment.binding.includeBasicDetails.includeNRIAddress.getRoot().setVisibility(8);
            return;
        }
        this.fragment.binding.includeBasicDetails.tvNRIAddressLabel.setVisibility(0);
        this.fragment.binding.includeBasicDetails.includeNRIAddress.getRoot().setVisibility(0);
    }
}
