/*
 * Declares the previous-policy operations: insert, update and delete of one object, a LiveData
 * list and a LiveData row count per proposal id, and an update that writes every field directly by
 * ids.
 */
package policy.store;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface PreviousPolicyDao {

    void insert(PreviousPolicy previousPolicy);

    LiveData<List<PreviousPolicy>> getPoliciesByProposalId(int proposalId);

    LiveData<Integer> getPreviousPolicyCount(int proposalId);

    void update(PreviousPolicy policy);

    void delete(PreviousPolicy policy);

    void updatePreviousPolicyByProposalId(int previousPolicyId, int proposalId, String ppPolicyNo, String ppNameInsurer, String ppPlanTerm, Long ppSumAssured, Long ppTermRiderSA, Long ppCirRiderSA, Long ppAbSA, String ppDOC, String ppRevivalDate, boolean ppOrdinaryRates, boolean ppMedNonMed, boolean ppInForce, String ppFUP);
}
