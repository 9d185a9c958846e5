package app.proposal2;

import persistence.SharedSqliteStatement;
import persistence.SqliteDatabase;

// Internal class for updating Family Details
public final class FamilyDetailsUpdateStatement extends SharedSqliteStatement {
    public FamilyDetailsUpdateStatement(SqliteDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // Thirteen placeholders with proposalID last. The twelve SET columns match
        // ProposalSummaryLoader's read order 0 to 11, so both must change together.
        return "UPDATE proposals_table SET height = ?, weight = ?, fatherName = ?, motherName = ?, married = ?, spouseName = ?, nominee = ?, nomineeAge = ?, nomineeRelation = ?, appointeeName = ?, appointeeAge = ?, appointeeRelation = ? WHERE proposalID = ?";
    }
}
