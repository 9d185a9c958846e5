/*
 * Shows or hides the permanent address section of the basic details form as its toggle changes.
 * The label and the included address layout always move together.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

public final class PermanentAddressToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProposalBasicDetailsFragment fragment;

    public PermanentAddressToggleListener(ProposalBasicDetailsFragment proposalBasicDetailsFragment) {
        this.fragment = proposalBasicDetailsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // GONE also frees the layout space.
            this.fragment.binding.includeBasicDetails.tvPermanentAddressLabel.setVisibility(View.VISIBLE);
            this.fragment.binding.includeBasicDetails.includePermanentAddress.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        // Unchecking hides both views with GONE. Nothing here clears text already typed into the
        // hidden address fields.
        this.fragment.binding.includeBasicDetails.tvPermanentAddressLabel.setVisibility(View.GONE);
        this.fragment.binding.includeBasicDetails.includePermanentAddress.getRoot().setVisibility(View.GONE);
    }
}
