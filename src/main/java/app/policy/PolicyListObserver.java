/*
 * Turns an observed list of CombinedPolicy into what the policy screen shows, with the filter
 * fixed at construction. Filter 0 shows every policy, 1 those isPolicyLate accepts, 2 those
 * isPolicyCurrent accepts, and any other value those isPolicyLapsed accepts, each judged on the
 * policy FUP. Each branch passes its result to the fragment's policyAdapter and switches between
 * the list and the placeholder image. A null list shows the placeholder in every branch.
 */
package app.policy;

import android.view.View;

import app.policy2.CombinedPolicy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class PolicyListObserver implements androidx.lifecycle.Observer {
    public final int policyFilter;
    public final PolicyFragment fragment;

    public PolicyListObserver(PolicyFragment fragment, int i) {
        this.policyFilter = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        PolicyFragment fragment = this.fragment;
        int policyFilter = this.policyFilter;
        // Unchecked cast: the observed value must be a List of CombinedPolicy or null.
        List<CombinedPolicy> policies = (List<CombinedPolicy>)obj;
        switch (policyFilter) {
            case 0:

                if (policies != null) {
                    SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
                    fragment.getClass();
                    // An empty list shows the placeholder and hides the list. The adapter's
                    // contents are left as they were.
                    if(!policies.isEmpty()) {

                        fragment.binding.rvPolicyList.setVisibility(View.VISIBLE);
                        fragment.policyAdapter.setPolicies(policies);
                        fragment.binding.llFragPolicyImg.setVisibility(View.GONE);
                    } else {
                        fragment.binding.llFragPolicyImg.setVisibility(View.VISIBLE);
                        fragment.binding.rvPolicyList.setVisibility(View.GONE);
                    }
                } else {
                    // Only the placeholder is shown; the list's visibility is left as it was.
                    fragment.binding.llFragPolicyImg.setVisibility(View.VISIBLE);
                }
                return;
            case 1:

                if (policies != null) {


                    fragment.binding.rvPolicyList.setVisibility(View.VISIBLE);

                    // Unlike filter 0, an empty result still shows the list, now empty, and hides
                    // the placeholder. Example: of three policies where only one has a late FUP,
                    // the adapter gets that one.
                    ArrayList<CombinedPolicy> latePolicies = new ArrayList<>();

                    for (CombinedPolicy policy : policies) {
                        if(PolicyFragment.isPolicyLate(policy.getPolicyFup())) {
                            latePolicies.add(policy);
                        }
                    }

                    fragment.binding.rvPolicyList.setVisibility(View.VISIBLE);
                    fragment.policyAdapter.setPolicies(latePolicies);
                    fragment.binding.llFragPolicyImg.setVisibility(View.GONE);

                } else {
                    // Filter 1 alone also hides the list on null.
                    fragment.binding.llFragPolicyImg.setVisibility(View.VISIBLE);
                    fragment.binding.rvPolicyList.setVisibility(View.GONE);
                }
                return;
            case 2:

                if (policies != null) {
                    SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
                    fragment.getClass();
                    ArrayList<CombinedPolicy> currentPolicies = new ArrayList<>();

                    for (CombinedPolicy policy : policies) {
                        if(PolicyFragment.isPolicyCurrent(policy.getPolicyFup())) {
                            currentPolicies.add(policy);
                        }
                    }

                    fragment.binding.rvPolicyList.setVisibility(View.VISIBLE);
                    fragment.policyAdapter.setPolicies(currentPolicies);
                    fragment.binding.llFragPolicyImg.setVisibility(View.GONE);
                } else {
                    // As in filter 0, the list's visibility is left unchanged.
                    fragment.binding.llFragPolicyImg.setVisibility(View.VISIBLE);
                }
                return;
            // Any filter value other than 0 to 2 lands here. On non-null data the placeholder
            // is hidden.
            default:

                if (policies != null) {


                    fragment.binding.rvPolicyList.setVisibility(View.VISIBLE);
                    ArrayList<CombinedPolicy> lapsedPolicies = new ArrayList<>();

                    for (CombinedPolicy policy : policies) {
                        if(PolicyFragment.isPolicyLapsed(policy.getPolicyFup())) {
                            lapsedPolicies.add(policy);
                        }
                    }

                    fragment.binding.rvPolicyList.setVisibility(View.VISIBLE);
                    fragment.policyAdapter.setPolicies(lapsedPolicies);
                    fragment.binding.llFragPolicyImg.setVisibility(View.GONE);
                }else{
                    fragment.binding.llFragPolicyImg.setVisibility(View.VISIBLE);
                }
        }
    }
}
