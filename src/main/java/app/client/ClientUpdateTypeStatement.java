package app.client;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClientUpdateTypeStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // The new type is bound first, the clientID second.
        return "UPDATE client_table SET client_type = ? WHERE clientID = ?";
    }

    public ClientUpdateTypeStatement(RoomDatabase database) {
        super(database);
    }
}
