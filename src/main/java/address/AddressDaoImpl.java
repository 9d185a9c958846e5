/*
 * Implements Address data access on a Room database. Whole-entity writes go through two insertion
 * adapters and two update binders. Column updates and bulk deletes go through two shared prepared
 * statements, each acquired per call and released afterwards. Reads bind a fresh RoomSQLiteQuery
 * and hand it to a callable, which from then on owns the query and releases it when it is
 * finalized.
 */
package address;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

import app.client.ClientInsertionAdapter;
import app.client.EntityUpdateBinder;

/**
 * Every write runs inside a transaction on the shared database. Reads return LiveData results tied to
 * the Address table through the invalidation tracker.
 */
public final class AddressDaoImpl implements AddressDao {
  /**
   * Shared by the adapters and statements, and read by both callables, which query through this
   * field.
   */
  public final RoomDatabase database;

  public final ClientInsertionAdapter insertionAdapter;

  public final ClientInsertionAdapter insertOrUpdateAdapter;

  public final EntityUpdateBinder deleteAdapter;

  public final EntityUpdateBinder updateAdapter;

  public final DeleteByProposalIdStatement deleteByProposalIdStatement;

  public final UpdateAddressStatement updateAddressStatement;

  public AddressDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new ClientInsertionAdapter(database, 2);
    this.insertOrUpdateAdapter = new ClientInsertionAdapter(database);
    this.deleteAdapter = new EntityUpdateBinder(database, 3);
    this.updateAdapter = new EntityUpdateBinder(database, 4);
    this.deleteByProposalIdStatement = new DeleteByProposalIdStatement(database);
    this.updateAddressStatement = new UpdateAddressStatement(database);
  }

  public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

  @Override
  public void insert(final Address address) {
    // Throws if called inside a suspending transaction. The write and the success flag sit between
    // begin and end, so if the adapter throws, endTransaction runs without the flag and the write
    // is rolled back.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(address);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateWithProposalId(final Address address) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertOrUpdateAdapter.insert(address);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(final Address address) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(address);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final Address address) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(address);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData getAddressesByProposalId(final int proposalId) {
    // The second argument to acquire is the number of placeholders. The query is not released
    // here, because AddressListCallable keeps it for reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Address WHERE proposalID = ?", 1);
    _statement.bindLong(1, proposalId);
    // Watching by table name means any committed write to Address, for any proposal, reruns the
    // query and posts a fresh list.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"Address"}, new AddressListCallable(this, _statement));
  }

  @Override
  public LiveData getAddressByType(final int proposalId, final String addressType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Address WHERE proposalID = ? AND addressType = ?", 2);
    _statement.bindLong(1, proposalId);
    // A null addressType binds SQL NULL, and addressType = NULL is never true in SQL, so the
    // LiveData then yields null instead of an address with a null type.
    if (addressType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, addressType);
    }
    return this.database.getInvalidationTracker().createLiveData(new String[] {"Address"}, new AddressCallable(this, _statement));
  }

  @Override
  public void updateAddressByIdAndType(final int proposalId, final String addressType,
      final String address1, final String address2, final String address3,
      final String addressCountry, final String addressPin) {
    this.database.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement after execution, including when execution
    // throws.
    final SupportSQLiteStatement _stmt = this.updateAddressStatement.acquire();
    // The binding order follows UpdateAddressStatement: indexes 1 to 5 hold the new values, 6 the
    // proposalID and 7 the addressType. Null strings bind SQL NULL, so passing null for address2
    // clears that column.
    if (address1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, address1);
    }
    if (address2 == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address2);
    }
    if (address3 == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, address3);
    }
    if (addressCountry == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, addressCountry);
    }
    if (addressPin == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, addressPin);
    }
    _stmt.bindLong(6, proposalId);
    // With a null addressType the WHERE clause matches no row, so the update changes nothing.
    if (addressType == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, addressType);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateAddressStatement.release(_stmt);
    }
  }

  @Override
  public void updateByProposalId(final int proposalId, final String addressType,
      final String address1, final String address2, final String address3,
      final String addressCountry, final String addressPin) {
    this.database.assertNotSuspendingTransaction();
    // Runs the same shared statement with the same bindings as updateAddressByIdAndType, so both
    // methods change the same rows when given equal arguments.
    final SupportSQLiteStatement _stmt = this.updateAddressStatement.acquire();
    if (address1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, address1);
    }
    if (address2 == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address2);
    }
    if (address3 == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, address3);
    }
    if (addressCountry == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, addressCountry);
    }
    if (addressPin == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, addressPin);
    }
    _stmt.bindLong(6, proposalId);
    if (addressType == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, addressType);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateAddressStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllByProposalId(final int proposalId) {
    this.database.assertNotSuspendingTransaction();
    // Removes every row with a matching proposalID in a single statement. A proposalId that has no
    // rows deletes nothing and does not throw.
    final SupportSQLiteStatement _stmt = this.deleteByProposalIdStatement.acquire();
    _stmt.bindLong(1, proposalId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByProposalIdStatement.release(_stmt);
    }
  }
}
