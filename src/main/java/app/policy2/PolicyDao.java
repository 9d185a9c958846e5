package app.policy2;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data-access contract for policies. Implementations supply the SQL for each method.
 */
public interface PolicyDao {
    /* INSERT */

    long insert(Policy policy);

    /* QUERY */

    Policy getPolicyById(int policyId);

    LiveData<List<Policy>> getAllPolicies();

    /**
     * Each combined row carries both the client fields and the policy fields.
     */
    LiveData<List<CombinedPolicy>> getCombinedPolicyData();

    /* UPDATE */

    void update(Policy policy);


    /* DELETE */

    void deletePolicyById(int policyId);

    /* AUTOMATIC */

    /* FIND FUP BY POLICY-NO TO CHECK */
    Policy findPolicyByNumber(String policyNo);
    /**
     * The policy number comes first and the new FUP second. Every row with that policy number is
     * updated.
     */
    void updatePolicyFup(String policyNo, String policyFup);
    LiveData<String> findFupByPolicyNumber(String policyNo);

    default boolean policyNumberExists(String policyNo) {
        return findPolicyByNumber(policyNo) != null;
    }
}
