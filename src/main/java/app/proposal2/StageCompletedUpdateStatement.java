package app.proposal2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

// Internal class for Stage Updates (only raises stageCompleted, never lowers it)
public final class StageCompletedUpdateStatement extends SharedSQLiteStatement {
    public StageCompletedUpdateStatement(RoomDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // The new stage is bound twice, as the first and third arguments. With 3 stored, writing 2
        // leaves 3.
        return "UPDATE proposals_table SET stageCompleted = ? WHERE proposalID = ? AND (stageCompleted < ? OR stageCompleted IS NULL)";
    }
}
