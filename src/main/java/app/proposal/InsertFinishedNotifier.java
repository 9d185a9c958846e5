package app.proposal;

import app.proposal2.InsertListener;
import android.widget.Toast;

/**
 * Takes the new proposal id to the UI thread, stores the form's addresses under it and shows the
 * proposal list. The fragment must still be attached, because
 * getActivity() is used without a check.
 */
public final class InsertFinishedNotifier implements InsertListener {
    public final ProposalBasicDetailsFragment fragment;

    public InsertFinishedNotifier(ProposalBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInsertFinished(long newProposalId) {
        this.fragment.getActivity().runOnUiThread(() -> {
            // The addresses are stored under the new id; the wizard then shows the proposal list.
            fragment.saveAddresses((int) newProposalId, false);
            Toast.makeText(fragment.getContext(), "Proposal saved successfully", Toast.LENGTH_SHORT).show();
            ProposalBasicDetailsFragment.navigateToProposal(fragment);
        });
    }

}
