/*
 * Supplies the SQL for the shared statement that deletes every Address row whose proposalID
 * matches its only parameter.
 */
package address;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByProposalIdStatement extends SharedSQLiteStatement {
    public DeleteByProposalIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Address WHERE proposalID = ?";
    }
}
