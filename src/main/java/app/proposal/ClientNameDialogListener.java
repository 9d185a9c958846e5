/*
 * Handles the confirming button of a dialog on the basic details screen. It checks that a client
 * name was typed and that the fragment can build a proposal from the form, and it shows a toast
 * and stops at the first check that fails. When both pass, it asks secondClientViewModel whether
 * the trimmed name exists and gives the result to a PolicyValueObserver along with the name, the
 * proposal and the constant 2.
 */
package app.proposal;

import android.content.DialogInterface;
import android.widget.Toast;

import app.policy.PolicyValueObserver;
import app.proposal2.ProposalModal;

public final class ClientNameDialogListener implements DialogInterface.OnClickListener {
    public final ProposalBasicDetailsFragment fragment;

    public ClientNameDialogListener(ProposalBasicDetailsFragment proposalBasicDetailsFragment) {
        this.fragment = proposalBasicDetailsFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String trim = this.fragment.binding.includeBasicDetails.etLifeAssuredTl.getEditText().getText().toString().trim();
        if (trim.length() == 0) {
            Toast.makeText(this.fragment.getContext(), "Client name is required.", Toast.LENGTH_SHORT).show();
            return;
        }
        ProposalModal collectProposal = this.fragment.collectProposal();
        if (collectProposal == null) {
            Toast.makeText(this.fragment.getContext(), "Invalid input. Please correct the form.", Toast.LENGTH_SHORT).show();
            return;
        }
        this.fragment.secondClientViewModel.checkNameExists(trim).observe(this.fragment.getViewLifecycleOwner(), new PolicyValueObserver(this.fragment, trim, collectProposal, 2));
    }
}
