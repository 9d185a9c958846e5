/*
 * Supplies the SQL for the shared UPDATE statement that updatePreviousPolicyByProposalId binds.
 * Its fifteen placeholders are fourteen SET values, starting with previousPolicyId, followed by
 * proposalID in the WHERE clause. The binder must use exactly this order.
 */
package policy.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PreviousPolicyUpdateQuery extends SharedSQLiteStatement {
    public PreviousPolicyUpdateQuery(RoomDatabase proposaldatabase) {
        super(proposaldatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE PreviousPolicy SET previousPolicyId = ?,ppPolicyNo = ?, ppNameInsurer = ?, ppPlanTerm = ?, ppSumAssured = ?, ppTermRiderSA = ?, ppCirRiderSA = ?, ppAbSA = ?, ppDOC = ?, ppRevivalDate = ?, ppOrdinaryRates = ?, ppMedNonMed = ?, ppInForce = ?, ppFUP = ? WHERE proposalID = ?";
    }
}
