/*
 * Moves the proposal wizard back one step when clicked: on the first step it finishes the
 * activity, otherwise it decrements currentStep, then updates the indicators and shows that step.
 */
package app.proposal;

import android.view.View;

import com.evmezo.creation_plan.roomDB.proposal.AddProposal;

public final class PreviousPageListener implements View.OnClickListener {
    public final AddProposal proposal;

    public PreviousPageListener(AddProposal proposal) {
        this.proposal = proposal;
    }

    @Override
    public final void onClick(View v) {
        final AddProposal proposal = this.proposal;
        if (proposal.currentStep == 0) {
            proposal.finish();
        } else if (proposal.currentStep > 0) {
            proposal.currentStep--;
            proposal.updateStepIndicators(proposal.currentStep);
            proposal.showStep(proposal.currentStep);
        }
    }
}
