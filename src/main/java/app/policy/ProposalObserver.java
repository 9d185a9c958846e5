/*
 * LiveData observer shared by several screens, where caseId fixes both the expected payload type
 * and the type that owner is cast to. Case 1 hands a client list to AddPolicy, and case 2 drives
 * the AddProposal step wizard from the completed-stage number. Cases 3 and 4 handle the
 * financial-details stage, case 0 shows or hides the proposal list in ProposalPdfFragment, and any
 * other caseId passes clients to AddSchedule. An owner of the wrong type for its caseId fails with
 * a ClassCastException at the cast.
 */
package app.policy;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;
import com.evmezo.creation_plan.roomDB.proposal.AddProposal;
import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import java.util.List;

import app.client.ClientModel;

import app.proposal.FinancialSaveClickListener;
import app.proposal.ProposalAdapter;
import app.proposal.ProposalFinDetailsFragment;
import app.proposal.StepDetailsObserver;

public final class ProposalObserver implements androidx.lifecycle.Observer {
    public final int caseId;
    public final Object owner;
    /**
     * Per-instance flag for case 3, so each observer instance registers the financial-details
     * observer at most once.
     */
    private boolean detailsObserved;

    public ProposalObserver(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 1: {
                // AddPolicy
                List<ClientModel> clients = (List<ClientModel>) obj;
                AddPolicy activity = (AddPolicy) this.owner;

                activity.showClientNames(clients);

                return;
            }

            case 2: {
                // AddProposal
                Integer stageCompleted = (Integer) obj;
                AddProposal activity = (AddProposal) this.owner;

                Log.d(activity.tag, "StageCompleted-Observed:" + stageCompleted);
                Log.d(activity.tag, "CurrentStep in Observer:" + activity.currentStep);

                // A null stage is ignored entirely: no step change and no toast.
                if (stageCompleted != null) {
                    // Finishing needs both conditions. At stage 5 or more while currentStep is 3,
                    // the next branch runs instead and advances to step 4.
                    if (stageCompleted >= 5 && activity.currentStep == 4) {
                        Log.d(activity.tag, "All 5 stages completed, and currentStep is 4. Returning to FragProposal.");
                        activity.finish();

                    } else if (stageCompleted > activity.currentStep) {
                        // Example: currentStep 2 with stageCompleted 3 advances to step 3, while
                        // stageCompleted 2 falls through to the reminder branch.
                        Log.d(activity.tag, "Completed: true, moving to next step");

                        // Clearing the flag lets the reminder toast show once more on the newly
                        // shown step.
                        activity.isInitialized = false;

                        // On the last step (totalSteps - 1) the index is not advanced, so showStep
                        // never receives an index past the end.
                        if (activity.currentStep < (activity.totalSteps - 1)) {
                            // Move to the next step
                            activity.currentStep++;

                            // Update step indicators & show next step
                            activity.updateStepIndicators(activity.currentStep);
                            activity.showStep(activity.currentStep);
                        }
                    } else if (activity.isInitialized == false) {
                        // isInitialized gates the toast, so repeated emissions of a stage that is
                        // not ahead of the current step show it only once until the step changes.
                        Toast.makeText(activity, "Please complete the current stage first.", Toast.LENGTH_SHORT).show();
                        activity.isInitialized = true;
                    }
                }
                return;
            }

            case 3: {
                // ProposalFinDetailsFragment, Observer
                Integer stageCompleted = (Integer) obj;
                ProposalFinDetailsFragment fragment = (ProposalFinDetailsFragment) this.owner;

                // Financial details are loaded once, when the proposal has reached stage 3 or
                // higher.
                if (stageCompleted != null && stageCompleted >= 3 && !detailsObserved) {
                    // LiveData may emit the stage several times, and the flag stops a new
                    // StepDetailsObserver from being stacked on every emission.
                    detailsObserved = true;
                    int proposalId = fragment.proposalId;
                    // The nested observer is bound to the view lifecycle owner, so it stops when
                    // the fragment's view is destroyed.
                    fragment.viewModel.getStepFinancialDetailsByProposalId(proposalId)
                            .observe(fragment.getViewLifecycleOwner(), new StepDetailsObserver(proposalId, 0, fragment));
                }
                return;
            }

            case 4: {
                // Update stage completed to 3 if it is lower
                Integer stageCompleted = (Integer) obj;
                FinancialSaveClickListener listener = (FinancialSaveClickListener) this.owner;
                ProposalFinDetailsFragment fragment = listener.fragment;

                Log.d(fragment.logTag, "Current stage completed: " + stageCompleted);

                // The stage is only raised, never lowered: a proposal already at 4 or 5 keeps its
                // value, while null or 0 to 2 becomes 3.
                if (stageCompleted == null || stageCompleted < 3) {
                    fragment.viewModel.updateStageCompleted(fragment.proposalId, 3);
                    Log.d(fragment.logTag, "Stage completed updated to 3 for proposal ID: " + fragment.proposalId);
                }
                return;
            }

            case 0: {
                // ProposalPdfFragment, Observer
                List domainList = (List) obj;
                ProposalPdfFragment fragment = (ProposalPdfFragment) this.owner;

                // Null and empty lists both show the placeholder image and texts. A fresh
                // ProposalAdapter is built on every non-empty emission.
                if (domainList != null && !domainList.isEmpty()) {
                    fragment.binding.ivProposalBackground.setVisibility(View.GONE);
                    fragment.binding.tvFragProposalDesc1.setVisibility(View.GONE);
                    fragment.binding.tvFragProposalDesc2.setVisibility(View.GONE);
                    fragment.binding.rvProposalList.setVisibility(View.VISIBLE);

                    ProposalAdapter adapter = new ProposalAdapter(domainList, fragment, fragment, fragment.requireActivity());
                    fragment.proposalList.setAdapter(adapter);

                } else {
                    fragment.binding.ivProposalBackground.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragProposalDesc1.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragProposalDesc2.setVisibility(View.VISIBLE);
                    fragment.binding.rvProposalList.setVisibility(View.GONE);
                }
                return;
            }

            default: {
                // AddSchedule
                List clients = (List) obj;
                AddSchedule activity = (AddSchedule) this.owner;

                // Reached for caseId 5 or any other value not listed above.
                activity.populateClients(clients);
            }
        }
    }
}
