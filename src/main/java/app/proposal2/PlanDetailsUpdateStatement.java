/*
 * Supplies Room with a reusable UPDATE for one proposal's plan, term, sum assured, rider and mode
 * columns, with thirteen values bound in SET order and proposalID as argument 14.
 */
package app.proposal2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

// Internal class for updating Plan Details
public final class PlanDetailsUpdateStatement extends SharedSQLiteStatement {
    public PlanDetailsUpdateStatement(RoomDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE proposals_table SET planNo = ?, term = ?, ppt = ?, sumAssured = ?, termRider = ?, cirRider = ?, pwbRider = ?, abRider = ?, addbRider = ?, termSA = ?, cirSA = ?, abSA = ?, modeIndex = ? WHERE proposalID = ?";
    }
}
