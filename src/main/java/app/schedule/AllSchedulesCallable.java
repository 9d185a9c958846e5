package app.schedule;

import android.database.Cursor;
import android.support.v4.media.session.g_2;

import androidx.annotation.NonNull;

import app.room.LocalDatabase;
import app.room.RoomQuery;
import app.util.CursorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllSchedulesCallable implements Callable<List<ScheduleModel>> {
  public final RoomQuery _statement;

  public final ScheduleDaoImpl __scheduleDaoImpl;

  public AllSchedulesCallable(final ScheduleDaoImpl __scheduleDaoImpl,
      final RoomQuery _statement) {
    this.__scheduleDaoImpl = __scheduleDaoImpl;
    this._statement = _statement;
  }

  // The LiveData may call call() many times, so the statement is released only when this callable
  // is finalized.
  @Override
  public final void finalize() {
    _statement.release();
  }

  @Override
  @NonNull
  public List<ScheduleModel> call() throws Exception {
    final LocalDatabase _db = __scheduleDaoImpl.database;
    final Cursor _cursor = g_2.r(_db, _statement);
    try {
      // Columns are found by name because the query is SELECT *.
      final int _cursorIndexOfScheduleId = CursorUtils.columnIndexOf(_cursor, "scheduleId");
      final int _cursorIndexOfClientId = CursorUtils.columnIndexOf(_cursor, "clientID");
      final int _cursorIndexOfScheduleType = CursorUtils.columnIndexOf(_cursor, "scheduleType");
      final int _cursorIndexOfScheduleTime = CursorUtils.columnIndexOf(_cursor, "scheduleTime");
      final int _cursorIndexOfScheduleDate = CursorUtils.columnIndexOf(_cursor, "scheduleDate");
      final int _cursorIndexOfScheduleCompleted = CursorUtils.columnIndexOf(_cursor, "scheduleCompleted");
      final List<ScheduleModel> _result = new ArrayList<ScheduleModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduleModel _item;
        final int _tmpClientId;
        _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        final int _tmpScheduleType;
        _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
        final String _tmpScheduleTime;
        // SQL NULL time and date stay null rather than becoming empty strings.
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
        // The id is not a constructor argument, so it is set afterwards. Skipping that step would
        // leave it at 0.
        _item = new ScheduleModel(_tmpClientId,_tmpScheduleType,_tmpScheduleTime,_tmpScheduleDate,_tmpScheduleCompleted);
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.setScheduleId(_tmpScheduleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor even if reading a row throws.
      _cursor.close();
    }
  }
}
