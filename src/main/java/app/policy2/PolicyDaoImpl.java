/*
 * Room data access for the policy table. Writes go through an insertion helper, a binder and two
 * reusable prepared statements that the constructor builds once. Reads either run at once on the
 * calling thread or are wrapped in LiveData. Every write runs in its own transaction that commits
 * only if setTransactionSuccessful is reached, so a step that throws rolls the change back. The
 * immediate reads bind their arguments, map the first cursor row to a Policy by column name, then
 * close the cursor and release the statement. The LiveData reads hand their statement to a
 * Callable that the invalidation tracker reruns whenever a listed table changes.
 */
package app.policy2;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import app.client.ClientInsertionAdapter;
import app.client.EntityUpdateBinder;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class PolicyDaoImpl implements PolicyDao {
    public final EntityUpdateBinder __deletionAdapterOfPolicy;
    /**
     * Writes a new Policy in insert() and hands back the new row's id.
     */
    public final ClientInsertionAdapter __insertionAdapterOfPolicy;
    /**
     * The database that every query, statement and transaction here runs against; the Callables
     * read it back through this public field.
     */
    public final RoomDatabase __db;
    /**
     * Each prepared statement is acquired and released on every call, so its compiled SQL is
     * reused across calls.
     */
    public final DeletePolicyByIdQuery __preparedStmtOfDeletePolicyById;
    public final UpdatePolicyFupQuery __preparedStmtOfUpdatePolicyFup;

    /**
     * Every helper gets the same database, so each write runs on the connection and inside the
     * transaction that the calling method begins.
     */
    public PolicyDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPolicy = new ClientInsertionAdapter(roomDatabase, 1);
        this.__deletionAdapterOfPolicy = new EntityUpdateBinder(roomDatabase, 2);
        this.__preparedStmtOfDeletePolicyById = new DeletePolicyByIdQuery(roomDatabase);
        this.__preparedStmtOfUpdatePolicyFup = new UpdatePolicyFupQuery(roomDatabase);
    }

    @Override
    public long insert(Policy policy) {
        // Room's guard, which throws if a suspending transaction is active, because this blocking
        // call must not run inside one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
            // insert back, and the exception still reaches the caller.
            long insertAndReturnId = this.__insertionAdapterOfPolicy.insertAndReturnId(policy);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(Policy policy) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle writes the given policy, and the change commits only if handle returns
            // without throwing.
            this.__deletionAdapterOfPolicy.handle(policy);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updatePolicyFup(String policyNo, String policyFup) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the outer finally gives it back
        // even if the update throws, so later calls can acquire it again.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdatePolicyFup.acquire();
        // Binding order: the second argument fills placeholder 1 and the first argument fills
        // placeholder 2. The SQL in UpdatePolicyFupQuery must list its placeholders in that order.
        // A null argument is bound with bindNull instead of bindString.
        if (policyFup == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, policyFup);
        }
        if (policyNo == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, policyNo);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The row count from executeUpdateDelete is dropped, so a policyNo that matches no
                // row changes nothing and raises no error.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdatePolicyFup.release(acquire);
        }
    }

    @Override
    public void deletePolicyById(int policyId) {
        this.__db.assertNotSuspendingTransaction();
        // Same acquire, bind, transaction and release pattern as updatePolicyFup.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeletePolicyById.acquire();
        // The int id is widened to long for binding.
        acquire.bindLong(1, policyId);
        try {
            this.__db.beginTransaction();
            try {
                // An id with no row deletes nothing and raises no error, since the returned count
                // is ignored.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeletePolicyById.release(acquire);
        }
    }

    @Override
    public LiveData<String> findFupByPolicyNumber(String policyNo) {
        // The statement stays acquired for as long as the returned LiveData's Callable lives, and
        // PolicyFupQuery releases it when finalized.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT policyFup FROM policy_table WHERE policyNo = ? LIMIT 1", 1);
        // A null policyNo is bound as SQL NULL; because NULL = NULL is not true in SQL, that query
        // matches no row and the LiveData yields null.
        if (policyNo == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, policyNo);
        }
        // Because it observes policy_table as a whole, any change to that table, not only to the
        // matching row, reruns the lookup while the LiveData is active.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"policy_table"}, new PolicyFupQuery(this, acquire));
    }

    @Override
    public Policy getPolicyById(int policyId) {
        // Unlike the LiveData reads, this one runs right away on the calling thread and returns a
        // plain Policy.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM policy_table WHERE policyId = ?", 1);
        _statement.bindLong(1, policyId);
        this.__db.assertNotSuspendingTransaction();
        // The try/finally below closes the cursor and releases the statement on every path,
        // including a thrown exception.
        Cursor query2 = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name, not position, so SELECT * works whatever the table's
            // column order is; getColumnIndexOrThrow throws if a named column is missing from the
            // result.
            int columnIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "policyId");
            int columnIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "clientId");
            int columnIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "policyLa");
            int columnIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "policyProp");
            int columnIndexOfOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "policyNo");
            int columnIndexOfOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "policyMode");
            int columnIndexOfOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "planNo");
            int columnIndexOfOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "planName");
            int columnIndexOfOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "policySa");
            int columnIndexOfOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "policyTerm");
            int columnIndexOfOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "policyPpt");
            int columnIndexOfOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "policyDoc");
            int columnIndexOfOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "policyFup");
            int columnIndexOfOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "policyType");
            int columnIndexOfOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "policyCirAdded");
            int columnIndexOfOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "policyCirSa");
            int columnIndexOfOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "policyTrAdded");
            int columnIndexOfOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "policyTrSa");
            int columnIndexOfOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "policyBasicPrem");
            int columnIndexOfOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "policyCondition");
            int columnIndexOfOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "policyLoanTaken");
            int columnIndexOfOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "policyLoanDate");
            int columnIndexOfOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "policyLoanAmt");
            // Stays null when no row has this id, and that null is what the caller receives.
            Policy policy = null;
            // Only the first row is read, even if the query returned more.
            if (query2.moveToFirst()) {
                String str;
                Boolean bool;
                String str2;
                String str3;
                Boolean bool2;
                Boolean bool3;
                String str4;
                // Each nullable column becomes a boxed value or null, so a NULL in the table stays
                // distinct from 0 or an empty string.
                Integer valueOf = query2.isNull(columnIndexOfOrThrow2) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow2));
                if (query2.isNull(columnIndexOfOrThrow3)) {
                    str = null;
                } else {
                    str = query2.getString(columnIndexOfOrThrow3);
                }
                if (query2.isNull(columnIndexOfOrThrow4)) {
                    str2 = null;
                } else {
                    str2 = query2.getString(columnIndexOfOrThrow4);
                }
                if (query2.isNull(columnIndexOfOrThrow5)) {
                    str3 = null;
                } else {
                    str3 = query2.getString(columnIndexOfOrThrow5);
                }
                Integer valueOf2 = query2.isNull(columnIndexOfOrThrow6) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow6));
                Integer valueOf3 = query2.isNull(columnIndexOfOrThrow7) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow7));
                String string = query2.isNull(columnIndexOfOrThrow8) ? null : query2.getString(columnIndexOfOrThrow8);
                Long valueOf4 = query2.isNull(columnIndexOfOrThrow9) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow9));
                Integer valueOf5 = query2.isNull(columnIndexOfOrThrow10) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow10));
                Integer valueOf6 = query2.isNull(columnIndexOfOrThrow11) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow11));
                String string2 = query2.isNull(columnIndexOfOrThrow12) ? null : query2.getString(columnIndexOfOrThrow12);
                String string3 = query2.isNull(columnIndexOfOrThrow13) ? null : query2.getString(columnIndexOfOrThrow13);
                Integer valueOf7 = query2.isNull(columnIndexOfOrThrow14) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow14));
                Integer valueOf8 = query2.isNull(columnIndexOfOrThrow15) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow15));
                // NULL stays null, 0 becomes false, and any nonzero value, say 1, becomes true;
                // policyTrAdded and policyLoanTaken below follow the same rule.
                if (valueOf8 == null) {
                    bool = null;
                } else {
                    bool = valueOf8.intValue() != 0;
                }
                Long valueOf9 = query2.isNull(columnIndexOfOrThrow16) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow16));
                Integer valueOf10 = query2.isNull(columnIndexOfOrThrow17) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow17));
                if (valueOf10 == null) {
                    bool2 = null;
                } else {
                    bool2 = valueOf10.intValue() != 0;
                }
                Long valueOf11 = query2.isNull(columnIndexOfOrThrow18) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow18));
                Long valueOf12 = query2.isNull(columnIndexOfOrThrow19) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow19));
                Integer valueOf13 = query2.isNull(columnIndexOfOrThrow20) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow20));
                Integer valueOf14 = query2.isNull(columnIndexOfOrThrow21) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow21));
                if (valueOf14 == null) {
                    bool3 = null;
                } else {
                    bool3 = valueOf14.intValue() != 0 ? Boolean.TRUE : Boolean.FALSE;
                }
                if (query2.isNull(columnIndexOfOrThrow22)) {
                    str4 = null;
                } else {
                    str4 = query2.getString(columnIndexOfOrThrow22);
                }
                // The argument order must match Policy's constructor: clientId, policyLa,
                // policyProp, policyNo, policyMode, planNo, planName, policySa, and so on through
                // policyLoanAmt, 22 values in all.
                Policy policy2 = new Policy(valueOf, str, str2, str3, valueOf2, valueOf3, string, valueOf4, valueOf5, valueOf6, string2, string3, valueOf7, bool, valueOf9, bool2, valueOf11, valueOf12, valueOf13, bool3, str4, query2.isNull(columnIndexOfOrThrow23) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow23)));
                // policyId is not a constructor argument, so it is set afterwards, read as a
                // primitive int.
                policy2.setPolicyId(query2.getInt(columnIndexOfOrThrow));
                policy = policy2;
            }
            return policy;
        } finally {
            query2.close();
            // The statement goes back to Room's pool only after the cursor that reads through it
            // is closed.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Policy>> getAllPolicies() {
        // The query has no arguments, so nothing is bound; PolicyListCallable runs it again on
        // each invalidation of policy_table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"policy_table"}, new PolicyListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM policy_table", 0)));
    }

    @Override
    public LiveData<List<CombinedPolicy>> getCombinedPolicyData() {
        // It observes both tables, so editing a client's name or phone also refreshes the list.
        // The INNER JOIN drops policies whose clientId matches no client, and clients that have no
        // policies. The order of the selected columns is the contract with ClientPolicyQuery,
        // which reads them by index, so adding or moving a column here shifts every index after
        // it.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"client_table", "policy_table"}, new ClientPolicyQuery(this, RoomSQLiteQuery.acquire("SELECT client_table.client_name AS clientName, client_table.client_prefix AS prefix, client_table.clientID AS clientId, client_table.client_notes AS notes, client_table.client_type AS clientType, client_table.client_phone1 AS phone1, client_table.client_phone2 AS phone2, client_table.client_mail AS email, policy_table.policyId AS policyId, policy_table.planNo AS planNo, policy_table.planName AS planName, policy_table.policyNo AS policyNo, policy_table.policySa AS policySa, policy_table.policyMode AS policyMode, policy_table.policyTerm AS policyTerm, policy_table.policyPpt AS policyPpt, policy_table.policyDoc AS policyDoc, policy_table.policyFup AS policyFup, policy_table.policyBasicPrem AS policyBasicPrem, policy_table.policyCirAdded AS policyCirAdded, policy_table.policyCirSa AS policyCirSa, policy_table.policyLoanAmt AS policyLoanAmt, policy_table.policyLa AS policyLa, policy_table.policyType AS policyType, policy_table.policyProp AS policyProposer, policy_table.policyLoanTaken AS loanTaken FROM client_table INNER JOIN policy_table ON client_table.clientID = policy_table.clientId", 0)));
    }

    @Override
    public Policy findPolicyByNumber(String policyNo) {
        // Same mapping as getPolicyById but matched on policyNo; LIMIT 1 means that if several
        // rows share a number, only the first one SQLite returns is used.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM policy_table WHERE policyNo = ? LIMIT 1", 1);
        // A null number binds SQL NULL, which matches nothing, so the method returns null.
        if (policyNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, policyNo);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query2 = DBUtil.query(this.__db, _statement, false, null);
        try {
            int columnIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "policyId");
            int columnIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "clientId");
            int columnIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "policyLa");
            int columnIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "policyProp");
            int columnIndexOfOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "policyNo");
            int columnIndexOfOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "policyMode");
            int columnIndexOfOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "planNo");
            int columnIndexOfOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "planName");
            int columnIndexOfOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "policySa");
            int columnIndexOfOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "policyTerm");
            int columnIndexOfOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "policyPpt");
            int columnIndexOfOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "policyDoc");
            int columnIndexOfOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "policyFup");
            int columnIndexOfOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "policyType");
            int columnIndexOfOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "policyCirAdded");
            int columnIndexOfOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "policyCirSa");
            int columnIndexOfOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "policyTrAdded");
            int columnIndexOfOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "policyTrSa");
            int columnIndexOfOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "policyBasicPrem");
            int columnIndexOfOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "policyCondition");
            int columnIndexOfOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "policyLoanTaken");
            int columnIndexOfOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "policyLoanDate");
            int columnIndexOfOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "policyLoanAmt");
            Policy policy = null;
            // With no match, moveToFirst is false and null is returned.
            if (query2.moveToFirst()) {
                Boolean bool;
                Boolean bool2;
                Boolean bool3;
                String str4;
                Integer valueOf3 = query2.isNull(columnIndexOfOrThrow2) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow2));
                String string = query2.isNull(columnIndexOfOrThrow3) ? null : query2.getString(columnIndexOfOrThrow3);
                String string2 = query2.isNull(columnIndexOfOrThrow4) ? null : query2.getString(columnIndexOfOrThrow4);
                String string3 = query2.isNull(columnIndexOfOrThrow5) ? null : query2.getString(columnIndexOfOrThrow5);
                Integer valueOf4 = query2.isNull(columnIndexOfOrThrow6) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow6));
                Integer valueOf5 = query2.isNull(columnIndexOfOrThrow7) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow7));
                String string4 = query2.isNull(columnIndexOfOrThrow8) ? null : query2.getString(columnIndexOfOrThrow8);
                Long valueOf6 = query2.isNull(columnIndexOfOrThrow9) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow9));
                Integer valueOf7 = query2.isNull(columnIndexOfOrThrow10) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow10));
                Integer valueOf8 = query2.isNull(columnIndexOfOrThrow11) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow11));
                String string5 = query2.isNull(columnIndexOfOrThrow12) ? null : query2.getString(columnIndexOfOrThrow12);
                String string6 = query2.isNull(columnIndexOfOrThrow13) ? null : query2.getString(columnIndexOfOrThrow13);
                Integer valueOf9 = query2.isNull(columnIndexOfOrThrow14) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow14));
                Integer valueOf10 = query2.isNull(columnIndexOfOrThrow15) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow15));
                if (valueOf10 == null) {
                    bool = null;
                } else {
                    bool = valueOf10.intValue() != 0;
                }
                Long valueOf11 = query2.isNull(columnIndexOfOrThrow16) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow16));
                Integer valueOf12 = query2.isNull(columnIndexOfOrThrow17) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow17));
                if (valueOf12 == null) {
                    bool2 = null;
                } else {
                    bool2 = valueOf12.intValue() != 0;
                }
                Long valueOf13 = query2.isNull(columnIndexOfOrThrow18) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow18));
                Long valueOf14 = query2.isNull(columnIndexOfOrThrow19) ? null : Long.valueOf(query2.getLong(columnIndexOfOrThrow19));
                Integer valueOf15 = query2.isNull(columnIndexOfOrThrow20) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow20));
                Integer valueOf16 = query2.isNull(columnIndexOfOrThrow21) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow21));
                if (valueOf16 == null) {
                    bool3 = null;
                } else {
                    bool3 = valueOf16.intValue() != 0 ? Boolean.TRUE : Boolean.FALSE;
                }
                if (query2.isNull(columnIndexOfOrThrow22)) {
                    str4 = null;
                } else {
                    str4 = query2.getString(columnIndexOfOrThrow22);
                }
                Integer valueOf17 = query2.isNull(columnIndexOfOrThrow23) ? null : Integer.valueOf(query2.getInt(columnIndexOfOrThrow23));
                // Several arguments share a type, such as policyLa and policyProp, so swapping
                // them would still compile but would store data in the wrong field.
                Policy policy2 = new Policy(valueOf3, string, string2, string3, valueOf4, valueOf5, string4, valueOf6, valueOf7, valueOf8, string5, string6, valueOf9, bool, valueOf11, bool2, valueOf13, valueOf14, valueOf15, bool3, str4, valueOf17);
                policy2.setPolicyId(query2.getInt(columnIndexOfOrThrow));
                policy = policy2;
            }
            return policy;
        } finally {
            query2.close();
            _statement.release();
        }
    }

    /**
     * An empty list tells Room this DAO needs no type converters, since every column maps to a
     * number, a boxed number or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
