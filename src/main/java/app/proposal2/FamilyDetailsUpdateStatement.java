/*
 * Supplies Room with a reusable UPDATE for a proposal's twelve family and nominee columns, bound
 * in SET order as arguments 1 to 12, with proposalID as argument 13.
 */
package app.proposal2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

// Internal class for updating Family Details
public final class FamilyDetailsUpdateStatement extends SharedSQLiteStatement {
    public FamilyDetailsUpdateStatement(RoomDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // ProposalSummaryLoader reads these columns in this same order.
        return "UPDATE proposals_table SET height = ?, weight = ?, fatherName = ?, motherName = ?, married = ?, spouseName = ?, nominee = ?, nomineeAge = ?, nomineeRelation = ?, appointeeName = ?, appointeeAge = ?, appointeeRelation = ? WHERE proposalID = ?";
    }
}
