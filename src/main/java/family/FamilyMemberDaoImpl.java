/*
 * Implements FamilyMemberDao over Room. Inserts go through a ClientInsertionAdapter, deletes
 * through one shared prepared statement, and reads through a query whose LiveData runs again
 * whenever the invalidation tracker marks FamilyMemberTable as changed. Writes refuse to run
 * inside a suspending transaction.
 */
package family;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.client.ClientInsertionAdapter;

/**
 * FamilyMemberTable access, in the shape of the other DAOs: each write in its own transaction,
 * the list read as LiveData that re-runs when the table changes.
 */
public final class FamilyMemberDaoImpl implements FamilyMemberDao {
    public final RoomDatabase database;
    public final ClientInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteByProposalIdStatement;

    public FamilyMemberDaoImpl(RoomDatabase database) {
        this.database = database;
        // The 3 is passed through unchanged to ClientInsertionAdapter.
        this.insertionAdapter = new ClientInsertionAdapter(database, 3);
        // One compiled DELETE is reused across calls by acquiring and releasing it around each
        // use.
        this.deleteByProposalIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM FamilyMemberTable WHERE proposalID = ?";
            }
        };
    }

    /**
     * None of the columns needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(FamilyMember familyMember) {
        // Room throws here if the call is made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(familyMember);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteFamilyMembersByProposalId(int proposalId) {
        database.assertNotSuspendingTransaction();
        // The parameter is bound after acquire. The outer finally releases the statement even when
        // the delete or the transaction throws.
        SupportSQLiteStatement stmt = deleteByProposalIdStatement.acquire();
        stmt.bindLong(1, proposalId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByProposalIdStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<FamilyMember>> getFamilyMembersByProposalId(int proposalId) {
        // The proposal id is bound once, when the LiveData is created; every later run reuses this
        // bound query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FamilyMemberTable WHERE proposalID = ?", 1);
        query.bindLong(1, proposalId);
        // The lambda runs on Room's query executor the first time the data is observed and again
        // after each change to FamilyMemberTable.
        return database.getInvalidationTracker().createLiveData(new String[]{"FamilyMemberTable"}, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "familyMemberID");
                int relation = CursorUtil.getColumnIndexOrThrow(cursor, "relationType");
                int alive = CursorUtil.getColumnIndexOrThrow(cursor, "isAlive");
                int current = CursorUtil.getColumnIndexOrThrow(cursor, "currentAge");
                int death = CursorUtil.getColumnIndexOrThrow(cursor, "ageAtDeath");
                int cause = CursorUtil.getColumnIndexOrThrow(cursor, "causeOfDeath");
                List<FamilyMember> members = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // proposalID comes from the argument, because the query matches only that id.
                    // isNull checks keep SQL NULL ages as null, since getInt would return 0.
                    FamilyMember member = new FamilyMember(proposalId, cursor.getString(relation), cursor.getInt(alive),
                            cursor.isNull(current) ? null : cursor.getInt(current),
                            cursor.isNull(death) ? null : cursor.getInt(death), cursor.getString(cause));
                    // The constructor takes no id, so the row's id is set afterwards.
                    member.setFamilyMemberID(cursor.getInt(id));
                    members.add(member);
                }
                return members;
            } finally {
                // The cursor is closed even if a column lookup throws.
                cursor.close();
            }
        });
    }
}
