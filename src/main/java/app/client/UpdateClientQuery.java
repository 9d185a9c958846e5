/*
 * Supplies a reusable update statement with twelve positional placeholders. The first eleven set
 * the listed columns in order, from client_prefix to client_type. The twelfth binds the clientID
 * that selects the row.
 */
package app.client;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateClientQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE client_table SET client_prefix = ?, client_name = ?, client_dob = ?, client_age = ?, client_designation = ?, client_phone1 = ?, client_phone2 = ?, client_mail = ?, client_address = ?, client_notes = ?, client_type = ? WHERE clientID = ?";
    }

    public UpdateClientQuery(RoomDatabase database) {
        super(database);
    }
}
