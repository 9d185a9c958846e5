/*
 * Runs the single-column policyFup lookup that findFupByPolicyNumber wraps in LiveData and returns
 * the first row's value or null; the statement is released only on finalization, so reruns can
 * reuse it.
 */
package app.policy2;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class PolicyFupQuery implements Callable<String> {
    public final PolicyDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public PolicyFupQuery(PolicyDaoImpl policyDaoImpl, RoomSQLiteQuery statement) {
        this.dao = policyDaoImpl;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public String call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Null results both when no row matches and when the row's policyFup is NULL, so
            // callers cannot tell the two cases apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
