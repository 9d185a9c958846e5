/*
 * Turns the rows of a bound proposal query into a list of HusbandPolicy objects for the LiveData
 * that HusbandPolicyDaoImpl.getPoliciesByProposalId builds. Room's invalidation tracker reruns
 * call() whenever the HusbandPolicy table changes while the LiveData is observed, and it reuses
 * the same bound query each time. The query goes back to Room's pool only when this callable is
 * finalized.
 */
package policy.store;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HusbandPolicyByProposalCallable implements Callable<List<HusbandPolicy>> {
   public final RoomSQLiteQuery query;
   public final HusbandPolicyDaoImpl dao;

   public HusbandPolicyByProposalCallable(HusbandPolicyDaoImpl dao, RoomSQLiteQuery query) {
      this.dao =dao;
      this.query = query;
   }

   /**
    * Releasing here rather than after each call() keeps the query bound for later reruns.
    */
   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public List<HusbandPolicy> call() throws Exception {
      // Queries the DAO's database directly; false means the cursor is not copied and null means
      // no cancellation signal is passed. The cursor must be closed in the finally below.
      Cursor _cursor = DBUtil.query(dao.db, this.query, false, null);

      List<HusbandPolicy> policies;
      try {
         // Column positions are looked up by name once per run, so the SELECT * column order
         // doesn't matter. A missing column throws before any row is read.
         int _cursorIndexOfHusbandPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "husbandPolicyId");
         int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposalID");
         int _cursorIndexOfHusbandPolicyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "husbandPolicyNo");
         int _cursorIndexOfHusbandPolicyBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "husbandPolicyBranch");
         int _cursorIndexOfHusbandPolicySumAssured = CursorUtil.getColumnIndexOrThrow(_cursor, "husbandPolicySumAssured");
         int _cursorIndexOfHusbandPolicyPlanTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "husbandPolicyPlanTerm");
         // Presized from the row count; a proposal with no rows gives an empty list, not null.
         ArrayList<HusbandPolicy> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // The two ids are read with getInt and no NULL check, while the text and sum-assured
            // columns below map SQL NULL to Java null.
            int _tmpHusbandPolicyId = _cursor.getInt(_cursorIndexOfHusbandPolicyId);
            int _tmpProposalId = _cursor.getInt(_cursorIndexOfProposalId);
            String _tmpHusbandPolicyNo;
            if (_cursor.isNull(_cursorIndexOfHusbandPolicyNo)) {
               _tmpHusbandPolicyNo = null;
            } else {
               _tmpHusbandPolicyNo = _cursor.getString(_cursorIndexOfHusbandPolicyNo);
            }

            String _tmpHusbandPolicyBranch;
            if (_cursor.isNull(_cursorIndexOfHusbandPolicyBranch)) {
               _tmpHusbandPolicyBranch = null;
            } else {
               _tmpHusbandPolicyBranch = _cursor.getString(_cursorIndexOfHusbandPolicyBranch);
            }

            Long _tmpHusbandPolicySumAssured;
            if (_cursor.isNull(_cursorIndexOfHusbandPolicySumAssured)) {
               _tmpHusbandPolicySumAssured = null;
            } else {
               _tmpHusbandPolicySumAssured = _cursor.getLong(_cursorIndexOfHusbandPolicySumAssured);
            }

            String _tmpHusbandPolicyPlanTerm;
            if (_cursor.isNull(_cursorIndexOfHusbandPolicyPlanTerm)) {
               _tmpHusbandPolicyPlanTerm = null;
            } else {
               _tmpHusbandPolicyPlanTerm = _cursor.getString(_cursorIndexOfHusbandPolicyPlanTerm);
            }

            // Arguments must follow the constructor's order; swapping two String arguments would
            // still compile and silently mix the fields.
            HusbandPolicy _item = new HusbandPolicy(_tmpHusbandPolicyId, _tmpProposalId, _tmpHusbandPolicyNo, _tmpHusbandPolicyBranch, _tmpHusbandPolicySumAssured, _tmpHusbandPolicyPlanTerm);
            _result.add(_item);
         }

         policies = _result;
      } finally {
         // Closing in finally frees the cursor even when a lookup or read throws, and the
         // exception still reaches Room.
         _cursor.close();
      }

      return policies;
   }
}
