/*
 * Runs a client lookup on the DAO's database and turns the first result row into a ClientModel.
 * The constructor stores the DAO and a bound query. call opens a cursor, maps the row and closes
 * the cursor. finalize hands the query back with release once the object is collected. Since call
 * does not release the query, call can run several times with the same bound query.
 */
package app.client;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

/**
 * Maps at most one row to a ClientModel, or returns null when the query yields no row.
 */
public final class ClientByIdQuery implements Callable<ClientModel> {
    /**
     * Only its __db field is used, as the database passed to DBUtil.query.
     */
    public final ClientDaoImpl __dao;
    public final RoomSQLiteQuery __query;

    public ClientByIdQuery(ClientDaoImpl clientDaoImpl, RoomSQLiteQuery query) {
        this.__dao = clientDaoImpl;
        this.__query = query;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }

    @Override // java.util.concurrent.Callable
    public ClientModel call() throws Exception {
        ClientModel clientEntity;
        Integer clientType;
        // No cancellation signal is passed, so a started read runs to completion.
        Cursor cursor = DBUtil.query(this.__dao.__db, this.__query, false, null);
        try {
            // Every index is looked up by name before any row is read. A result missing any of
            // these columns throws here, even when the result is empty and null would otherwise be
            // returned.
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientID");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_prefix");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_name");
            int dobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_dob");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_age");
            int designationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_designation");
            int phone1Index = CursorUtil.getColumnIndexOrThrow(cursor, "client_phone1");
            int phone2Index = CursorUtil.getColumnIndexOrThrow(cursor, "client_phone2");
            int mailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_mail");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_address");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_notes");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_type");
            // Only the first row is mapped; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                String prefix = cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String dob = cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex);
                // Each isNull check keeps a SQL NULL as Java null. getInt alone would give 0, so a
                // NULL client_age would become age 0.
                Integer age = cursor.isNull(ageIndex) ? null : Integer.valueOf(cursor.getInt(ageIndex));
                String designation = cursor.isNull(designationIndex) ? null : cursor.getString(designationIndex);
                String phone1 = cursor.isNull(phone1Index) ? null : cursor.getString(phone1Index);
                String phone2 = cursor.isNull(phone2Index) ? null : cursor.getString(phone2Index);
                String mail = cursor.isNull(mailIndex) ? null : cursor.getString(mailIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                if (cursor.isNull(typeIndex)) {
                    clientType = null;
                } else {
                    clientType = Integer.valueOf(cursor.getInt(typeIndex));
                }
                ClientModel entity = new ClientModel(prefix, name, dob, age, designation, phone1, phone2, mail, address, notes, clientType);
                // clientID is not a constructor argument, so it is set afterwards from its own
                // column.
                entity.setClientID(cursor.getInt(clientIdIndex));
                clientEntity = entity;
            } else {
                clientEntity = null;
            }
            return clientEntity;
        } finally {
            // The cursor is closed on every path, including when a column lookup throws.
            cursor.close();
        }
    }
}
