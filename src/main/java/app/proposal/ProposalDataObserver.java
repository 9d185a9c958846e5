/*
 * Fills PolicyDetailsFragment's views from LiveData emissions, choosing its behavior by kind. Kind
 * 0 takes a policy count and, from two upward, subscribes a kind 2 observer to the step policy
 * details. Kind 1 takes the previous-policy count, shows it and, when it is above zero, subscribes
 * a kind 3 observer to the previous-policy list. Kind 2 fills the plan, term, rider and mode
 * fields. Any other kind writes each previous policy into its own column of previousPolicyTable.
 * Nested subscriptions use the fragment's view lifecycle owner, so an observer of kind 0 or 1 must
 * only receive values while the view exists.
 */
package app.proposal;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.onboarding.StepPolicyDetails;
import policy.store.PreviousPolicy;

public final class ProposalDataObserver implements Observer {
    public final int kind;
    public final PolicyDetailsFragment fragment;
    /**
     * Holds the LiveData this observer last subscribed to. On a repeat emission the earlier
     * subscription is removed first, so repeated counts do not stack observers. Each observer
     * instance keeps its own.
     */
    private LiveData<?> source;

    public ProposalDataObserver(PolicyDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                Integer totalPolicies = (Integer) t;
                final PolicyDetailsFragment fragment = this.fragment;
                // A null count or a count below 2 adds nothing, and a subscription made earlier
                // stays in place.
                if (totalPolicies != null && totalPolicies >= 2) {
                    // removeObservers drops every observer of that LiveData for the owner, not
                    // only the one added here.
                    if (source != null) source.removeObservers(fragment.getViewLifecycleOwner());
                    source = fragment.proposalViewModel.getStepPolicyDetailsByProposalId(fragment.proposalId);
                    source.observe(fragment.getViewLifecycleOwner(), new ProposalDataObserver(fragment, 2));
                }
                break;
            }
            case 1: {
                Integer prevPolicies = (Integer) t;
                final PolicyDetailsFragment fragment = this.fragment;
                // The count has to be non-null: String.valueOf would show "null", but the
                // comparison below unboxes it and throws NullPointerException.
                fragment.binding.includePolicyDetails.etPrevPolicyNoTl.getEditText().setText(String.valueOf(prevPolicies));
                if (prevPolicies > 0) {
                    if (source != null) source.removeObservers(fragment.getViewLifecycleOwner());
                    source = fragment.policyViewModel.getPoliciesByProposalId(fragment.proposalId);
                    source.observe(fragment.getViewLifecycleOwner(), new ProposalDataObserver(fragment, 3));
                }
                break;
            }
            case 2: {
                StepPolicyDetails policyDetails = (StepPolicyDetails) t;
                final PolicyDetailsFragment fragment = this.fragment;
                if (policyDetails != null) {
                    fragment.binding.includePolicyDetails.etPlanTl.getEditText().setText(String.valueOf(policyDetails.getPlanNo()));
                    fragment.binding.includePolicyDetails.etTermTl.getEditText().setText(String.valueOf(policyDetails.getTerm()));
                    fragment.binding.includePolicyDetails.etPptTl.getEditText().setText(String.valueOf(policyDetails.getPpt()));
                    fragment.binding.includePolicyDetails.etSumAssuredTl.getEditText().setText(String.valueOf(policyDetails.getSumAssured()));
                    // Rider boxes are only ever set to checked. A false flag leaves a box as it
                    // was.
                    if (policyDetails.isAbRider()) {
                        fragment.binding.includePolicyDetails.CbAB.setChecked(true);
                        fragment.binding.includePolicyDetails.etAbSATl.getEditText().setText(String.valueOf(policyDetails.getAbSA()));
                    }
                    if (policyDetails.isAddbRider()) {
                        fragment.binding.includePolicyDetails.CbADDB.setChecked(true);
                        fragment.binding.includePolicyDetails.etAbSATl.getEditText().setText(String.valueOf(policyDetails.getAbSA()));
                    }
                    if (policyDetails.isCirRider()) {
                        fragment.binding.includePolicyDetails.CbCIR.setChecked(true);
                        fragment.binding.includePolicyDetails.etCIRiderTl.getEditText().setText(String.valueOf(policyDetails.getCirSA()));
                    }
                    if (policyDetails.isTermRider()) {
                        fragment.binding.includePolicyDetails.CbTermRider.setChecked(true);
                        fragment.binding.includePolicyDetails.etTermRiderTl.getEditText().setText(String.valueOf(policyDetails.getTermSA()));
                    }
                    if (policyDetails.isPwbRider()) {
                        Log.d("ProposalPolicyDetails", "PWB Checked");
                        fragment.binding.includePolicyDetails.CbPwbRider.setChecked(true);
                    }
                    // getModeIndex has to be a valid position in the spMode adapter.
                    fragment.binding.includePolicyDetails.spMode.setSelection(policyDetails.getModeIndex());
                }
                break;
            }
            default: {
                List<PreviousPolicy> list = (List<PreviousPolicy>) t;
                final PolicyDetailsFragment fragment = this.fragment;
                if (list != null && !list.isEmpty()) {
                    // Each policy fills one column; row 0 of the table is the header
                    int col = 1;
                    for (PreviousPolicy pp : list) {
                        // Each row up to the table's child count must have a cell at col, or the
                        // cast gets null and setText throws. Rows past 13 get no value.
                        for (int row = 1; row < fragment.previousPolicyTable.getChildCount(); row++) {
                            String value = "";
                            // Rows 1 to 9 and row 13 must hold EditText cells, and rows 10 to 12
                            // must hold CheckBox cells, or the casts throw ClassCastException.
                            View child = ((TableRow) fragment.previousPolicyTable.getChildAt(row)).getChildAt(col);
                            switch (row) {
                                case 1: ((EditText) child).setText(pp.getPpPolicyNo()); break;
                                case 2: ((EditText) child).setText(pp.getPpNameInsurer()); break;
                                case 3: ((EditText) child).setText(pp.getPpPlanTerm()); break;
                                // A zero amount is shown as an empty field instead of 0, and the
                                // same holds for rows 5 to 7.
                                case 4: ((EditText) child).setText(pp.getPpSumAssured() != 0 ? String.valueOf(pp.getPpSumAssured()) : value); break;
                                case 5: ((EditText) child).setText(pp.getPpTermRiderSA() != 0 ? String.valueOf(pp.getPpTermRiderSA()) : value); break;
                                case 6: ((EditText) child).setText(pp.getPpCirRiderSA() != 0 ? String.valueOf(pp.getPpCirRiderSA()) : value);  break;
                                case 7: ((EditText) child).setText(pp.getPpAbSA() != 0 ? String.valueOf(pp.getPpAbSA()) : value); break;
                                case 8: ((EditText) child).setText(pp.getPpDOC()); break;
                                case 9: ((EditText) child).setText(pp.getPpRevivalDate()); break;
                                case 10: ((CheckBox) child).setChecked(pp.isPpOrdinaryRates()); break;
                                case 11: ((CheckBox) child).setChecked(pp.isPpMedNonMed()); break;
                                case 12: ((CheckBox) child).setChecked(pp.isPpInForce()); break;
                                case 13: ((EditText) child).setText(pp.getPpFUP()); break;
                            }
                        }
                        col++;
                    }
                }
                break;
            }
        }
    }
}
