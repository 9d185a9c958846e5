/*
 * Runs a held Room statement and maps its first row, if there is one, to a StepPolicyDetails. The
 * cursor is closed after each call(), while the statement is released only in finalize().
 */
package app.proposal2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import app.onboarding.StepPolicyDetails;

import java.util.concurrent.Callable;

public final class ProposalTermsQuery implements Callable<StepPolicyDetails> {
    public final ProposalDaoImpl database;
    public final RoomSQLiteQuery query;

    public ProposalTermsQuery(ProposalDaoImpl proposalDao_Impl, RoomSQLiteQuery _statement) {
        this.database = proposalDao_Impl;
        this.query = _statement;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public StepPolicyDetails call() throws Exception {
        StepPolicyDetails stepPolicyDetails = null;
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Columns are read by position, so the SELECT must return the 13 policy columns in
            // constructor order. No row yields null, extra rows are ignored, and NULL numbers come
            // back as 0 or false.
            return cursor.moveToFirst() ? new StepPolicyDetails(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4) != 0, cursor.getInt(5) != 0, cursor.getInt(6) != 0, cursor.getInt(7) != 0, cursor.getInt(8) != 0, cursor.getLong(9), cursor.getLong(10), cursor.getLong(11), cursor.getInt(12)) : stepPolicyDetails;
        } finally {
            cursor.close();
        }
    }
}
