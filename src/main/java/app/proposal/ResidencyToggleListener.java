/*
 * Switches the NRI address section of the basic details form from the residency radio group. Only
 * a checked rbResident hides the label and the address block.
 */
package app.proposal;

import android.view.View;
import android.widget.RadioGroup;

public final class ResidencyToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final ProposalBasicDetailsFragment fragment;

    public ResidencyToggleListener(ProposalBasicDetailsFragment proposalBasicDetailsFragment) {
        this.fragment = proposalBasicDetailsFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (this.fragment.binding.includeBasicDetails.rbResident.isChecked()) {
            this.fragment.binding.includeBasicDetails.tvNRIAddressLabel.setVisibility(View.GONE);
            this.fragment.binding.includeBasicDetails.includeNRIAddress.getRoot().setVisibility(View.GONE);
            return;
        }
        // This is reached for every other state, including no selection, so the NRI address shows.
        this.fragment.binding.includeBasicDetails.tvNRIAddressLabel.setVisibility(View.VISIBLE);
        this.fragment.binding.includeBasicDetails.includeNRIAddress.getRoot().setVisibility(View.VISIBLE);
    }
}
