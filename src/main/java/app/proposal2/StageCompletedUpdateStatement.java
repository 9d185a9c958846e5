package app.proposal2;

import persistence.SharedSqliteStatement;
import persistence.SqliteDatabase;

// Internal class for Stage Updates (only raises stageCompleted, never lowers it)
public final class StageCompletedUpdateStatement extends SharedSqliteStatement {
    public StageCompletedUpdateStatement(SqliteDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // The new stage is bound twice, as the first and third arguments. With 3 stored, writing 2
        // leaves 3.
        return "UPDATE proposals_table SET stageCompleted = ? WHERE proposalID = ? AND (stageCompleted < ? OR stageCompleted IS NULL)";
    }
}
