/*
 * Shows or hides the three SSS inputs of the financial details form (PA code, servicing branch and
 * PA address) as the SSS checkbox is ticked or cleared.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

public final class SssToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProposalFinDetailsFragment fragment;

    public SssToggleListener(ProposalFinDetailsFragment proposalFinDetailsFragment) {
        this.fragment = proposalFinDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProposalFinDetailsFragment proposalFinDetailsFragment = this.fragment;
        // Clearing the box sets GONE, which drops the fields from the layout. Their text stays,
        // but FinancialSaveClickListener requires and saves these values only while the box is
        // ticked and stores empty strings otherwise.
        if (isChecked) {
            proposalFinDetailsFragment.binding.includeFinDetails.etPaCodeTl.setVisibility(View.VISIBLE);
            proposalFinDetailsFragment.binding.includeFinDetails.etServicingBranchTl.setVisibility(View.VISIBLE);
            proposalFinDetailsFragment.binding.includeFinDetails.etPaAddressTl.setVisibility(View.VISIBLE);
            return;
        }
        proposalFinDetailsFragment.binding.includeFinDetails.etPaCodeTl.setVisibility(View.GONE);
        proposalFinDetailsFragment.binding.includeFinDetails.etServicingBranchTl.setVisibility(View.GONE);
        proposalFinDetailsFragment.binding.includeFinDetails.etPaAddressTl.setVisibility(View.GONE);
    }
}
