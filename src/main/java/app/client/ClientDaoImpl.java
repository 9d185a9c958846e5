/*
 * Implements ClientDao on client_table using Room's runtime helpers. Whole-entity insert, delete
 * and update go through the adapter objects inside a transaction. Column-level updates and deletes
 * acquire a reusable prepared statement, bind arguments in placeholder order, run it inside a
 * transaction and release it in a finally block. One-shot reads bind a RoomSQLiteQuery, run it
 * through DBUtil.query and map the first row, then close the cursor and release the query.
 * LiveData reads instead hand the bound query to a callable that the invalidation tracker reruns
 * whenever client_table changes.
 */
package app.client;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ClientDaoImpl implements ClientDao {
  /**
   * Shared by every adapter, statement holder and transaction below, so all work in this class
   * runs against this one database.
   */
  public final RoomDatabase __db;

  public final ClientInsertionAdapter __insertionAdapterOfClientModel;

  /**
   * Deletes use an EntityUpdateBinder built with 0 and updates use the same type built with 1;
   * here only that number tells the two apart.
   */
  public final EntityUpdateBinder __deletionAdapterOfClientModel;

  public final EntityUpdateBinder __updateAdapterOfClientModel;

  /**
   * Each of the four statement holders hands out a statement through acquire, and each caller must
   * return it through release once execution ends, as the finally blocks below do.
   */
  public final UpdateClientQuery __preparedStmtOfUpdateById;

  public final DeleteAllClientsQuery __preparedStmtOfDeleteAll;

  public final DeleteClientByIdQuery __preparedStmtOfDeleteById;

  public final ClientUpdateTypeStatement __preparedStmtOfUpdateClientTypeById;

  /**
   * Builds every helper once per DAO, so each call reuses them instead of creating them again.
   */
  public ClientDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientModel = new ClientInsertionAdapter(__db, 0);
    this.__deletionAdapterOfClientModel = new EntityUpdateBinder(__db, 0);
    this.__updateAdapterOfClientModel = new EntityUpdateBinder(__db, 1);
    this.__preparedStmtOfUpdateById = new UpdateClientQuery(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllClientsQuery(__db);
    this.__preparedStmtOfDeleteById = new DeleteClientByIdQuery(__db);
    this.__preparedStmtOfUpdateClientTypeById = new ClientUpdateTypeStatement(__db);
  }

  @Override
  public void insert(final ClientModel client) {
    // Room check that throws if this blocking call runs inside a suspending transaction; the same
    // guard opens each method here that touches the database directly.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfClientModel.insert(client);
      // Reached only when the adapter did not throw, so endTransaction in the finally block
      // commits the insert; otherwise it rolls the insert back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final ClientModel client) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same transaction pattern as insert, so a delete that throws leaves the table unchanged.
      this.__deletionAdapterOfClientModel.handle(client);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final ClientModel client) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfClientModel.handle(client);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateById(int clientID, String prefix, String name, String dob, Integer age,
      String designation, String phone1, String phone2, String mail, String address, String notes,
      Integer type) {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the outer finally whatever happens, so the holder
    // can hand the statement out again on the next call.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    // Each nullable argument is bound as NULL rather than skipped, so passing null clears that
    // column instead of keeping its old value.
    if (prefix == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prefix);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (dob == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dob);
    }
    _argIndex = 4;
    // The Integer is unboxed into bindLong, so an age of 42 is stored as the integer 42.
    if (age == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, age);
    }
    _argIndex = 5;
    if (designation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, designation);
    }
    _argIndex = 6;
    if (phone1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone1);
    }
    _argIndex = 7;
    if (phone2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone2);
    }
    _argIndex = 8;
    if (mail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mail);
    }
    _argIndex = 9;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 10;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 11;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, type);
    }
    _argIndex = 12;
    // The id is bound last, at index 12, after the eleven column values, so this binding order has
    // to follow the placeholder order of the statement UpdateClientQuery prepares.
    _stmt.bindLong(_argIndex, clientID);
    try {
      this.__db.beginTransaction();
      try {
        // The affected-row count is discarded, so an id with no matching row changes nothing and
        // the call still returns normally.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // There are no arguments to bind, so the statement runs as-is inside its own transaction.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(int clientID) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is the only argument and is bound at index 1.
    _stmt.bindLong(_argIndex, clientID);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void updateClientTypeById(int clientID, Integer clientType) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateClientTypeById.acquire();
    int _argIndex = 1;
    // A null type is written as NULL; the id is then bound second, at index 2.
    if (clientType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, clientType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, clientID);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateClientTypeById.release(_stmt);
    }
  }

  @Override
  public ClientModel findClientFromName(String clientName) {
    // The second argument of acquire is the number of placeholders, which is one here, for the
    // name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client_table WHERE client_name = ?", 1);
    int _argIndex = 1;
    // A null name binds NULL, and because client_name = NULL is never true in SQL, the method then
    // returns null.
    if (clientName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientName);
    }
    this.__db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are resolved by name before any row is read, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "client_prefix");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "client_dob");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "client_age");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "client_designation");
      final int _cursorIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "client_phone1");
      final int _cursorIndexOfPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "client_phone2");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_mail");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "client_address");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "client_notes");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
      final ClientModel _result;
      // Only the first matching row is mapped, so if two clients share a name the rest are
      // ignored; no matching row gives null.
      if (_cursor.moveToFirst()) {
        // Checking isNull first keeps an SQL NULL as a Java null instead of a default value.
        final String _tmpPrefix = _cursor.isNull(_cursorIndexOfPrefix) ? null : _cursor.getString(_cursorIndexOfPrefix);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpDob = _cursor.isNull(_cursorIndexOfDob) ? null : _cursor.getString(_cursorIndexOfDob);
        // Age and type are Integer, so a NULL column stays null rather than becoming 0.
        final Integer _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAge));
        final String _tmpDesignation = _cursor.isNull(_cursorIndexOfDesignation) ? null : _cursor.getString(_cursorIndexOfDesignation);
        final String _tmpPhone1 = _cursor.isNull(_cursorIndexOfPhone1) ? null : _cursor.getString(_cursorIndexOfPhone1);
        final String _tmpPhone2 = _cursor.isNull(_cursorIndexOfPhone2) ? null : _cursor.getString(_cursorIndexOfPhone2);
        final String _tmpMail = _cursor.isNull(_cursorIndexOfMail) ? null : _cursor.getString(_cursorIndexOfMail);
        final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
        final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
        final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
        _result = new ClientModel(_tmpPrefix, _tmpName, _tmpDob, _tmpAge, _tmpDesignation, _tmpPhone1,
            _tmpPhone2, _tmpMail, _tmpAddress, _tmpNotes, _tmpType);
        // The constructor takes no id, so the id is set afterwards. It is read without an isNull
        // check because clientID is a primitive int.
        _result.setClientID(_cursor.getInt(_cursorIndexOfClientID));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query is returned in
      // every case.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ClientModel>> getAllClients() {
    // The descending order puts the newest ids first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client_table ORDER BY clientID DESC", 0);
    // The invalidation tracker reruns the callable whenever client_table is reported changed, so
    // observers receive a fresh list after each write.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"client_table"}, new ClientListCallable(this, _statement));
  }

  @Override
  public LiveData<ClientModel> getClientById(int clientID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client_table WHERE clientID=?", 1);
    int _argIndex = 1;
    // The id is bound once here, and every rerun of the LiveData query uses this same id.
    _statement.bindLong(_argIndex, clientID);
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"client_table"}, new ClientByIdQuery(this, _statement));
  }

  @Override
  public Integer getClientIdFromName(String clientName) {
    // Only clientID is selected, so the value is read from column 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT clientID FROM client_table WHERE client_name = ?", 1);
    int _argIndex = 1;
    if (clientName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientName);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final Integer _result;
      // No row and a NULL id both give null; for example, an unknown name returns null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getClientIdFromNameLiveData(String clientName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT clientID FROM client_table WHERE client_name = ?", 1);
    int _argIndex = 1;
    if (clientName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientName);
    }
    // Unlike the blocking lookup, this one reruns and emits a new id whenever client_table
    // changes.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"client_table"}, new ClientIdQuery(this, _statement));
  }

  @Override
  public int getClientTypeById(int clientID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT client_type FROM client_table WHERE clientID= ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientID);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A missing client yields 0 rather than null, because the return type is int.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ClientModel>> getCustomers() {
    // Filters on client_type 3 here, while getLeads matches 1 and getProspects matches 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client_table WHERE client_type = 3", 0);
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"client_table"}, new ClientFilteredListCallable(this, _statement));
  }

  @Override
  public LiveData<List<ClientModel>> getLeads() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client_table WHERE client_type = 1", 0);
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"client_table"}, new ClientListCallable(this, _statement));
  }

  @Override
  public LiveData<List<ClientModel>> getProspects() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client_table WHERE client_type = 2", 0);
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"client_table"}, new ClientListCallable(this, _statement));
  }

  /**
   * Returns an empty list, declaring that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
