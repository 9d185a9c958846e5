/*
 * Implements ScheduleDao against one RoomDatabase. Whole-model writes go through the insertion and
 * update adapters inside a transaction. Delete and status updates acquire a shared prepared
 * statement, bind its placeholders, run it in a transaction and release it in a finally block. The
 * two read methods return LiveData built by the invalidation tracker, with a callable that reruns
 * the query whenever an observed table changes.
 */
package app.schedule;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

import app.client.ClientInsertionAdapter;
import app.client.EntityUpdateBinder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDaoImpl implements ScheduleDao {
  public final RoomDatabase database;

  public final ClientInsertionAdapter insertionAdapter;

  public final EntityUpdateBinder updateAdapter;

  public final DeleteAllSchedulesQuery deleteAllQuery;

  public final DeleteScheduleByIdQuery deleteByIdQuery;

  public final UpdateTaskStatusQuery updateStatusQuery;

  // All adapters and statements are created once here and reused for the DAO's lifetime; the
  // numbers given to the two adapters are passed on unchanged.
  public ScheduleDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new ClientInsertionAdapter(__db, 8);
    this.updateAdapter = new EntityUpdateBinder(__db, 13);
    this.deleteAllQuery = new DeleteAllSchedulesQuery(__db);
    this.deleteByIdQuery = new DeleteScheduleByIdQuery(__db);
    this.updateStatusQuery = new UpdateTaskStatusQuery(__db);
  }

  // No type converters are needed because every column maps to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ScheduleModel scheduleModel) {
    // Fails fast when called inside a suspending transaction. Beginning before the try and ending
    // in finally rolls the insert back if it throws, because setTransactionSuccessful is then
    // never reached.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter's result is returned as the new row id.
      long _result = insertionAdapter.insertAndReturnId(scheduleModel);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final ScheduleModel scheduleModel) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = updateAdapter.handle(scheduleModel);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(final int scheduleId) {
    database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally releases it even if
    // the delete throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = deleteByIdQuery.acquire();
    int _argIndex = 1;
    // Placeholders are 1-based, and the id fills the only one.
    _stmt.bindLong(_argIndex, scheduleId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByIdQuery.release(_stmt);
    }
  }

  @Override
  public void updateTaskStatusById(final int scheduleCompleted, final int scheduleId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateStatusQuery.acquire();
    int _argIndex = 1;
    // Index 1 takes scheduleCompleted and index 2 takes scheduleId, matching the order of the
    // placeholders in UpdateTaskStatusQuery.
    _stmt.bindLong(_argIndex, scheduleCompleted);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, scheduleId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateStatusQuery.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ScheduleModel>> getAllSchedules() {
    final String _sql = "SELECT * FROM schedule_table ORDER BY scheduleDate DESC";
    // The query has no arguments to bind, so it is acquired with zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"schedule_table"}, new AllSchedulesCallable(this, _statement));
  }

  @Override
  public LiveData<List<CombinedSchedule>> getCombinedScheduleData() {
    final String _sql = "SELECT client_table.client_name AS clientName, client_table.client_prefix AS prefix, client_table.client_notes AS notes, client_table.client_type AS clientType, client_table.client_phone1 AS phone1, client_table.client_phone2 AS phone2, client_table.client_mail AS email, schedule_table.scheduleId AS scheduleId, schedule_table.scheduleType AS scheduleType, schedule_table.scheduleTime AS scheduleTime, schedule_table.scheduleDate AS scheduleDate, schedule_table.scheduleCompleted AS scheduleCompleted FROM client_table INNER JOIN schedule_table ON client_table.clientID = schedule_table.clientId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing both tables means that edits to a client's name or phone also refresh the combined
    // list.
    return database.getInvalidationTracker().createLiveData(new String[]{"client_table",
        "schedule_table"}, new CombinedScheduleCallable(this, _statement));
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllQuery.release(_stmt);
    }
  }
}
