/*
 * Runs a client list query on the DAO's database and collects one ClientModel per row. The
 * constructor keeps the DAO and a bound query. call opens a cursor, maps the rows and closes the
 * cursor. finalize releases the query only when the object is collected, so repeated calls reuse
 * the same bound query. An empty result gives an empty list, never null.
 */
package app.client;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query, whatever filter it applies, to a ClientModel. Row order is left to
 * the query.
 */
public final class ClientFilteredListCallable implements Callable<List<ClientModel>> {
    /**
     * Provides the database through its __db field.
     */
    public final ClientDaoImpl __dao;
    public final RoomSQLiteQuery __query;

    public ClientFilteredListCallable(ClientDaoImpl clientDaoImpl, RoomSQLiteQuery query) {
        this.__dao = clientDaoImpl;
        this.__query = query;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }

    @Override // java.util.concurrent.Callable
    public List<ClientModel> call() throws Exception {
        Integer clientType;
        Cursor cursor = DBUtil.query(this.__dao.__db, this.__query, false, null);
        try {
            // Each column index is resolved once before the loop. A missing column throws before
            // any row is mapped.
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
            // getCount sizes the list to the row count up front, so for 25 rows the capacity is 25
            // and adding rows never grows it.
            ArrayList<ClientModel> clients = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row. moveToNext therefore reaches every row,
            // including the first, and returns false after the last.
            while (cursor.moveToNext()) {
                String prefix = cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String dob = cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex);
                // isNull is checked first because getInt on a NULL column returns 0, which would
                // turn an unknown age into 0.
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
                ClientModel clientEntity = new ClientModel(prefix, name, dob, age, designation, phone1, phone2, mail, address, notes, clientType);
                // The id is read from its own column after construction, since the constructor has
                // no id parameter.
                clientEntity.setClientID(cursor.getInt(clientIdIndex));
                clients.add(clientEntity);
            }
            return clients;
        } finally {
            // Runs even when mapping throws, so the cursor is never left open.
            cursor.close();
        }
    }
}
