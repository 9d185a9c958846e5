/*
 * Supplies the reusable SQL statement that removes every row of schedule_table;
 * ScheduleDaoImpl.deleteAll acquires, runs and releases it.
 */
package app.schedule;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllSchedulesQuery extends SharedSQLiteStatement {
  public DeleteAllSchedulesQuery(final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM schedule_table";
    return _query;
  }
}
