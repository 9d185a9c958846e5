/*
 * Runs a query whose first column is a client id and returns that value from the first row as an
 * Integer. It returns null when there is no row or the value is NULL. The bound query is released
 * on finalization.
 */
package app.client;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class ClientIdQuery implements Callable<Integer> {
    public final ClientDaoImpl __dao;
    public final RoomSQLiteQuery __query;

    public ClientIdQuery(ClientDaoImpl clientDaoImpl, RoomSQLiteQuery query) {
        this.__dao = clientDaoImpl;
        this.__query = query;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Integer clientId = null;
        Cursor cursor = DBUtil.query(this.__dao.__db, this.__query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Without this check a NULL id would come back as 0 from getInt.
                if (!cursor.isNull(0)) {
                    clientId = Integer.valueOf(cursor.getInt(0));
                }
            }
            return clientId;
        } finally {
            cursor.close();
        }
    }
}
