/*
 * Handles the Basic page's Submit/Next button: field validation runs first, then the life-assured
 * name is looked up among the clients. For a known client, the collected proposal is either saved
 * as an update, when the p_action argument is "2", using the id from propId, or inserted through
 * the view model with InsertFinishedNotifier as the completion callback. An empty or unknown name
 * opens a dialog that offers to add the life assured as a new client.
 */
package app.proposal;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.proposal2.ProposalModal;

import com.evmezo.creation_plan.R;

public final class ProposalSubmitListener implements View.OnClickListener {
    public final ProposalBasicDetailsFragment proposalFragment;
    public ProposalSubmitListener(ProposalBasicDetailsFragment thisProposalFragment) {
        this.proposalFragment = thisProposalFragment;
    }

    /// When Submit/Next button for Basic page is clicked
    @Override
    public void onClick(View view) {

        boolean isValid = proposalFragment.validateRequiredFields();
        if (!isValid) {
            Toast.makeText(proposalFragment.getContext(), "Please correct the errors in the form", Toast.LENGTH_SHORT).show();
            // Returning here means nothing is looked up or saved while any required field fails.
            return;
        }

        String selectedClientName = proposalFragment.lifeAssuredNameView.getText().toString().trim();
        // The lookup also runs for an empty name; it is the empty check below that sends that case
        // to the dialog.
        Integer clientId = proposalFragment.clientViewModel.getClientIdFromName(selectedClientName);

        // Both conditions must hold; an empty name, or a name with no matching id, goes to the
        // add-client dialog instead.
        if (!selectedClientName.isEmpty() && clientId != null) {
            ProposalModal proposal = proposalFragment.collectProposal();
            Log.d(proposalFragment.logTag, "PropModal_extractData" + proposal);

            // A null proposal only produces a toast, and nothing is saved or inserted.
            if (proposal == null) {
                Toast.makeText(proposalFragment.getContext(), "Invalid input. Please correct the form.", Toast.LENGTH_SHORT).show();
            }
            else if ("2" .equals(proposalFragment.getArguments().getString("p_action"))) {
                // propId must hold an integer string here; otherwise parseInt throws, and nothing
                // in this method catches it.
                int p_id = Integer.parseInt(proposalFragment.getArguments().getString("propId"));
                // The existing proposal's id is copied onto the newly collected one before it is
                // saved.
                proposal.setProposalID(p_id);
                proposalFragment.saveProposal(proposal);
            }
            else {
                // For Add new proposal
                proposalFragment.proposalViewModel.insert(proposal, new InsertFinishedNotifier(proposalFragment));
            }
        } else {
            // Ask whether the Life Assured should be added as a new client
            AlertDialog.Builder builder = new AlertDialog.Builder(proposalFragment.getContext());
            builder.setMessage("No such client name found!!\nDo you want to add the Life Assured as a new client?").setTitle("Client Not Found").setIcon(R.drawable.icon_add_alert_24);
            builder.setPositiveButton("Yes", new ClientNameDialogListener(proposalFragment));
            builder.setNegativeButton("No", new DialogDismissListener());
            // Create and show the AlertDialog
            builder.create().show();
        }
    }
}
