package app.policy2;

import android.database.Cursor;

import android.support.v4.media.session.g_2;
import V0.t_2;

import java.util.concurrent.Callable;

/**
 * Yields policyFup from the first matching row. It yields null when no row matches or when the
 * column is NULL. The statement is released only in finalize().
 */
public final class PolicyFupQuery implements Callable<String> {
    public final PolicyDaoImpl dao;
    public final t_2 statement;

    public PolicyFupQuery(PolicyDaoImpl policyDaoImpl, t_2 statement) {
        this.dao = policyDaoImpl;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.C();
    }

    @Override
    public String call() throws Exception {
        Cursor query2 = g_2.r(this.dao.__db, this.statement);
        try {
            String string = query2.moveToFirst() && !query2.isNull(0) ? query2.getString(0) : null;
            return string;
        } finally {
            query2.close();
        }
    }
}
