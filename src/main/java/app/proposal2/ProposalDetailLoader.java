/*
 * Runs a prepared Room query and maps its first row into a StepOtherDetails. call() reads
 * forty-one columns purely by position, 0 to 40, in the order ExtendedDetailsUpdateStatement
 * writes them, so the query's select list must keep that order. Text columns can come back null,
 * but integer and flag columns cannot. The pooled query is released in finalize.
 */
package app.proposal2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import app.onboarding.StepOtherDetails;

import java.util.concurrent.Callable;

// Internal class to load Extended/Other details
public final class ProposalDetailLoader implements Callable<StepOtherDetails> {
    /**
     * Owned by this loader until finalize releases it, and used again by each call().
     */
    public final RoomSQLiteQuery query;
   public final ProposalDaoImpl database;

    public ProposalDetailLoader(ProposalDaoImpl
                                         proposalDatabase, RoomSQLiteQuery roomQuery) {
        this.database = proposalDatabase;
        this.query = roomQuery;
    }

    /**
     * Release returns the query to Room's pool, where another caller can refill it, so it waits
     * until this loader is unreachable.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public StepOtherDetails call() throws Exception {
        // The cursor is not copied and has no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // An empty result, such as a deleted proposal, returns null, and rows after the first
            // are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Arguments follow the SET order of ExtendedDetailsUpdateStatement: index 10 is
            // tarunOption, its 11th column, and index 40 is propImg, its 41st. A NULL in an int
            // column such as propService reads as 0, and a NULL flag reads as false. Inserting a
            // column shifts every later index here.
            return new StepOtherDetails(
                    cursor.isNull(0) ? null : cursor.getString(0),
                    cursor.isNull(1) ? null : cursor.getString(1),
                    cursor.getLong(2),
                    cursor.getInt(3),
                    cursor.isNull(4) ? null : cursor.getString(4),
                    cursor.isNull(5) ? null : cursor.getString(5),
                    cursor.isNull(6) ? null : cursor.getString(6),
                    cursor.isNull(7) ? null : cursor.getString(7),
                    cursor.isNull(8) ? null : cursor.getString(8),
                    cursor.isNull(9) ? null : cursor.getString(9),
                    cursor.getInt(10), // tarunOption
                    cursor.getInt(11) != 0, // showPropDate
                    cursor.getInt(12) != 0, // showAcrDate
                    cursor.getInt(13) != 0, // showMhrDate
                    cursor.isNull(14) ? null : cursor.getString(14),
                    cursor.isNull(15) ? null : cursor.getString(15),
                    cursor.isNull(16) ? null : cursor.getString(16),
                    cursor.getInt(17) != 0, // isAgtWitness
                    cursor.isNull(18) ? null : cursor.getString(18),
                    cursor.isNull(19) ? null : cursor.getString(19),
                    cursor.isNull(20) ? null : cursor.getString(20),
                    cursor.isNull(21) ? null : cursor.getString(21),
                    cursor.isNull(22) ? null : cursor.getString(22),
                    cursor.getInt(23), // propResIndex
                    cursor.getInt(24) != 0, // isMarried
                    cursor.isNull(25) ? null : cursor.getString(25),
                    cursor.isNull(26) ? null : cursor.getString(26),
                    cursor.getInt(27), // propIdProofIndex
                    cursor.getInt(28), // propAgeProofIndex
                    cursor.getInt(29), // propRelationIndex
                    cursor.isNull(30) ? null : cursor.getString(30),
                    cursor.isNull(31) ? null : cursor.getString(31),
                    cursor.getInt(32), // propService
                    cursor.isNull(33) ? null : cursor.getString(33),
                    cursor.isNull(34) ? null : cursor.getString(34),
                    cursor.getInt(35) != 0, // isItAssessee
                    cursor.isNull(36) ? null : cursor.getString(36),
                    cursor.getInt(37) != 0, // isChildStudying
                    cursor.isNull(38) ? null : cursor.getString(38),
                    cursor.isNull(39) ? null : cursor.getString(39),
                    cursor.isNull(40) ? null : cursor.getString(40)
            );
        } finally {
            // Closed in finally, so the early return and a failed read both free the cursor.
            cursor.close();
        }
    }
}
