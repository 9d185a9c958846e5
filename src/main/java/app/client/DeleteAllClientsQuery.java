/*
 * Gives SharedSQLiteStatement the SQL for a reusable compiled statement that deletes every row of
 * client_table.
 */
package app.client;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllClientsQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM client_table";
    }

    public DeleteAllClientsQuery(RoomDatabase database) {
        super(database);
    }
}
