/*
 * Runs a bound query for all addresses of a proposal and maps every result row to an Address,
 * keeping cursor order. AddressDaoImpl.getAddressesByProposalId binds the statement once and wraps
 * this callable in invalidation-tracker LiveData. So call() may be rerun on each change to the
 * Address table, always with the same bound statement, which is released only when this object is
 * finalized.
 */
package address;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AddressListCallable implements Callable<List<Address>> {
    /**
     * Released only in finalize, because call() reuses this same bound query on every rerun.
     */
    public final RoomSQLiteQuery _statement;

    public final AddressDaoImpl __db;

    public AddressListCallable(AddressDaoImpl __db, RoomSQLiteQuery query) {
        this.__db = __db;
        this._statement = query;
    }

    // Releases the query once this callable is garbage-collected.
    @Override
    public final void finalize() {
        _statement.release();
    }

    @Override
    public List<Address> call() throws Exception {
        // No cancellation signal is given. The finally block closes the cursor even if a column
        // lookup or a row read throws.
        Cursor _cursor = DBUtil.query(__db.database, _statement, false, null);
        try {
            // Indexes are looked up once by column name before the loop and reused for every row.
            // A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProposalID = CursorUtil.getColumnIndexOrThrow(_cursor, "proposalID");
            final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
            final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
            final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
            final int _cursorIndexOfAddressPin = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPin");
            // Sized to the row count up front. With no matching rows the loop never runs, and an
            // empty list, not null, is returned.
            final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits every row. For a
            // proposal with three addresses, the list ends with three items.
            while (_cursor.moveToNext()) {
                final Address _item;
                final int _tmpProposalID;
                _tmpProposalID = _cursor.getInt(_cursorIndexOfProposalID);
                final String _tmpAddressType;
                if (_cursor.isNull(_cursorIndexOfAddressType)) {
                    _tmpAddressType = null;
                } else {
                    _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
                }
                final String _tmpAddress1;
                if (_cursor.isNull(_cursorIndexOfAddress1)) {
                    _tmpAddress1 = null;
                } else {
                    _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                }
                final String _tmpAddress2;
                if (_cursor.isNull(_cursorIndexOfAddress2)) {
                    _tmpAddress2 = null;
                } else {
                    _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
                }
                final String _tmpAddress3;
                if (_cursor.isNull(_cursorIndexOfAddress3)) {
                    _tmpAddress3 = null;
                } else {
                    _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
                }
                final String _tmpAddressCountry;
                if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
                    _tmpAddressCountry = null;
                } else {
                    _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
                }
                final String _tmpAddressPin;
                if (_cursor.isNull(_cursorIndexOfAddressPin)) {
                    _tmpAddressPin = null;
                } else {
                    _tmpAddressPin = _cursor.getString(_cursorIndexOfAddressPin);
                }
                _item = new Address(_tmpProposalID,_tmpAddressType,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpAddressCountry,_tmpAddressPin);
                // The id is not a constructor argument, so it is copied from the id column after
                // construction.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
