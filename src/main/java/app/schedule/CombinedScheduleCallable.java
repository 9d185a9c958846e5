/*
 * Turns the rows of the client and schedule join into CombinedSchedule objects for
 * getCombinedScheduleData. ScheduleDaoImpl passes itself and a pooled query, and Room's
 * invalidation tracker reruns call() when either client_table or schedule_table changes,
 * delivering the list through LiveData. Unlike AllSchedulesCallable, it reads columns by fixed
 * position, so it depends on the exact column order of that SELECT.
 */
package app.schedule;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CombinedScheduleCallable implements Callable<List<CombinedSchedule>> {
  public final RoomSQLiteQuery _statement;

  public final ScheduleDaoImpl __scheduleDaoImpl;

  public CombinedScheduleCallable(final ScheduleDaoImpl __scheduleDaoImpl,
      final RoomSQLiteQuery _statement) {
    this.__scheduleDaoImpl = __scheduleDaoImpl;
    this._statement = _statement;
  }

  // Releases the pooled query only when collected, since every rerun of the LiveData reuses it.
  @Override
  public final void finalize() {
    _statement.release();
  }

  @Override
  @NonNull
  public List<CombinedSchedule> call() throws Exception {
    final RoomDatabase _db = __scheduleDaoImpl.database;
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // Indexes 0 to 11 follow the SELECT list: clientName, prefix, notes, clientType, phone1,
      // phone2, email, scheduleId, scheduleType, scheduleTime, scheduleDate, scheduleCompleted.
      // Reordering or adding a column in that query without changing these numbers puts values
      // into the wrong fields.
      final List<CombinedSchedule> _result = new ArrayList<CombinedSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CombinedSchedule _item;
        final String _tmpClientName;
        // Text columns become null when the value is SQL NULL, while the four int columns at 3, 7,
        // 8 and 11 are read without a null check.
        if (_cursor.isNull(0)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(0);
        }
        final String _tmpPrefix;
        if (_cursor.isNull(1)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(1);
        }
        final String _tmpNotes;
        if (_cursor.isNull(2)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(2);
        }
        final int _tmpClientType;
        _tmpClientType = _cursor.getInt(3);
        final String _tmpPhone1;
        if (_cursor.isNull(4)) {
          _tmpPhone1 = null;
        } else {
          _tmpPhone1 = _cursor.getString(4);
        }
        final String _tmpPhone2;
        if (_cursor.isNull(5)) {
          _tmpPhone2 = null;
        } else {
          _tmpPhone2 = _cursor.getString(5);
        }
        final String _tmpEmail;
        if (_cursor.isNull(6)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(6);
        }
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(7);
        final int _tmpScheduleType;
        _tmpScheduleType = _cursor.getInt(8);
        final String _tmpScheduleTime;
        if (_cursor.isNull(9)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getString(9);
        }
        final String _tmpScheduleDate;
        if (_cursor.isNull(10)) {
          _tmpScheduleDate = null;
        } else {
          _tmpScheduleDate = _cursor.getString(10);
        }
        final int _tmpScheduleCompleted;
        _tmpScheduleCompleted = _cursor.getInt(11);
        // Values are reordered to match the constructor: prefix goes first although it came from
        // column 1, and clientType from column 3 goes last.
        _item = new CombinedSchedule(_tmpPrefix,_tmpClientName,_tmpNotes,_tmpPhone1,_tmpPhone2,_tmpEmail,_tmpScheduleId,_tmpScheduleType,_tmpScheduleTime,_tmpScheduleDate,_tmpScheduleCompleted,_tmpClientType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if a read throws, so the cursor is never left open.
      _cursor.close();
    }
  }
}
