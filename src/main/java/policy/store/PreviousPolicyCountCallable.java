/*
 * Reads a single count for the LiveData from PreviousPolicyDaoImpl.getPreviousPolicyCount. Room
 * reruns it when the PreviousPolicy table changes, and the bound query is released only when this
 * callable is finalized.
 */
package policy.store;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class PreviousPolicyCountCallable implements Callable<Integer> {
   public final RoomSQLiteQuery query;
   public final PreviousPolicyDaoImpl dao;

   public PreviousPolicyCountCallable(PreviousPolicyDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public Integer call() throws Exception {
      Cursor _cursor = DBUtil.query(dao.db, this.query, false, null);

      Integer count;
      try {
         Integer _result;
         // Takes column 0 of the first row. With no row, or a NULL value, the result is null
         // instead of 0.
         if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
         } else {
            _result = null;
         }

         count = _result;
      } finally {
         _cursor.close();
      }

      return count;
   }
}
