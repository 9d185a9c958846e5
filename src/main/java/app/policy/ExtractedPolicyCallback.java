/*
 * Receives the result of building a policy from data extracted out of a document. On success it
 * inserts the policy and increments the fragment's filterMode. On failure it only logs the error.
 */
package app.policy;

import android.util.Log;

import app.policy2.Policy;
import app.policy2.PolicyData;

public final class ExtractedPolicyCallback implements PolicyCallback {
    public final PolicyFragment fragment;
    public final PolicyData policyData;

    public ExtractedPolicyCallback(PolicyFragment fragment, PolicyData policyData) {
        this.fragment = fragment;
        this.policyData = policyData;
    }

    @Override
    public void onPolicyCreated(Policy policy) {
        PolicyFragment fragment = this.fragment;
        fragment.policyViewModel.insert(policy);
        // This runs once per created policy, right after the insert call.
        fragment.filterMode++;
        Log.d("PolicyFagment", "Inserted new policy with number: " + policyData.getPolicyNumber());
    }

    @Override
    public void onError(Throwable e) {
        Log.e("PolicyFagment", "Error creating policy from extracted data", e);
    }
}
