/*
 * Supplies a reusable statement that deletes the client_table row whose clientID is bound to its
 * one placeholder; an unmatched id deletes nothing.
 */
package app.client;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteClientByIdQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM client_table WHERE clientID = ?";
    }

    public DeleteClientByIdQuery(RoomDatabase database) {
        super(database);
    }
}
