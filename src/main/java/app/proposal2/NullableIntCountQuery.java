/*
 * Wraps a prepared Room statement as a Callable that reads the first column of the first result
 * row as a nullable Integer. The cursor is closed on each call, while the statement is kept until
 * finalize() releases it.
 */
package app.proposal2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class NullableIntCountQuery implements Callable<Integer> {
    public final ProposalDaoImpl database;
    public final RoomSQLiteQuery query;

    public NullableIntCountQuery(ProposalDaoImpl proposalDao_Impl, RoomSQLiteQuery _statement) {
        this.database = proposalDao_Impl;
        this.query = _statement;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public Integer call() throws Exception {
        Integer result;
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // An empty result or a SQL NULL in that cell yields null rather than 0, so callers can
            // tell "no value" from a stored zero.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                result = null;
            } else {
                result = Integer.valueOf(cursor.getInt(0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
