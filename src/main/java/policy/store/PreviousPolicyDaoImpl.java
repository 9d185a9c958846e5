/*
 * Runs previous-policy reads and writes against one RoomDatabase. insert, update and delete each
 * wrap a single adapter call in a transaction that commits only if the call returns. Two LiveData
 * reads, the rows for a proposal and their count, both watch the PreviousPolicy table.
 * updatePreviousPolicyByProposalId binds fifteen values into a shared UPDATE statement and
 * releases it afterwards.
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

public final class PreviousPolicyDaoImpl implements PreviousPolicyDao {
   /**
    * Also read by the two callables, which run their queries through this database.
    */
   public final RoomDatabase db;
   public final ClientInsertionAdapter insertAdapter;
   public final EntityUpdateBinder deleteAdapter;
   public final EntityUpdateBinder updateAdapter;
   public final PreviousPolicyUpdateQuery updateQuery;

   public PreviousPolicyDaoImpl(RoomDatabase proposalDatabase) {
      this.db = proposalDatabase;
      // the second argument selects the statement the shared adapter runs
      this.insertAdapter = new ClientInsertionAdapter(proposalDatabase, 6);
      this.deleteAdapter = new EntityUpdateBinder(proposalDatabase, 9);
      this.updateAdapter = new EntityUpdateBinder(proposalDatabase, 10);
      this.updateQuery = new PreviousPolicyUpdateQuery(proposalDatabase);
   }

   @Override
   public void insert(PreviousPolicy policy) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.insertAdapter.insert(policy);
         // endTransaction in finally rolls back unless this line was reached, so a throwing insert
         // leaves no partial write.
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public void update(PreviousPolicy policy) {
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
   public void delete(PreviousPolicy policy) {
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
   public LiveData<List<PreviousPolicy>> getPoliciesByProposalId(int proposalId) {
      // The pooled query stays bound for the LiveData's lifetime; PreviousPolicyByProposalCallable
      // releases it in finalize.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PreviousPolicy WHERE proposalID = ?", 1);
      _statement.bindLong(1, (long)proposalId);
      return this.db.getInvalidationTracker().createLiveData(new String[]{"PreviousPolicy"}, new PreviousPolicyByProposalCallable(this, _statement));
   }

   @Override
   public LiveData<Integer> getPreviousPolicyCount(int proposalId) {
      // COUNT(*) over the same filter; for example, three rows with proposalID 7 give 3, and a
      // proposal with no rows gives 0.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM PreviousPolicy WHERE proposalID = ?", 1);
      _statement.bindLong(1, (long)proposalId);
      // Watches the same table as the list query, so both LiveData values update after any write
      // to PreviousPolicy.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"PreviousPolicy"}, new PreviousPolicyCountCallable(this, _statement));
   }

   @Override
   public void updatePreviousPolicyByProposalId(int previousPolicyId, int proposalId, String ppPolicyNo, String ppNameInsurer, String ppPlanTerm, Long ppSumAssured, Long ppTermRiderSA, Long ppCirRiderSA, Long ppAbSA, String ppDOC, String ppRevivalDate, boolean ppOrdinaryRates, boolean ppMedNonMed, boolean ppInForce, String ppFUP) {
      this.db.assertNotSuspendingTransaction();
      // The statement is acquired before binding and released in the outer finally, so it returns
      // for reuse after execution, whether execution succeeds or throws.
      SupportSQLiteStatement _stmt = this.updateQuery.acquire();
      // Slot 1 sets previousPolicyId itself, matching the first SET column of
      // PreviousPolicyUpdateQuery, so every later slot sits one higher than the same field would
      // in the husband update.
      _stmt.bindLong(1, (long)previousPolicyId);
      // Null strings and amounts are bound with bindNull, since the typed bind methods need
      // non-null values.
      if (ppPolicyNo == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, ppPolicyNo);
      }

      if (ppNameInsurer == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, ppNameInsurer);
      }

      if (ppPlanTerm == null) {
         _stmt.bindNull(4);
      } else {
         _stmt.bindString(4, ppPlanTerm);
      }

      if (ppSumAssured == null) {
         _stmt.bindNull(5);
      } else {
         _stmt.bindLong(5, ppSumAssured.longValue());
      }

      if (ppTermRiderSA == null) {
         _stmt.bindNull(6);
      } else {
         _stmt.bindLong(6, ppTermRiderSA.longValue());
      }

      if (ppCirRiderSA == null) {
         _stmt.bindNull(7);
      } else {
         _stmt.bindLong(7, ppCirRiderSA.longValue());
      }

      if (ppAbSA == null) {
         _stmt.bindNull(8);
      } else {
         _stmt.bindLong(8, ppAbSA.longValue());
      }

      if (ppDOC == null) {
         _stmt.bindNull(9);
      } else {
         _stmt.bindString(9, ppDOC);
      }

      if (ppRevivalDate == null) {
         _stmt.bindNull(10);
      } else {
         _stmt.bindString(10, ppRevivalDate);
      }

      // Each flag becomes 1 or 0 through the same local. For example, ppOrdinaryRates=true,
      // ppMedNonMed=false and ppInForce=true bind 1, 0 and 1 to slots 11 to 13.
      int flagValue = ppOrdinaryRates ? 1 : 0;
      _stmt.bindLong(11, (long)flagValue);
      flagValue = ppMedNonMed ? 1 : 0;
      _stmt.bindLong(12, (long)flagValue);
      flagValue = ppInForce ? 1 : 0;
      _stmt.bindLong(13, (long)flagValue);
      if (ppFUP == null) {
         _stmt.bindNull(14);
      } else {
         _stmt.bindString(14, ppFUP);
      }

      // Slot 15 is the proposalID of the WHERE clause and must stay last to match the query text.
      _stmt.bindLong(15, (long)proposalId);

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

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
