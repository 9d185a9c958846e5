package app.schedule;

import androidx.annotation.NonNull;

import app.room.LocalDatabase;
import app.room.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllSchedulesQuery extends SharedStatement {
  public DeleteAllSchedulesQuery(final LocalDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM schedule_table";
    return _query;
  }
}
