/*
 * Supplies the reusable statement that sets scheduleCompleted for one schedule;
 * updateTaskStatusById binds the flag at index 1 and the id at index 2.
 */
package app.schedule;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateTaskStatusQuery extends SharedSQLiteStatement {
  public UpdateTaskStatusQuery(final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "UPDATE schedule_table SET scheduleCompleted=? WHERE scheduleId =?";
    return _query;
  }
}
