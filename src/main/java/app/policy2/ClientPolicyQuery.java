/*
 * Reads every row of a client-to-policy join and turns each row into a CombinedPolicy, as the work
 * behind a LiveData that reruns it whenever the observed tables change. The query and its bound
 * arguments come from PolicyDaoImpl, and the database handle is read from that same DAO on each
 * call, so one instance can run many times over one statement. The statement is released only when
 * the object is finalized, not after each call, because it must stay valid for every rerun.
 */
package app.policy2;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ClientPolicyQuery implements Callable<List<CombinedPolicy>> {
    public final PolicyDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public ClientPolicyQuery(PolicyDaoImpl policyDaoImpl, RoomSQLiteQuery statement) {
        this.dao = policyDaoImpl;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public List<CombinedPolicy> call() throws Exception {
        // Each call opens a fresh cursor over the whole result, and the finally block closes it
        // even when building a row throws.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Columns are read by their position in the query's SELECT list.
            List<CombinedPolicy> policies = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Boolean policyCirAdded;
                String policyLa;
                // These indices must match the SELECT list in PolicyDaoImpl.getCombinedPolicyData:
                // index 0 is client_name, 8 is policyId, 22 is policyLa and 23 is policyType.
                String clientName = cursor.isNull(0) ? null : cursor.getString(0);
                String prefix = cursor.isNull(1) ? null : cursor.getString(1);
                Integer clientId = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                String notes = cursor.isNull(3) ? null : cursor.getString(3);
                String phone1 = cursor.isNull(5) ? null : cursor.getString(5);
                String phone2 = cursor.isNull(6) ? null : cursor.getString(6);
                String email = cursor.isNull(7) ? null : cursor.getString(7);
                // policyId and policyTerm are read as primitive ints with no null check, unlike
                // most other columns.
                int policyId = cursor.getInt(8);
                Integer planNo = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                String planName = cursor.isNull(10) ? null : cursor.getString(10);
                String policyNo = cursor.isNull(11) ? null : cursor.getString(11);
                Long policySa = cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12));
                Integer policyMode = cursor.isNull(13) ? null : Integer.valueOf(cursor.getInt(13));
                int policyTerm = cursor.getInt(14);
                Integer policyPpt = cursor.isNull(15) ? null : Integer.valueOf(cursor.getInt(15));
                String policyDoc = cursor.isNull(16) ? null : cursor.getString(16);
                String policyFup = cursor.isNull(17) ? null : cursor.getString(17);
                Long policyBasicPrem = cursor.isNull(18) ? null : Long.valueOf(cursor.getLong(18));
                Integer cirAddedValue = cursor.isNull(19) ? null : Integer.valueOf(cursor.getInt(19));
                // The stored integer becomes a Boolean: NULL stays null, 0 gives FALSE, and any
                // other value, such as 1 or 2, gives TRUE.
                if (cirAddedValue == null) {
                    policyCirAdded = null;
                } else {
                    policyCirAdded = cirAddedValue.intValue() != 0 ? Boolean.TRUE : Boolean.FALSE;
                }
                Long policyCirSa = cursor.isNull(20) ? null : Long.valueOf(cursor.getLong(20));
                Integer policyLoanAmt = cursor.isNull(21) ? null : Integer.valueOf(cursor.getInt(21));
                if (cursor.isNull(22)) {
                    policyLa = null;
                } else {
                    policyLa = cursor.getString(22);
                }
                // Arguments follow CombinedPolicy's own parameter order, not cursor order: several
                // positions get a literal null, and policyType is read straight from column 23 as
                // an int.
                policies.add(new CombinedPolicy(clientId, prefix, clientName, notes, phone1, phone2, email, policyId, policyLa, null, policyNo, policyMode, planNo, planName, policySa, policyTerm, policyPpt.intValue(), policyDoc, policyFup, cursor.getInt(23), policyCirAdded, policyCirSa, null, null, policyBasicPrem, null, null, null, policyLoanAmt));
            }
            return policies;
        } finally {
            cursor.close();
        }
    }
}
