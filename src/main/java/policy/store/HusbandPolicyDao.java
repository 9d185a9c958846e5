/*
 * Declares the husband-policy operations: insert, update and delete of one object, a LiveData list
 * per proposal id, and an update that writes fields directly by ids.
 */
package policy.store;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HusbandPolicyDao {
    void insert(HusbandPolicy policy);

    void update(HusbandPolicy policy);

    void delete(HusbandPolicy policy);

    LiveData<List<HusbandPolicy>> getPoliciesByProposalId(int proposalId);

    void updateHusbandPolicyByProposalId(int husbandPolicyId, int proposalId, String husbandPolicyNo, String husbandPolicyBranch, Long husbandPolicySumAssured, String husbandPolicyPlanTerm);
}
