/*
 * Receives the result of turning one CSV row into a policy. A built policy is inserted through the
 * fragment's view model. A failure is only logged, so the row is dropped and the user is not told.
 */
package app.policy;

import android.util.Log;

import app.policy2.Policy;

public final class CsvPolicyCallback implements PolicyCallback {
    public final PolicyFragment fragment;
    /**
     * Used only in the log message after an insert.
     */
    public final String policyNumber;

    public CsvPolicyCallback(PolicyFragment fragment, String policyNumber) {
        this.fragment = fragment;
        this.policyNumber = policyNumber;
    }

    @Override
    public void onPolicyCreated(Policy policy) {
        fragment.policyViewModel.insert(policy);
        Log.d("PolicyFagment", "Inserted new policy with number: " + policyNumber);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("PolicyFagment", "Error creating policy from CSV record", e);
    }
}
