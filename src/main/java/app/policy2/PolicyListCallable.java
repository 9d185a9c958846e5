/*
 * Runs a prepared Room query over policy_table rows and turns each cursor row into a Policy,
 * returning them in cursor order. call opens a cursor on the dao's database and looks up every
 * column index by name once. It then walks the rows, reading nullable columns through isNull
 * checks and integer flags as Booleans, and sets policyId after construction. The cursor is closed
 * at the end of each call, but the query object is kept and released only in finalize, so the same
 * callable can be called again.
 */
package app.policy2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PolicyListCallable implements Callable<List<Policy>> {
    // Only its __db field is used, as the database the query runs against.
    public final PolicyDaoImpl dao;

    // Holds the prepared RoomSQLiteQuery that call runs; it stays owned here until finalize
    // releases it.
    public final RoomSQLiteQuery roomDatabase;

    public PolicyListCallable(PolicyDaoImpl dao, RoomSQLiteQuery roomDatabase) {
        this.dao = dao;
        this.roomDatabase = roomDatabase;
    }

    // Releasing here rather than in call keeps the query usable for repeated calls. It happens
    // only when the object is garbage collected, which the runtime may delay or skip.
    public final void finalize() {
        roomDatabase.release();
    }

    @Override
    public List<Policy> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the live cursor, and no cancellation
        // signal is given, so the read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(this.dao.__db, roomDatabase, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, so the
            // query must select all 23 columns named below, in any order. Resolving the indexes
            // once keeps name lookups out of the row loop.
            final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            final int _cursorIndexOfPolicyLa = CursorUtil.getColumnIndexOrThrow(_cursor, "policyLa");
            final int _cursorIndexOfPolicyProp = CursorUtil.getColumnIndexOrThrow(_cursor, "policyProp");
            final int _cursorIndexOfPolicyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "policyNo");
            final int _cursorIndexOfPolicyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "policyMode");
            final int _cursorIndexOfPlanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "planNo");
            final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
            final int _cursorIndexOfPolicySa = CursorUtil.getColumnIndexOrThrow(_cursor, "policySa");
            final int _cursorIndexOfPolicyTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "policyTerm");
            final int _cursorIndexOfPolicyPpt = CursorUtil.getColumnIndexOrThrow(_cursor, "policyPpt");
            final int _cursorIndexOfPolicyDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "policyDoc");
            final int _cursorIndexOfPolicyFup = CursorUtil.getColumnIndexOrThrow(_cursor, "policyFup");
            final int _cursorIndexOfPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "policyType");
            final int _cursorIndexOfPolicyCirAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "policyCirAdded");
            final int _cursorIndexOfPolicyCirSa = CursorUtil.getColumnIndexOrThrow(_cursor, "policyCirSa");
            final int _cursorIndexOfPolicyTrAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "policyTrAdded");
            final int _cursorIndexOfPolicyTrSa = CursorUtil.getColumnIndexOrThrow(_cursor, "policyTrSa");
            final int _cursorIndexOfPolicyBasicPrem = CursorUtil.getColumnIndexOrThrow(_cursor, "policyBasicPrem");
            final int _cursorIndexOfPolicyCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "policyCondition");
            final int _cursorIndexOfPolicyLoanTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "policyLoanTaken");
            final int _cursorIndexOfPolicyLoanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "policyLoanDate");
            final int _cursorIndexOfPolicyLoanAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "policyLoanAmt");
            // getCount sizes the list up front; a query with no rows skips the loop and returns an
            // empty list.
            final List<Policy> _result = new ArrayList<Policy>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends when it returns false after the last.
            while (_cursor.moveToNext()) {
                final Policy _item;
                final Integer _tmpClientId;
                // Cursor.getInt on a NULL column is not defined to give null, so every nullable
                // column is tested with isNull first and kept as null rather than 0.
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                }
                final String _tmpPolicyLa;
                if (_cursor.isNull(_cursorIndexOfPolicyLa)) {
                    _tmpPolicyLa = null;
                } else {
                    _tmpPolicyLa = _cursor.getString(_cursorIndexOfPolicyLa);
                }
                final String _tmpPolicyProp;
                if (_cursor.isNull(_cursorIndexOfPolicyProp)) {
                    _tmpPolicyProp = null;
                } else {
                    _tmpPolicyProp = _cursor.getString(_cursorIndexOfPolicyProp);
                }
                final String _tmpPolicyNo;
                if (_cursor.isNull(_cursorIndexOfPolicyNo)) {
                    _tmpPolicyNo = null;
                } else {
                    _tmpPolicyNo = _cursor.getString(_cursorIndexOfPolicyNo);
                }
                final Integer _tmpPolicyMode;
                if (_cursor.isNull(_cursorIndexOfPolicyMode)) {
                    _tmpPolicyMode = null;
                } else {
                    _tmpPolicyMode = _cursor.getInt(_cursorIndexOfPolicyMode);
                }
                final Integer _tmpPlanNo;
                if (_cursor.isNull(_cursorIndexOfPlanNo)) {
                    _tmpPlanNo = null;
                } else {
                    _tmpPlanNo = _cursor.getInt(_cursorIndexOfPlanNo);
                }
                final String _tmpPlanName;
                if (_cursor.isNull(_cursorIndexOfPlanName)) {
                    _tmpPlanName = null;
                } else {
                    _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                }
                final Long _tmpPolicySa;
                if (_cursor.isNull(_cursorIndexOfPolicySa)) {
                    _tmpPolicySa = null;
                } else {
                    _tmpPolicySa = _cursor.getLong(_cursorIndexOfPolicySa);
                }
                // policyTerm and policyType may be null here even though CombinedPolicy stores
                // them as int.
                final Integer _tmpPolicyTerm;
                if (_cursor.isNull(_cursorIndexOfPolicyTerm)) {
                    _tmpPolicyTerm = null;
                } else {
                    _tmpPolicyTerm = _cursor.getInt(_cursorIndexOfPolicyTerm);
                }
                final Integer _tmpPolicyPpt;
                if (_cursor.isNull(_cursorIndexOfPolicyPpt)) {
                    _tmpPolicyPpt = null;
                } else {
                    _tmpPolicyPpt = _cursor.getInt(_cursorIndexOfPolicyPpt);
                }
                final String _tmpPolicyDoc;
                if (_cursor.isNull(_cursorIndexOfPolicyDoc)) {
                    _tmpPolicyDoc = null;
                } else {
                    _tmpPolicyDoc = _cursor.getString(_cursorIndexOfPolicyDoc);
                }
                final String _tmpPolicyFup;
                if (_cursor.isNull(_cursorIndexOfPolicyFup)) {
                    _tmpPolicyFup = null;
                } else {
                    _tmpPolicyFup = _cursor.getString(_cursorIndexOfPolicyFup);
                }
                final Integer _tmpPolicyType;
                if (_cursor.isNull(_cursorIndexOfPolicyType)) {
                    _tmpPolicyType = null;
                } else {
                    _tmpPolicyType = _cursor.getInt(_cursorIndexOfPolicyType);
                }
                // Three Boolean fields are stored as integer columns: policyCirAdded here, then
                // policyTrAdded and policyLoanTaken, each read into an Integer first.
                final Boolean _tmpPolicyCirAdded;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfPolicyCirAdded)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfPolicyCirAdded);
                }
                // A NULL column stays null, 0 gives false, and any other value, such as 1 or 2,
                // gives true.
                _tmpPolicyCirAdded = _tmp == null ? null : _tmp != 0;
                final Long _tmpPolicyCirSa;
                if (_cursor.isNull(_cursorIndexOfPolicyCirSa)) {
                    _tmpPolicyCirSa = null;
                } else {
                    _tmpPolicyCirSa = _cursor.getLong(_cursorIndexOfPolicyCirSa);
                }
                final Boolean _tmpPolicyTrAdded;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPolicyTrAdded)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfPolicyTrAdded);
                }
                _tmpPolicyTrAdded = _tmp_1 == null ? null : _tmp_1 != 0;
                final Long _tmpPolicyTrSa;
                if (_cursor.isNull(_cursorIndexOfPolicyTrSa)) {
                    _tmpPolicyTrSa = null;
                } else {
                    _tmpPolicyTrSa = _cursor.getLong(_cursorIndexOfPolicyTrSa);
                }
                final Long _tmpPolicyBasicPrem;
                if (_cursor.isNull(_cursorIndexOfPolicyBasicPrem)) {
                    _tmpPolicyBasicPrem = null;
                } else {
                    _tmpPolicyBasicPrem = _cursor.getLong(_cursorIndexOfPolicyBasicPrem);
                }
                final Integer _tmpPolicyCondition;
                if (_cursor.isNull(_cursorIndexOfPolicyCondition)) {
                    _tmpPolicyCondition = null;
                } else {
                    _tmpPolicyCondition = _cursor.getInt(_cursorIndexOfPolicyCondition);
                }
                final Boolean _tmpPolicyLoanTaken;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPolicyLoanTaken)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPolicyLoanTaken);
                }
                _tmpPolicyLoanTaken = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpPolicyLoanDate;
                if (_cursor.isNull(_cursorIndexOfPolicyLoanDate)) {
                    _tmpPolicyLoanDate = null;
                } else {
                    _tmpPolicyLoanDate = _cursor.getString(_cursorIndexOfPolicyLoanDate);
                }
                final Integer _tmpPolicyLoanAmt;
                if (_cursor.isNull(_cursorIndexOfPolicyLoanAmt)) {
                    _tmpPolicyLoanAmt = null;
                } else {
                    _tmpPolicyLoanAmt = _cursor.getInt(_cursorIndexOfPolicyLoanAmt);
                }
                // The constructor takes every column except policyId, in the order of the Policy
                // constructor's parameters. Reordering these arguments would silently swap
                // same-typed values such as policyLa and policyProp.
                _item = new Policy(_tmpClientId,_tmpPolicyLa,_tmpPolicyProp,_tmpPolicyNo,_tmpPolicyMode,_tmpPlanNo,_tmpPlanName,_tmpPolicySa,_tmpPolicyTerm,_tmpPolicyPpt,_tmpPolicyDoc,_tmpPolicyFup,_tmpPolicyType,_tmpPolicyCirAdded,_tmpPolicyCirSa,_tmpPolicyTrAdded,_tmpPolicyTrSa,_tmpPolicyBasicPrem,_tmpPolicyCondition,_tmpPolicyLoanTaken,_tmpPolicyLoanDate,_tmpPolicyLoanAmt);
                final int _tmpPolicyId;
                // policyId is read as a primitive without an isNull check, then set through
                // setPolicyId because the constructor has no parameter for it.
                _tmpPolicyId = _cursor.getInt(_cursorIndexOfPolicyId);
                _item.setPolicyId(_tmpPolicyId);
                _result.add(_item);
            }
            // The list is returned only after every row is read, and the finally block still runs
            // first to close the cursor.
            return _result;
        } finally {
            // Closing here covers both a normal return and an exception thrown by a column lookup
            // or read, while the query itself stays open for the next call.
            _cursor.close();
        }
    }

}
