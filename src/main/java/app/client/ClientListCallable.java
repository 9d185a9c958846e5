/*
 * Builds a list of ClientModel objects from the rows of a bound client query. call may run many
 * times: it opens a fresh cursor each time and closes it in finally. The query itself is released
 * only from finalize, when this object is garbage collected. A query that returns no rows yields
 * an empty list.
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
 * Maps every row of the query to a ClientModel. The query is run through the DAO's database.
 */
public final class ClientListCallable implements Callable<List<ClientModel>> {
    /**
     * Used only for its __db database.
     */
    public final ClientDaoImpl __dao;
    public final RoomSQLiteQuery __query;

    public ClientListCallable(ClientDaoImpl clientDaoImpl, RoomSQLiteQuery query) {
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
            // Looking up each name up front throws if the result lacks one of these columns. A
            // changed SELECT then fails at once instead of reading the wrong field.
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
            // The list is preallocated from getCount. For 0 rows the loop never runs and an empty
            // list is returned.
            ArrayList<ClientModel> clients = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String prefix = cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String dob = cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex);
                // A NULL age stays null; calling getInt without the isNull test would report 0
                // instead.
                Integer age = cursor.isNull(ageIndex) ? null : Integer.valueOf(cursor.getInt(ageIndex));
                String designation = cursor.isNull(designationIndex) ? null : cursor.getString(designationIndex);
                String phone1 = cursor.isNull(phone1Index) ? null : cursor.getString(phone1Index);
                String phone2 = cursor.isNull(phone2Index) ? null : cursor.getString(phone2Index);
                String mail = cursor.isNull(mailIndex) ? null : cursor.getString(mailIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                // client_type gets the same NULL handling, so a client with no type keeps a null
                // type rather than type 0.
                if (cursor.isNull(typeIndex)) {
                    clientType = null;
                } else {
                    clientType = Integer.valueOf(cursor.getInt(typeIndex));
                }
                ClientModel clientEntity = new ClientModel(prefix, name, dob, age, designation, phone1, phone2, mail, address, notes, clientType);
                // Set after construction because the id is not one of the constructor's arguments.
                clientEntity.setClientID(cursor.getInt(clientIdIndex));
                clients.add(clientEntity);
            }
            return clients;
        } finally {
            // Closing here covers both a normal return and an exception from the mapping.
            cursor.close();
        }
    }
}
