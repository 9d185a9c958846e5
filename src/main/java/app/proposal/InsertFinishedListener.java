package app.proposal;

import app.proposal2.InsertListener;
import com.applovin.impl.N1_2;

/**
 * Forwards the new proposal id to the UI thread. The fragment must still be attached, because
 * getActivity() is used without a check.
 */
public final class InsertFinishedListener implements InsertListener {
    public final ProposalBasicDetailsFragment fragment;

    public InsertFinishedListener(ProposalBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInsertFinished(long newProposalId) {
        this.fragment.getActivity().runOnUiThread(new N1_2(this, newProposalId, 2));
    }

}
