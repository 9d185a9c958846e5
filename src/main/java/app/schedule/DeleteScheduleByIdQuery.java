/*
 * Supplies the reusable delete-by-id statement; ScheduleDaoImpl.deleteById binds the id to its
 * single placeholder at index 1 before running it.
 */
package app.schedule;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteScheduleByIdQuery extends SharedSQLiteStatement {
  public DeleteScheduleByIdQuery(final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM schedule_table WHERE scheduleId = ?";
    return _query;
  }
}
