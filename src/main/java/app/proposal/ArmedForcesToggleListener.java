package app.proposal;

import android.widget.CompoundButton;

public final class ArmedForcesToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProposalFinDetailsFragment fragment;

    public ArmedForcesToggleListener(ProposalFinDetailsFragment proposalFinDetailsFragment) {
        this.fragment = proposalFinDetailsFragment;
    }

    /**
     * When ticked, shows wing, rank and the armed sub layout (0 is VISIBLE). Otherwise hides them
     * with GONE (8), so they take no space. Text in hidden fields is kept.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProposalFinDetailsFragment proposalFinDetailsFragment = this.fragment;
        if (z) {
            proposalFinDetailsFragment.binding.includeFinDetails.etWingTl.setVisibility(0);
            proposalFinDetailsFragment.binding.includeFinDetails.etRankTl.setVisibility(0);
            proposalFinDetailsFragment.binding.includeFinDetails.armedSubLayout.setVisibility(0);
            return;
        }
        proposalFinDetailsFragment.binding.includeFinDetails.etWingTl.setVisibility(8);
        proposalFinDetailsFragment.binding.includeFinDetails.etRankTl.setVisibility(8);
        proposalFinDetailsFragment.binding.includeFinDetails.armedSubLayout.setVisibility(8);
    }
}
