/*
 * Receives either a created Policy or the Throwable from creating it.
 */
package app.policy;

import app.policy2.Policy;

public interface PolicyCallback {

    void onPolicyCreated(Policy policy);

    void onError(Throwable t);
}
