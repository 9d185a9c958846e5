/*
 * Runs one of three jobs on LiveData emissions, chosen by kind. Kind 0 watches the proposal's
 * stage. Once the stage reaches 4, it attaches a StepDetailsObserver and a kind-1 instance of this
 * class to the view model's data for fragment.proposalId, both bound to the view lifecycle owner.
 * Kind 1 rebuilds fragment.familyMembersContainer with one inflated row per FamilyMember. Each
 * row's checkbox is wired to MemberAliveToggleListener and its remove button to
 * DispatchClickListener kind 0. Any other kind calls updateStageCompleted with 4 when the stored
 * stage is null or below 4.
 */
package app.proposal;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import family.FamilyMember;

public final class HealthDetailsStageObserver implements androidx.lifecycle.Observer{
    public final int kind;
    public final ProposalHealthDetailsFragment fragment;
    /**
     * This flag belongs to the instance, so a new kind-0 observer starts at false again and
     * registers its own pair of child observers.
     */
    private boolean detailsObserved;

    public HealthDetailsStageObserver(ProposalHealthDetailsFragment fragment, int kind) {
        this.kind= kind;
        this.fragment = fragment;
    }

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // The emitted value must be an Integer, or the cast throws ClassCastException.
                Integer stage = (Integer) obj;
                ProposalHealthDetailsFragment fragment = this.fragment;
                // health details and family members are loaded only once stage 4 has been reached
                if (stage != null && stage >= 4 && !detailsObserved) {
                    detailsObserved = true;
                    int proposalId = fragment.proposalId;
                    // Only the first emission of stage 4 or above registers these two observers.
                    fragment.viewModel.getStepHealthDetailsByProposalId(proposalId).observe(fragment.getViewLifecycleOwner(), new StepDetailsObserver(proposalId, 1, fragment));
                    fragment.viewModel.getFamilyMembersByProposalId(proposalId).observe(fragment.getViewLifecycleOwner(), new HealthDetailsStageObserver(fragment, 1));
                }
                return;
            }
            case 1:
                List<FamilyMember> familyMembers = (List<FamilyMember>) obj;
                ProposalHealthDetailsFragment memberFragment = this.fragment;
                if (familyMembers != null) {
                    // Clearing the container first keeps rows from piling up when the list is
                    // emitted again. It also drops every child already in the container, including
                    // rows not built from this list.
                    memberFragment.familyMembersContainer.removeAllViews();

                    for (FamilyMember member : familyMembers) {
                        // requireContext throws if the fragment is no longer attached when the
                        // list arrives.
                        LayoutInflater inflater = LayoutInflater.from(memberFragment.requireContext());
                        View memberView = inflater.inflate(R.layout.ev_family_member_item, memberFragment.familyMembersContainer, false);
                        TextView tvMemberType = memberView.findViewById(R.id.tvMemberType);
                        CheckBox cbIsAlive = memberView.findViewById(R.id.cbIsAlive);
                        TextInputLayout tilCurrentAge = memberView.findViewById(R.id.tilCurrentAge);
                        TextInputLayout tilAgeAtDeath = memberView.findViewById(R.id.tilAgeAtDeath);
                        TextInputLayout tilCauseOfDeath = memberView.findViewById(R.id.tilCauseOfDeath);
                        ImageButton btnRemoveMember = memberView.findViewById(R.id.btnRemoveMember);

                        // A null member still gets a row, but every field keeps its inflated
                        // default and the checkbox keeps its layout state.
                        if (member != null) {
                            tvMemberType.setText(member.getRelationType());
                            // Only the value 1 counts as alive. For example, 0 or 2 leaves the box
                            // unchecked and shows the death fields.
                            cbIsAlive.setChecked(member.getIsAlive() == 1);
                            String str;
                            if (tilCurrentAge.getEditText() != null) {
                                // A null current age is shown as empty text rather than "null".
                                tilCurrentAge.getEditText().setText(member.getCurrentAge() != null ? String.valueOf(member.getCurrentAge()) : "");
                            }
                            if (tilAgeAtDeath.getEditText() != null) {
                                str = (member.getAgeAtDeath() != null ? String.valueOf(member.getAgeAtDeath()) : "");
                                tilAgeAtDeath.getEditText().setText(str);
                            }
                            if (tilCauseOfDeath.getEditText() != null) {
                                str = member.getCauseOfDeath();
                                tilCauseOfDeath.getEditText().setText(str);
                            }
                        }

                        // Visibility is read back from the checkbox after filling, so one rule
                        // covers both the filled rows and the rows for null members.
                        boolean isAlive = cbIsAlive.isChecked();
                        tilCurrentAge.setVisibility(isAlive ? View.VISIBLE : View.GONE);
                        tilAgeAtDeath.setVisibility(isAlive ? View.GONE : View.VISIBLE);
                        tilCauseOfDeath.setVisibility(isAlive ? View.GONE : View.VISIBLE);

                        // The listener is attached after setChecked, so filling the row does not
                        // fire it. That is why the three visibilities are set by hand just above.
                        cbIsAlive.setOnCheckedChangeListener(new MemberAliveToggleListener(memberFragment, tilCurrentAge, tilAgeAtDeath, tilCauseOfDeath));

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        memberView.setLayoutParams(params);

                        // The remove button only takes this row view out of the container and
                        // leaves the view model's data as it is.
                        btnRemoveMember.setOnClickListener(new DispatchClickListener(0,memberFragment,memberView));
                        memberFragment.familyMembersContainer.addView(memberView);
                    }
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here, and it expects an Integer stage.
                Integer currentStage = (Integer) obj;
                ProposalHealthDetailsFragment stageFragment = this.fragment;
                Log.d(stageFragment.logTag, "Current stage completed: " + currentStage);
                // Stage 3 or null is raised to 4, while stage 4 or 5 makes no update.
                if (currentStage==null || currentStage<4){
                stageFragment.viewModel.updateStageCompleted(stageFragment.proposalId, 4);
                Log.d(stageFragment.logTag, "Stage completed updated to 4 for proposal ID: " + stageFragment.proposalId);
                }
                return;
        }
    }
}
