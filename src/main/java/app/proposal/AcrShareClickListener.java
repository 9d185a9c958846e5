/*
 * Forwards a click on a row's ACR share card to the adapter's ShareListener. The proposal is read
 * from the adapter's list at click time, using the index captured when the row was bound.
 */
package app.proposal;

import android.view.View;

import app.proposal2.ProposalModal;

public final class AcrShareClickListener implements View.OnClickListener {
    public final ProposalAdapter adapter;
    public final int position;

    public AcrShareClickListener(ProposalAdapter proposalAdapter, int position) {
        this.adapter = proposalAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProposalAdapter proposalAdapter = this.adapter;
        ProposalModal proposalModal = (ProposalModal) proposalAdapter.proposals.get(this.position);
        proposalAdapter.listener.onShareAcrClicked(proposalModal);
    }
}
