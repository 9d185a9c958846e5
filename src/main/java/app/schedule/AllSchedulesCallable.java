/*
 * Runs the schedule_table query behind getAllSchedules and turns each cursor row into a
 * ScheduleModel. ScheduleDaoImpl builds it with itself and a pooled RoomSQLiteQuery, then hands it
 * to Room's invalidation tracker, which calls call() on a background executor each time
 * schedule_table changes. The statement is released only when this object is finalized, so it
 * stays valid for every rerun of the same LiveData.
 */
package app.schedule;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllSchedulesCallable implements Callable<List<ScheduleModel>> {
  public final RoomSQLiteQuery _statement;

  public final ScheduleDaoImpl __scheduleDaoImpl;

  public AllSchedulesCallable(final ScheduleDaoImpl __scheduleDaoImpl,
      final RoomSQLiteQuery _statement) {
    this.__scheduleDaoImpl = __scheduleDaoImpl;
    this._statement = _statement;
  }

  // Returns the pooled query to Room only on garbage collection, because the same callable may run
  // call() many times while its LiveData is observed.
  @Override
  public final void finalize() {
    _statement.release();
  }

  @Override
  @NonNull
  public List<ScheduleModel> call() throws Exception {
    final RoomDatabase _db = __scheduleDaoImpl.database;
    // Runs the query outside a transaction and with no cancellation signal; the finally block
    // closes the cursor even if a column lookup throws.
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * result works whatever the table's column order
      // is; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfScheduleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleCompleted");
      // The list is pre-sized to the row count, and an empty table yields an empty list rather
      // than null.
      final List<ScheduleModel> _result = new ArrayList<ScheduleModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduleModel _item;
        final int _tmpClientId;
        _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        final int _tmpScheduleType;
        _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
        final String _tmpScheduleTime;
        // Time and date are text columns checked for SQL NULL, while the int columns are read
        // without a check.
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        }
        final String _tmpScheduleDate;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmpScheduleDate = null;
        } else {
          _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        }
        final int _tmpScheduleCompleted;
        _tmpScheduleCompleted = _cursor.getInt(_cursorIndexOfScheduleCompleted);
        _item = new ScheduleModel(_tmpClientId,_tmpScheduleType,_tmpScheduleTime,_tmpScheduleDate,_tmpScheduleCompleted);
        final int _tmpScheduleId;
        // The constructor has no id parameter, so the stored key is copied in afterwards; without
        // this step every model would keep id 0.
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.setScheduleId(_tmpScheduleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
