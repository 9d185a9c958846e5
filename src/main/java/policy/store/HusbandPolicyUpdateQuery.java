/*
 * Supplies the SQL text for the shared UPDATE statement that HusbandPolicyDaoImpl binds. Its six
 * placeholders are the four SET values in order, then proposalID and husbandPolicyId.
 */
package policy.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HusbandPolicyUpdateQuery extends SharedSQLiteStatement {
    public HusbandPolicyUpdateQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE HusbandPolicy SET husbandPolicyNo = ?, husbandPolicyBranch = ?, husbandPolicySumAssured = ?, husbandPolicyPlanTerm = ? WHERE proposalID = ? AND husbandPolicyId = ?";
    }
}
