/*
 * Abstracts an SQLite connection. It offers transaction control, direct SQL execution, compiling
 * SQL into bindable Statement objects, and queries that return Android Cursors, one of which
 * accepts a CancellationSignal.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;

public interface Database extends Closeable {
   void beginTransaction();

   void beginTransactionNonExclusive();

   void endTransaction();

   boolean inTransaction();

   boolean isDbLockedByCurrentThread();

   boolean isOpen();

   void execSQL(String sql);

   Statement compileStatement(String sql);

   Cursor query(SupportSQLiteQuery query);

   Cursor rawQuery(String sql);

   Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal signal);

   void setTransactionSuccessful();
}
