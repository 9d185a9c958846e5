/*
 * Acts as a LiveData observer for OtherDetailsFragment, with the type field choosing one of four
 * behaviours. Type 0 starts loading once the stage reaches 5, type 1 shows the husband policy
 * count and loads the policies, type 2 raises the completed stage to 5, and any other value fills
 * the policy table. A type 0 observer creates a type 1 observer, which creates a type 3 observer,
 * so data passes from stage to count to policy list. loadedOwner and source hold state for each
 * instance: one stops the same view from loading twice, and the other lets a policy subscription
 * be replaced.
 */
package app.proposal;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import logging.LogUtil;
import policy.store.HusbandPolicy;

import java.util.Iterator;
import java.util.List;

public final class StageObserver implements Observer {
    public final int type;
    public final OtherDetailsFragment fragment;
    /**
     * The view lifecycle owner that last started loading. A different owner, such as the one for a
     * recreated view, lets loading run again.
     */
    private LifecycleOwner loadedOwner;
    /**
     * The policies LiveData this instance last subscribed to, kept so its observers can be removed
     * before a new source is observed.
     */
    private LiveData source;

    public StageObserver(OtherDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Integer stage = (Integer) obj;
                OtherDetailsFragment otherDetailsFragment = this.fragment;
                // Loading starts once per view when the stage is 5 or later; null or an earlier
                // stage does nothing. The "form_no" argument must be present, because equals is called on it.
                if (stage != null && stage.intValue() >= 5) {
                    LifecycleOwner owner = otherDetailsFragment.getViewLifecycleOwner();
                    if (owner == this.loadedOwner) {
                        return;
                    }
                    this.loadedOwner = owner;
                    int proposalId = otherDetailsFragment.proposalId;
                    String formNo = otherDetailsFragment.getArguments().getString("form_no");
                    otherDetailsFragment.formNo = formNo;
                    // Only the exact string "360" sets the flag passed to OtherDetailsObserver.
                    boolean isForm360 = formNo.equals("360");
                    otherDetailsFragment.proposalViewModel.getStepOtherDetailsByProposalId(proposalId).observe(otherDetailsFragment.getViewLifecycleOwner(), new OtherDetailsObserver(otherDetailsFragment, isForm360, 1));
                    OtherDetailsFragment countFragment = this.fragment;
                    countFragment.proposalViewModel.findHusbandPolicyCount(proposalId).observe(countFragment.getViewLifecycleOwner(), new StageObserver(countFragment, 1));
                    return;
                }
                return;
            case 1:
                Integer policyCount = (Integer) obj;
                OtherDetailsFragment policyCountFragment = this.fragment;
                // The count is shown as text, so 2 becomes "2". A count of 0 stops here without
                // querying policies.
                policyCountFragment.binding.includeFemale.etHusbandsPolicyNoTl.getEditText().setText(String.valueOf(policyCount));
                if (policyCount.intValue() > 0) {
                    // All of the old source's observers for this view owner are removed first, so
                    // a changed count does not leave an older list observer still filling the
                    // table.
                    if (source != null) source.removeObservers(policyCountFragment.getViewLifecycleOwner());
                    source = policyCountFragment.policyViewModel.getPoliciesByProposalId(policyCountFragment.proposalId);
                    source.observe(policyCountFragment.getViewLifecycleOwner(), new StageObserver(policyCountFragment, 3));
                    return;
                }
                return;
            case 2:
                Integer completedStage = (Integer) obj;
                OtherDetailsFragment stageFragment = this.fragment;
                Log.d("OtherDetails", "Current stage completed: " + completedStage);
                // Null or a stage below 5 is raised to 5. A stage already at 5 or more, such as 7,
                // is left as it is, so the stage never moves back.
                if (completedStage == null || completedStage.intValue() < 5) {
                    stageFragment.proposalViewModel.updateStageCompleted(stageFragment.proposalId, 5);
                    LogUtil.appendAndLog(new StringBuilder("Stage completed updated to 5 for proposal ID: "), stageFragment.proposalId, "OtherDetails");
                    return;
                }
                return;
            default:
                List list = (List) obj;
                OtherDetailsFragment tableFragment = this.fragment;
                if (list != null && !list.isEmpty()) {
                    Iterator policyIterator = list.iterator();
                    // Each policy fills the next column, starting at column 1, so the second
                    // policy fills column 2. Rows 1 to 4 of that column get number, branch, sum
                    // assured and plan term. Row 0 and any row past 4 are not touched.
                    int column = 1;
                    while (policyIterator.hasNext()) {
                        HusbandPolicy husbandPolicy = (HusbandPolicy) policyIterator.next();
                        for (int row = 1; row < tableFragment.policyTable.getChildCount(); row++) {
                            View childAt = ((TableRow) tableFragment.policyTable.getChildAt(row)).getChildAt(column);
                            if (row != 1) {
                                if (row != 2) {
                                    if (row != 3) {
                                        if (row == 4) {
                                            ((EditText) childAt).setText(husbandPolicy.getHusbandPolicyPlanTerm());
                                        }
                                    } else {
                                        ((EditText) childAt).setText(String.valueOf(husbandPolicy.getHusbandPolicySumAssured()));
                                    }
                                } else {
                                    ((EditText) childAt).setText(husbandPolicy.getHusbandPolicyBranch());
                                }
                            } else {
                                ((EditText) childAt).setText(husbandPolicy.getHusbandPolicyNo());
                            }
                        }
                        column++;
                    }
                    return;
                }
                return;
        }
    }
}
