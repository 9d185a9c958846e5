/*
 * Runs a held Room statement on each call() and turns the first column of its first row into a
 * nullable Integer. The statement is handed back to Room only through finalize().
 */
package app.proposal2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class NullableIntQuery implements Callable<Integer> {
    public final ProposalDaoImpl database;
    public final RoomSQLiteQuery query;

    public NullableIntQuery(ProposalDaoImpl proposalDao_Impl, RoomSQLiteQuery _statement) {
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
            // Only row one is consulted. No rows, or a NULL there, gives null, while a stored 0
            // gives Integer 0.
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
