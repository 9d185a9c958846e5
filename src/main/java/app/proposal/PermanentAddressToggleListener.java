package app.proposal;

import android.widget.CompoundButton;

/**
 * Shows the permanent address block when the box is checked and removes it otherwise.
 */
public final class PermanentAddressToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProposalBasicDetailsFragment fragment;

    public PermanentAddressToggleListener(ProposalBasicDetailsFragment proposalBasicDetailsFragment) {
        this.fragment = proposalBasicDetailsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // 0 is View.VISIBLE and 8 is View.GONE. GONE also frees the layout space.
            this.fragment.binding.includeBasicDetails.tvPermanentAddressLabel.setVisibility(0);
            this.fragment.binding.includeBasicDetails.includePermanentAddress.getRoot().setVisibility(0);
            return;
        }
        this.fragment.binding.includeBasicDetails.tvPermanentAddressLabel.setVisibility(8);
        this.fragment.binding.includeBasicDetails.includePermanentAddress.getRoot().setVisibility(8);
    }
}
