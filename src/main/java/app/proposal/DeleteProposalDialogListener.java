/*
 * Handles the confirm button of a delete-proposal dialog. It reads the proposal ID from the click
 * listener that opened the dialog and passes that ID to deleteByProposalId and
 * deleteAllByProposalId on activity-scoped view models. It then drops the item from the adapter's
 * list and redraws the list.
 */
package app.proposal;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import address.AddressViewModel;
import app.proposal2.ProposalViewModel;

public final class DeleteProposalDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final ProposalDeleteClickListener holder;

    public DeleteProposalDialogListener(ProposalDeleteClickListener proposalDeleteClickListener, Context context) {
        this.holder = proposalDeleteClickListener;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ProposalDeleteClickListener proposalDeleteClickListener = this.holder;
        int proposalID = proposalDeleteClickListener.proposal.getProposalID();
        // The context must implement ViewModelStoreOwner, such as the hosting activity, or this
        // cast throws ClassCastException. Both providers share that owner's store.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.context;
        ProposalViewModel proposalViewModel = new ViewModelProvider(owner).get(ProposalViewModel.class);
        proposalViewModel.deleteByProposalId(proposalID);
        AddressViewModel addressViewModel = new ViewModelProvider(owner).get(AddressViewModel.class);
        addressViewModel.deleteAllByProposalId(proposalID);
        ProposalAdapter proposalAdapter = proposalDeleteClickListener.adapter;
        proposalAdapter.proposals.remove(proposalDeleteClickListener.proposalItem);
        proposalAdapter.notifyDataSetChanged();
    }
}
