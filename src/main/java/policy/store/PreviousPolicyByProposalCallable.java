/*
 * Turns the rows of a bound proposal query into PreviousPolicy objects for the LiveData built by
 * PreviousPolicyDaoImpl.getPoliciesByProposalId. Room reruns call() whenever the PreviousPolicy
 * table changes while the LiveData is observed, and it reuses the same bound query each time, so
 * the query goes back to Room's pool only when this callable is finalized. Each run opens a
 * cursor, resolves fifteen column positions by name, converts each row field by field, and closes
 * the cursor in finally.
 */
package policy.store;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PreviousPolicyByProposalCallable implements Callable<List<PreviousPolicy>> {
   public final RoomSQLiteQuery query;
   public final PreviousPolicyDaoImpl dao;

   public PreviousPolicyByProposalCallable(PreviousPolicyDaoImpl dao, RoomSQLiteQuery query) {
      this.dao =dao ;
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
   public List<PreviousPolicy> call() throws Exception {
      // Queries the DAO's database directly; false means the cursor is not copied and null means
      // no cancellation signal is passed.
      Cursor _cursor = DBUtil.query(dao.db, this.query, false, null);

      List<PreviousPolicy> policies;
      try {
         // A renamed or missing column throws IllegalArgumentException here, before any row is
         // built.
         int _cursorIndexOfPreviousPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPolicyId");
         int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposalID");
         int _cursorIndexOfPpPolicyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ppPolicyNo");
         int _cursorIndexOfPpNameInsurer = CursorUtil.getColumnIndexOrThrow(_cursor, "ppNameInsurer");
         int _cursorIndexOfPpPlanTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "ppPlanTerm");
         int _cursorIndexOfPpSumAssured = CursorUtil.getColumnIndexOrThrow(_cursor, "ppSumAssured");
         int _cursorIndexOfPpTermRiderSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ppTermRiderSA");
         int _cursorIndexOfPpCirRiderSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ppCirRiderSA");
         int _cursorIndexOfPpAbSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ppAbSA");
         int _cursorIndexOfPpDOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ppDOC");
         int _cursorIndexOfPpRevivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ppRevivalDate");
         int _cursorIndexOfPpOrdinaryRates = CursorUtil.getColumnIndexOrThrow(_cursor, "ppOrdinaryRates");
         int _cursorIndexOfPpMedNonMed = CursorUtil.getColumnIndexOrThrow(_cursor, "ppMedNonMed");
         int _cursorIndexOfPpInForce = CursorUtil.getColumnIndexOrThrow(_cursor, "ppInForce");
         int _cursorIndexOfPpFUP = CursorUtil.getColumnIndexOrThrow(_cursor, "ppFUP");
         // Presized to the cursor's row count; a proposal with no rows gives an empty list, never
         // null.
         ArrayList<PreviousPolicy> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // The ids are read with getInt and no NULL check, unlike the nullable columns below.
            int _tmpPreviousPolicyId = _cursor.getInt(_cursorIndexOfPreviousPolicyId);
            int _tmpProposalId = _cursor.getInt(_cursorIndexOfProposalId);
            String _tmpPpPolicyNo;
            // Each text and amount column maps SQL NULL to Java null rather than to an empty
            // string or 0.
            if (_cursor.isNull(_cursorIndexOfPpPolicyNo)) {
               _tmpPpPolicyNo = null;
            } else {
               _tmpPpPolicyNo = _cursor.getString(_cursorIndexOfPpPolicyNo);
            }

            String _tmpPpNameInsurer;
            if (_cursor.isNull(_cursorIndexOfPpNameInsurer)) {
               _tmpPpNameInsurer = null;
            } else {
               _tmpPpNameInsurer = _cursor.getString(_cursorIndexOfPpNameInsurer);
            }

            String _tmpPpPlanTerm;
            if (_cursor.isNull(_cursorIndexOfPpPlanTerm)) {
               _tmpPpPlanTerm = null;
            } else {
               _tmpPpPlanTerm = _cursor.getString(_cursorIndexOfPpPlanTerm);
            }

            Long _tmpPpSumAssured;
            if (_cursor.isNull(_cursorIndexOfPpSumAssured)) {
               _tmpPpSumAssured = null;
            } else {
               _tmpPpSumAssured = _cursor.getLong(_cursorIndexOfPpSumAssured);
            }

            Long _tmpPpTermRiderSA;
            if (_cursor.isNull(_cursorIndexOfPpTermRiderSA)) {
               _tmpPpTermRiderSA = null;
            } else {
               _tmpPpTermRiderSA = _cursor.getLong(_cursorIndexOfPpTermRiderSA);
            }

            Long _tmpPpCirRiderSA;
            if (_cursor.isNull(_cursorIndexOfPpCirRiderSA)) {
               _tmpPpCirRiderSA = null;
            } else {
               _tmpPpCirRiderSA = _cursor.getLong(_cursorIndexOfPpCirRiderSA);
            }

            Long _tmpPpAbSA;
            if (_cursor.isNull(_cursorIndexOfPpAbSA)) {
               _tmpPpAbSA = null;
            } else {
               _tmpPpAbSA = _cursor.getLong(_cursorIndexOfPpAbSA);
            }

            String _tmpPpDOC;
            if (_cursor.isNull(_cursorIndexOfPpDOC)) {
               _tmpPpDOC = null;
            } else {
               _tmpPpDOC = _cursor.getString(_cursorIndexOfPpDOC);
            }

            String _tmpPpRevivalDate;
            if (_cursor.isNull(_cursorIndexOfPpRevivalDate)) {
               _tmpPpRevivalDate = null;
            } else {
               _tmpPpRevivalDate = _cursor.getString(_cursorIndexOfPpRevivalDate);
            }

            // Flags are stored as integers and read without a NULL check. Any nonzero value is
            // true, so 1 and 2 both give true and 0 gives false.
            boolean _tmpPpOrdinaryRates;
            _tmpPpOrdinaryRates = _cursor.getInt(_cursorIndexOfPpOrdinaryRates) != 0;

            boolean _tmpPpMedNonMed;
            _tmpPpMedNonMed = _cursor.getInt(_cursorIndexOfPpMedNonMed) != 0;

            boolean _tmpPpInForce;
            _tmpPpInForce = _cursor.getInt(_cursorIndexOfPpInForce) != 0;

            String _tmpPpFUP;
            if (_cursor.isNull(_cursorIndexOfPpFUP)) {
               _tmpPpFUP = null;
            } else {
               _tmpPpFUP = _cursor.getString(_cursorIndexOfPpFUP);
            }

            // Arguments follow the constructor's order, which the column lookups above also
            // follow. Swapping two same-typed arguments, such as two amounts, would still compile
            // and silently mix the fields.
            PreviousPolicy _item = new PreviousPolicy(_tmpPreviousPolicyId, _tmpProposalId, _tmpPpPolicyNo, _tmpPpNameInsurer, _tmpPpPlanTerm, _tmpPpSumAssured, _tmpPpTermRiderSA, _tmpPpCirRiderSA, _tmpPpAbSA, _tmpPpDOC, _tmpPpRevivalDate, _tmpPpOrdinaryRates, _tmpPpMedNonMed, _tmpPpInForce, _tmpPpFUP);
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
