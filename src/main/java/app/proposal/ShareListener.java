package app.proposal;

import app.proposal2.ProposalRecord;

/**
 * Receives share requests from proposal rows, each with that row's proposal.
 */
public interface ShareListener {
    void onShareAcrClicked(ProposalRecord proposalModal);

    void onShareClicked(ProposalRecord proposalModal);
}
