package app.proposal;

import app.proposal2.InsertListener;
import android.widget.Toast;

import com.evmezo.creation_plan.roomDB.proposal.AddProposal;

/**
 * Takes the new proposal id to the UI thread, stores the form's addresses under it and hands it to
 * the wizard. Nothing is done if the fragment is no longer
 * attached to an activity.
 */
public final class InsertFinishedNotifier implements InsertListener {
    public final ProposalBasicDetailsFragment fragment;

    public InsertFinishedNotifier(ProposalBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInsertFinished(long newProposalId) {
        android.app.Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The addresses are stored under the new id; the wizard then goes on with it as with a
            // stored proposal, so Next and the later steps use it.
            fragment.saveAddresses((int) newProposalId, false);
            Toast.makeText(fragment.getContext(), "Proposal saved successfully", Toast.LENGTH_SHORT).show();
            AddProposal wizard = (AddProposal) fragment.requireActivity();
            wizard.getIntent().putExtra("p_action", "2").putExtra("propId", String.valueOf(newProposalId))
                    .putExtra("form_no", fragment.binding.includeBasicDetails.rb300.isChecked() ? "300" : "360");
            fragment.getArguments().putAll(wizard.getIntent().getExtras());
            wizard.binding.nextButton.setOnClickListener(new StageCheckClickListener(wizard, new int[]{(int) newProposalId}));
        });
    }

}
