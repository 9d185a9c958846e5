/*
 * Handles a click on a proposal row by opening AddProposal for that proposal, passing its ID,
 * completed stage, form number and a fixed p_action of "2" as string extras.
 */
package app.proposal;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.proposal2.ProposalModal;
import com.evmezo.creation_plan.roomDB.proposal.AddProposal;

public final class OpenProposalListener implements View.OnClickListener {
    public final ProposalAdapter adapter;
    public final ProposalViewHolder viewHolder;
    public final ProposalModal proposal;

    public OpenProposalListener(ProposalAdapter adapter, ProposalViewHolder viewHolder, ProposalModal proposal) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.proposal = proposal;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.viewHolder.itemView.getContext(), AddProposal.class);

        intent.putExtra("p_action", "2");

        // Numeric values are sent through String.valueOf, so every extra in this intent is a
        // String.
        intent.putExtra("propId", String.valueOf(this.proposal.getProposalID()));
        intent.putExtra("stageCompleted", String.valueOf(proposal.getStageCompleted()));
        String formNo;
        // The form flag picks one of two form numbers: true gives "300", false gives "360".
        if (this.proposal.getForm300()) {
            formNo = "300";
        } else {
            formNo = "360";
        }
        intent.putExtra("form_no", formNo);
        Log.d(this.adapter.tag, "FormNo1:" + formNo);

        this.viewHolder.editButton.getContext().startActivity(intent);
    }
}
