/*
 * Shows or hides the armed-forces inputs of the financial details form when its checkbox changes.
 * Wing, rank and the armed sub-layout become VISIBLE when the box is ticked and GONE when it is
 * cleared.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

public final class ArmedForcesToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProposalFinDetailsFragment fragment;

    public ArmedForcesToggleListener(ProposalFinDetailsFragment proposalFinDetailsFragment) {
        this.fragment = proposalFinDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProposalFinDetailsFragment proposalFinDetailsFragment = this.fragment;
        // GONE also frees their space in the layout. Hidden fields keep their text, but
        // FinancialSaveClickListener requires and reads the armed-forces values only while the box
        // is ticked.
        if (isChecked) {
            proposalFinDetailsFragment.binding.includeFinDetails.etWingTl.setVisibility(View.VISIBLE);
            proposalFinDetailsFragment.binding.includeFinDetails.etRankTl.setVisibility(View.VISIBLE);
            proposalFinDetailsFragment.binding.includeFinDetails.armedSubLayout.setVisibility(View.VISIBLE);
            return;
        }
        proposalFinDetailsFragment.binding.includeFinDetails.etWingTl.setVisibility(View.GONE);
        proposalFinDetailsFragment.binding.includeFinDetails.etRankTl.setVisibility(View.GONE);
        proposalFinDetailsFragment.binding.includeFinDetails.armedSubLayout.setVisibility(View.GONE);
    }
}
