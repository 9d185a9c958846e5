/*
 * Handles the share action for one proposal list row: on click it fetches the proposal at the
 * position captured at construction and passes it to the adapter listener's onShareClicked.
 */
package app.proposal;

import android.view.View;

import app.proposal2.ProposalModal;

public final class ShareClickListener implements View.OnClickListener{
    public final ProposalAdapter adapter;
    public final int position;



    public ShareClickListener(ProposalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        ProposalModal proposal = adapter.proposals.get(position);
        adapter.listener.onShareClicked(proposal);
    }
}
