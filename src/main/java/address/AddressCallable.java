/*
 * Runs a bound single-address query and turns the first result row, if there is one, into an
 * Address. AddressDaoImpl.getAddressByType passes in an already-bound statement and wraps this
 * callable in invalidation-tracker LiveData, so call() may run again each time the Address table
 * changes. The statement therefore stays bound for the whole life of this object and is released
 * only when the object is finalized.
 */
package address;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class AddressCallable implements Callable<Address> {
    /**
     * Released only in finalize, because call() reuses this same bound query on every rerun.
     */
    public final RoomSQLiteQuery _statement;

    public final AddressDaoImpl __db;

    public AddressCallable(AddressDaoImpl __db, RoomSQLiteQuery query) {
        this.__db = __db;
        this._statement = query;
    }

    // Releases the query once this callable is garbage-collected.
    @Override
    public final void finalize() {
        _statement.release();
    }

    @Override
    public Address call() throws Exception {
        // Opens a cursor with no cancellation signal. The finally block closes the cursor even
        // when a column lookup or a read throws.
        Cursor _cursor = DBUtil.query(__db.database, _statement, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter. A missing
            // column makes the lookup throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProposalID = CursorUtil.getColumnIndexOrThrow(_cursor, "proposalID");
            final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
            final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
            final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
            final int _cursorIndexOfAddressPin = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPin");
            final Address _result;
            // Only the first row is used and any later rows are ignored. With no rows the result
            // is null, for example when addressType was bound as NULL and the equality test
            // matched nothing.
            if (_cursor.moveToFirst()) {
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
                // The constructor does not take the id, so it is set from the id column
                // afterwards.
                _result = new Address(_tmpProposalID,_tmpAddressType,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpAddressCountry,_tmpAddressPin);
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
