package app.policy2;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns each row of the client/policy join built in PolicyDaoImpl.getCombinedPolicyData into a
 * CombinedPolicy. The statement is kept across repeated call() runs and is released only in
 * finalize().
 */
public final class ClientPolicyQuery implements Callable<List<CombinedPolicy>> {
    public final PolicyDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public ClientPolicyQuery(PolicyDaoImpl policyDaoImpl, RoomSQLiteQuery statement) {
        this.dao = policyDaoImpl;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // The statement is released here rather than in call(), because every run of call() reuses
        // the same statement.
        this.statement.release();
    }

    @Override
    public List<CombinedPolicy> call() throws Exception {
        Cursor query2 = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Columns are read by their position in the query's SELECT list.
            List<CombinedPolicy> arrayList = new ArrayList<>(query2.getCount());
            while (query2.moveToNext()) {
                Boolean bool;
                String string;
                // Mapping: 0 clientName, 1 prefix, 2 clientId, 3 notes, 5 and 6 phones, 7 email, 8
                // policyId, 9 to 18 plan and policy fields, 19 policyCirAdded, 20 policyCirSa, 21
                // policyLoanAmt, 22 policyLa, 23 policyType. Columns 4, 24 and 25 are selected but
                // not read.
                String string2 = query2.isNull(0) ? null : query2.getString(0);
                String string3 = query2.isNull(1) ? null : query2.getString(1);
                Integer valueOf = query2.isNull(2) ? null : Integer.valueOf(query2.getInt(2));
                String string4 = query2.isNull(3) ? null : query2.getString(3);
                String string5 = query2.isNull(5) ? null : query2.getString(5);
                String string6 = query2.isNull(6) ? null : query2.getString(6);
                String string7 = query2.isNull(7) ? null : query2.getString(7);
                int i = query2.getInt(8);
                Integer valueOf2 = query2.isNull(9) ? null : Integer.valueOf(query2.getInt(9));
                String string8 = query2.isNull(10) ? null : query2.getString(10);
                String string9 = query2.isNull(11) ? null : query2.getString(11);
                Long valueOf3 = query2.isNull(12) ? null : Long.valueOf(query2.getLong(12));
                Integer valueOf4 = query2.isNull(13) ? null : Integer.valueOf(query2.getInt(13));
                int i2 = query2.getInt(14);
                Integer valueOf5 = query2.isNull(15) ? null : Integer.valueOf(query2.getInt(15));
                String string10 = query2.isNull(16) ? null : query2.getString(16);
                String string11 = query2.isNull(17) ? null : query2.getString(17);
                Long valueOf6 = query2.isNull(18) ? null : Long.valueOf(query2.getLong(18));
                Integer valueOf7 = query2.isNull(19) ? null : Integer.valueOf(query2.getInt(19));
                // policyCirAdded is stored as an integer. NULL stays null, 0 becomes false, and
                // any other value, for example 2, becomes true.
                if (valueOf7 == null) {
                    bool = null;
                } else {
                    bool = valueOf7.intValue() != 0 ? Boolean.TRUE : Boolean.FALSE;
                }
                Long valueOf8 = query2.isNull(20) ? null : Long.valueOf(query2.getLong(20));
                Integer valueOf9 = query2.isNull(21) ? null : Integer.valueOf(query2.getInt(21));
                if (query2.isNull(22)) {
                    string = null;
                } else {
                    string = query2.getString(22);
                }
                // Column 15 (policyPpt) is unboxed here, so every joined row must carry a
                // policyPpt value.
                arrayList.add(new CombinedPolicy(valueOf, string3, string2, string4, string5, string6, string7, i, string, null, string9, valueOf4, valueOf2, string8, valueOf3, i2, valueOf5.intValue(), string10, string11, query2.getInt(23), bool, valueOf8, null, null, valueOf6, null, null, null, valueOf9));
            }
            return arrayList;
        } finally {
            query2.close();
        }
    }
}
