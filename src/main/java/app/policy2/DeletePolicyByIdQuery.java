/*
 * Supplies Room with a reusable DELETE statement that removes the policy_table row whose policyId
 * equals the single bound argument.
 */
package app.policy2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.annotation.NonNull;

public final class DeletePolicyByIdQuery extends SharedSQLiteStatement {
    public DeletePolicyByIdQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM policy_table WHERE policyId = ?";
        return _query;
    }
}
