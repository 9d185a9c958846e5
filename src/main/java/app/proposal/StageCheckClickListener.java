/*
 * On each click, checks whether the proposal's stage is complete. The ID is read from the first
 * slot of a shared array, and only the first stage value emitted is handed to a ProposalObserver.
 */
package app.proposal;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.proposal.AddProposal;

import app.policy.ProposalObserver;

public final class StageCheckClickListener implements View.OnClickListener {
    public final AddProposal activity;
    /**
     * Slot 0 is read at click time, not at construction, so an ID written there later is the one
     * used; the array needs at least one element.
     */
    public final int[] proposalIds;

    public StageCheckClickListener(AddProposal addProposal, int[] proposalIds) {
        this.activity = addProposal;
        this.proposalIds = proposalIds;
    }

    @Override
    public void onClick(View view) {
        int proposalId = proposalIds[0];
        AddProposal addProposal = this.activity;
        String p_action = addProposal.getIntent().getStringExtra("p_action");
        Log.d(addProposal.tag, "(StageCompleted?)PropID:" + proposalId +
                " ActionType:" + p_action);
        Log.d(addProposal.tag, "CurrentStep:" + addProposal.currentStep);
        // Each click checks the stage once; an observer left on would move the wizard on again at
        // every later save.
        LiveData stage = addProposal.viewModel.findStageByProposalID(proposalId);
        stage.observe(addProposal, stageCompleted -> {
            // Removing the observers before delegating means only the first emitted value is
            // handled. This also drops any other observer the activity has on this same LiveData.
            stage.removeObservers(addProposal);
            new ProposalObserver(addProposal, 2).onChanged(stageCompleted);
        });
    }
}
