/*
 * Builds the SQLite open helper around a schema delegate for eight tables, registers those tables
 * with Room's invalidation tracker so observers see changes, and can wipe every table in one
 * transaction. Each DAO getter creates its implementation on first use and caches it in a volatile
 * field. getRequiredTypeConverters and the two auto-migration methods answer Room's start-up
 * queries.
 */
package com.evmezo.creation_plan.roomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.client.ClientDao;
import app.client.ClientDaoImpl;

import app.policy2.PolicyDao;
import app.policy2.PolicyDaoImpl;

import app.database.schema.AppDatabaseSchemaDelegate;

import address.AddressDao;
import address.AddressDaoImpl;

import family.FamilyMemberDao;
import family.FamilyMemberDaoImpl;

import policy.store.HusbandPolicyDao;
import policy.store.HusbandPolicyDaoImpl;
import policy.store.PreviousPolicyDao;
import policy.store.PreviousPolicyDaoImpl;

import app.proposal2.ProposalDao;
import app.proposal2.ProposalDaoImpl;

import app.schedule.ScheduleDao;
import app.schedule.ScheduleDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int ZERO = 0;

  public volatile PreviousPolicyDaoImpl previousPolicyDaoImpl;

  public volatile FamilyMemberDaoImpl familyMemberDaoImpl;

  public volatile HusbandPolicyDaoImpl husbandPolicyDaoImpl;

  public volatile PolicyDaoImpl policyDaoImpl;

  public volatile ClientDaoImpl clientDaoImpl;

  public volatile ScheduleDaoImpl scheduleDaoImpl;

  public volatile ProposalDaoImpl proposalDaoImpl;

  public volatile AddressDaoImpl addressDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper calls the delegate for schema work. The two strings are the identity and
    // legacy hashes Room compares with the hash stored in the database file to detect a schema
    // that no longer matches. The helper itself comes from whatever factory the configuration
    // carries.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseSchemaDelegate(this), "d052b2af067aaf8566267c3e33d9d88d", "fed19eea7714bd378c7834b1692077ae");
    final SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_configuration);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. The listed names must match the
    // schema's table names, since the tracker reports changes only for these eight.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "client_table","schedule_table","policy_table","proposals_table","FamilyMemberTable","PreviousPolicy","Address","HusbandPolicy");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting every row and vacuuming can take a long time.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit, so the deletes can run in this order even when rows
      // in one table reference another.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `client_table`");
      _db.execSQL("DELETE FROM `schedule_table`");
      _db.execSQL("DELETE FROM `policy_table`");
      _db.execSQL("DELETE FROM `proposals_table`");
      _db.execSQL("DELETE FROM `FamilyMemberTable`");
      _db.execSQL("DELETE FROM `PreviousPolicy`");
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `HusbandPolicy`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always ends, even if a delete throws. The checkpoint
      // copies the write-ahead log into the main file, and its cursor is closed at once. VACUUM is
      // skipped while an outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The schema delegate lives in app.database.schema; it reaches RoomDatabase's protected members
  // through these three.
  public List<? extends Callback> callbacks() {
    return mCallbacks;
  }

  public void attach(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports it needs, so
    // Room can check them against the converters registered on the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PreviousPolicyDao.class, PreviousPolicyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FamilyMemberDao.class, FamilyMemberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HusbandPolicyDao.class, HusbandPolicyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PolicyDao.class, PolicyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProposalDao.class, ProposalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so a version change has no migration path. With the
    // destructive fallback set in AppDatabase.getInstance, the tables are then dropped and
    // recreated.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns the cached DAO without synchronising once it
  // exists. The second null test inside the lock stops two threads that both saw null from
  // building two instances, and volatile makes the finished object visible to other threads.
  // Example: threads A and B both see null; A enters the lock and builds, then B enters, sees the
  // field set and returns A's instance.
  @Override
  public ClientDao clientDao() {
    if (clientDaoImpl != null) {
      return clientDaoImpl;
    } else {
      synchronized(this) {
        if(clientDaoImpl == null) {
          clientDaoImpl = new ClientDaoImpl(this);
        }
        return clientDaoImpl;
      }
    }
  }

  // Same once-only creation as clientDao. Every getter locks on this database object, so creating
  // one DAO briefly blocks the first creation of any other.
  @Override
  public ScheduleDao scheduleDao() {
    if (scheduleDaoImpl != null) {
      return scheduleDaoImpl;
    } else {
      synchronized(this) {
        if(scheduleDaoImpl == null) {
          scheduleDaoImpl = new ScheduleDaoImpl(this);
        }
        return scheduleDaoImpl;
      }
    }
  }

  @Override
  public ProposalDao proposalDao() {
    if (proposalDaoImpl != null) {
      return proposalDaoImpl;
    } else {
      synchronized(this) {
        if(proposalDaoImpl == null) {
          proposalDaoImpl = new ProposalDaoImpl(this);
        }
        return proposalDaoImpl;
      }
    }
  }

  @Override
  public PolicyDao policyDao() {
    if (policyDaoImpl != null) {
      return policyDaoImpl;
    } else {
      synchronized(this) {
        if(policyDaoImpl == null) {
          policyDaoImpl = new PolicyDaoImpl(this);
        }
        return policyDaoImpl;
      }
    }
  }

  @Override
  public FamilyMemberDao familyMemberDao() {
    if (familyMemberDaoImpl != null) {
      return familyMemberDaoImpl;
    } else {
      synchronized(this) {
        if(familyMemberDaoImpl == null) {
          familyMemberDaoImpl = new FamilyMemberDaoImpl(this);
        }
        return familyMemberDaoImpl;
      }
    }
  }

  @Override
  public PreviousPolicyDao previousPolicyDao() {
    if (previousPolicyDaoImpl != null) {
      return previousPolicyDaoImpl;
    } else {
      synchronized(this) {
        if(previousPolicyDaoImpl == null) {
          previousPolicyDaoImpl = new PreviousPolicyDaoImpl(this);
        }
        return previousPolicyDaoImpl;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (addressDaoImpl != null) {
      return addressDaoImpl;
    } else {
      synchronized(this) {
        if(addressDaoImpl == null) {
          addressDaoImpl = new AddressDaoImpl(this);
        }
        return addressDaoImpl;
      }
    }
  }

  @Override
  public HusbandPolicyDao husbandPolicyDao() {
    if (husbandPolicyDaoImpl != null) {
      return husbandPolicyDaoImpl;
    } else {
      synchronized(this) {
        if(husbandPolicyDaoImpl == null) {
          husbandPolicyDaoImpl = new HusbandPolicyDaoImpl(this);
        }
        return husbandPolicyDaoImpl;
      }
    }
  }
}
