/*
 * Opens a Yes/No confirmation when a proposal row's delete control is clicked; this method itself
 * changes no data, and the rest depends on which button the user presses.
 */
package app.proposal;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.proposal2.ProposalModal;

/**
 * A row's delete button: asks first; DeleteProposalDialogListener does the deleting.
 */
public final class ProposalDeleteClickListener implements View.OnClickListener {
    public final ProposalAdapter adapter;
    public final ProposalViewHolder holder;
    public final ProposalModal proposal;
    // The row's position in the adapter's list, captured when the row was bound.
    public final int proposalItem;

    public ProposalDeleteClickListener(ProposalAdapter adapter, ProposalViewHolder holder, ProposalModal proposal, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.proposal = proposal;
        this.proposalItem = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the row view's context, read at click time rather than stored in
        // a field.
        Context context = holder.itemView.getContext();
        // Yes receives this listener itself, so DeleteProposalDialogListener can read the adapter,
        // holder, proposal and bound position from it; a null life-assured name shows as null in
        // the message.
        new AlertDialog.Builder(context)
                .setTitle("Delete Proposal")
                .setMessage("Delete the proposal of " + proposal.getLifeAssured() + "?")
                .setPositiveButton("Yes", new DeleteProposalDialogListener(this, context))
                .setNegativeButton("No", new DismissDialogListener())
                .show();
    }
}
