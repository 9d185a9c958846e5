/*
 * Runs husband-policy reads and writes against one RoomDatabase. insert, update and delete each
 * wrap a single adapter call in a transaction that commits only if the call returns.
 * updateHusbandPolicyByProposalId binds its arguments into a shared UPDATE statement and runs it
 * in a transaction the same way. getPoliciesByProposalId returns LiveData backed by
 * HusbandPolicyByProposalCallable, which reads the db field.
 */
package policy.store;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.LiveData;

import app.client.ClientInsertionAdapter;
import app.client.EntityUpdateBinder;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class HusbandPolicyDaoImpl implements HusbandPolicyDao {
   /**
    * Also read by HusbandPolicyByProposalCallable, which runs its query through this database.
    */
   public final RoomDatabase db;
   public final ClientInsertionAdapter insertAdapter;
   public final EntityUpdateBinder deleteAdapter;
   public final EntityUpdateBinder updateAdapter;
   public final HusbandPolicyUpdateQuery updateQuery;

   public HusbandPolicyDaoImpl(RoomDatabase proposalDatabase) {
      this.db = proposalDatabase;
      // the second argument selects the statement the shared adapter runs
      this.insertAdapter = new ClientInsertionAdapter(proposalDatabase, 5);
      this.deleteAdapter = new EntityUpdateBinder(proposalDatabase, 7);
      this.updateAdapter = new EntityUpdateBinder(proposalDatabase, 8);
      this.updateQuery = new HusbandPolicyUpdateQuery(proposalDatabase);
   }

   @Override
   public void insert(HusbandPolicy policy) {
      // Room's guard against running this blocking write from a suspending transaction context; it
      // throws instead of proceeding.
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.insertAdapter.insert(policy);
         // Success is marked only after the insert returns; if the insert throws, endTransaction
         // in finally rolls the write back.
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public void update(HusbandPolicy policy) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.updateAdapter.handle(policy);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public void delete(HusbandPolicy policy) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.deleteAdapter.handle(policy);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public LiveData<List<HusbandPolicy>> getPoliciesByProposalId(int proposalId) {
      // Acquired from Room's pool with one argument slot and bound here. The callable's finalize
      // releases it, not this method, because the LiveData reruns it.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HusbandPolicy WHERE proposalID = ?", 1);
      _statement.bindLong(1, (long)proposalId);
      // Registering the HusbandPolicy table makes Room rerun the callable and push a new list
      // whenever that table changes while the LiveData is observed.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"HusbandPolicy"}, new HusbandPolicyByProposalCallable(this, _statement));
   }

   @Override
   public void updateHusbandPolicyByProposalId(int husbandPolicyId, int proposalId, String husbandPolicyNo, String husbandPolicyBranch, Long husbandPolicySumAssured, String husbandPolicyPlanTerm) {
      this.db.assertNotSuspendingTransaction();
      // The shared statement is reused across calls, and the outer finally returns it through
      // release after execution, whether execution succeeds or throws.
      SupportSQLiteStatement _stmt = this.updateQuery.acquire();
      // Null strings and amounts are bound as SQL NULL, since bindString and bindLong need
      // non-null values. Slots 1 to 4 follow the SET order of HusbandPolicyUpdateQuery.
      if (husbandPolicyNo == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, husbandPolicyNo);
      }

      if (husbandPolicyBranch == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, husbandPolicyBranch);
      }

      if (husbandPolicySumAssured == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindLong(3, husbandPolicySumAssured.longValue());
      }

      if (husbandPolicyPlanTerm == null) {
         _stmt.bindNull(4);
      } else {
         _stmt.bindString(4, husbandPolicyPlanTerm);
      }

      // Slot 5 is the proposalID and slot 6 the husbandPolicyId of the WHERE clause, so a row
      // changes only if both match. When nothing matches, no row is updated and no error is
      // raised.
      _stmt.bindLong(5, (long)proposalId);
      _stmt.bindLong(6, (long)husbandPolicyId);

      try {
         this.db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
         } finally {
            this.db.endTransaction();
         }
      } finally {
         this.updateQuery.release(_stmt);
      }

   }

   /**
    * Reports that this DAO needs no type converters.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
