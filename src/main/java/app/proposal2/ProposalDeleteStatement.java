/*
 * Supplies Room with a reusable DELETE for proposals_table rows whose proposalID equals the single
 * bound argument; an unmatched id removes nothing.
 */
package app.proposal2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

// Internal class for Deleting a Proposal
public final class ProposalDeleteStatement extends SharedSQLiteStatement {
    public ProposalDeleteStatement(RoomDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM proposals_table WHERE proposalID = ?";
    }
}
