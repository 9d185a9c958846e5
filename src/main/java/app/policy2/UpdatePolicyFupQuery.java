/*
 * Supplies Room with a reusable UPDATE that sets policyFup on every policy_table row with a given
 * policyNo. The new FUP binds first and the policy number second.
 */
package app.policy2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdatePolicyFupQuery extends SharedSQLiteStatement {
    public UpdatePolicyFupQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String _query = "UPDATE policy_table SET policyFup = ? WHERE policyNo = ?";
        return _query;
    }
}
