package app.proposal2;

import persistence.SharedSqliteStatement;
import persistence.SqliteDatabase;

// Internal class for Deleting a Proposal
public final class ProposalDeleteStatement extends SharedSqliteStatement {
    public ProposalDeleteStatement(SqliteDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // A proposalID with no matching row deletes nothing and raises no error.
        return "DELETE FROM proposals_table WHERE proposalID = ?";
    }
}
