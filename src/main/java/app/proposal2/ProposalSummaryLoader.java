/*
 * Runs a prepared Room query and maps its first row into a StepPersonalDetails, returning null
 * when no row matches. Columns 0 to 11 are read by position in the SET order of
 * FamilyDetailsUpdateStatement, from height and weight through to appointeeRelation. The query is
 * released back to Room's pool in finalize.
 */
package app.proposal2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import app.onboarding.StepPersonalDetails;

import java.util.concurrent.Callable;

// Internal class to load Personal/Family details
public final class ProposalSummaryLoader implements Callable<StepPersonalDetails> {
    public final RoomSQLiteQuery query;
   public final ProposalDaoImpl database;

    public ProposalSummaryLoader(ProposalDaoImpl
                                          proposalDatabase, RoomSQLiteQuery roomQuery) {
        this.database = proposalDatabase;
        this.query = roomQuery;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public StepPersonalDetails call() throws Exception {
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Integer columns 0, 1, 7 and 10 and flag column 4 read NULL as 0 or false, so only
            // the text columns can produce null.
            return new StepPersonalDetails(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.isNull(2) ? null : cursor.getString(2),
                    cursor.isNull(3) ? null : cursor.getString(3),
                    cursor.getInt(4) != 0,
                    cursor.isNull(5) ? null : cursor.getString(5),
                    cursor.isNull(6) ? null : cursor.getString(6),
                    cursor.getInt(7),
                    cursor.isNull(8) ? null : cursor.getString(8),
                    cursor.isNull(9) ? null : cursor.getString(9),
                    cursor.getInt(10),
                    cursor.isNull(11) ? null : cursor.getString(11)
            );
        } finally {
            // Closing in finally frees the cursor on the null return too.
            cursor.close();
        }
    }
}
