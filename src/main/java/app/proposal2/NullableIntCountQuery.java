package app.proposal2;

import android.database.Cursor;
import android.support.v4.media.session.g_2;

import dbquery.RoomQuery;

import java.util.concurrent.Callable;

public final class NullableIntCountQuery implements Callable<Integer> {
    public final ProposalDaoImpl database;
    public final RoomQuery query;

    public NullableIntCountQuery(ProposalDaoImpl proposalDao_Impl, RoomQuery _statement) {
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
        Cursor cursor = g_2.r(this.database.database, this.query);
        try {
            // Only the first column of the first row is read. No rows, or a NULL there, gives null
            // rather than 0, so callers must check for null before unboxing.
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
