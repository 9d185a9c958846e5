/*
 * Callbacks that receive a list row's proposal when it is shared.
 */
package app.proposal;

import app.proposal2.ProposalModal;

public interface ShareListener {
    void onShareAcrClicked(ProposalModal proposalModal);

    void onShareClicked(ProposalModal proposalModal);
}
