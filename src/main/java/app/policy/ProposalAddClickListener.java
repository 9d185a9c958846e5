/*
 * Click handler that opens the AddProposal screen from the proposal PDF fragment, passing the
 * extra "p_action" set to "1".
 */
package app.policy;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.proposal.AddProposal;

public final class ProposalAddClickListener implements View.OnClickListener {
    public final ProposalPdfFragment fragment;

    public ProposalAddClickListener(ProposalPdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The intent uses fragment.getActivity() as its context, so the fragment must be attached
        // when the click arrives.
        Intent intent = new Intent(fragment.getActivity(), AddProposal.class);
        intent.putExtra("p_action", "1");
        fragment.startActivity(intent);
    }
}
