package address;

import V0.t_2;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads at most one Address for the bound query. The statement is owned the same way as in
 * AddressListCallable and is released only in finalize.
 */
public final class AddressCallable implements Callable<Address> {
    public final t_2 _statement;

    public final AddressDaoImpl __db;

    public AddressCallable(AddressDaoImpl __db, t_2 query) {
        this.__db = __db;
        this._statement = query;
    }

    // Releases the query once this callable is garbage-collected.
    @Override
    public final void finalize() {
        _statement.C();
    }

    @Override
    public Address call() throws Exception {
        Cursor _cursor = android.support.v4.media.session.g_2.r(__db.database, _statement);
        try {
            final int _cursorIndexOfId = a_2.i(_cursor, "id");
            final int _cursorIndexOfProposalID = a_2.i(_cursor, "proposalID");
            final int _cursorIndexOfAddressType = a_2.i(_cursor, "addressType");
            final int _cursorIndexOfAddress1 = a_2.i(_cursor, "address1");
            final int _cursorIndexOfAddress2 = a_2.i(_cursor, "address2");
            final int _cursorIndexOfAddress3 = a_2.i(_cursor, "address3");
            final int _cursorIndexOfAddressCountry = a_2.i(_cursor, "addressCountry");
            final int _cursorIndexOfAddressPin = a_2.i(_cursor, "addressPin");
            final Address _result;
            // Only the first row is read, and any further matches are ignored. With no match the
            // result is null, not an exception.
            if (_cursor.moveToFirst()) {
                final int _tmpProposalID;
                _tmpProposalID = _cursor.getInt(_cursorIndexOfProposalID);
                final String _tmpAddressType;
                // A stored NULL stays a Java null, as in AddressListCallable.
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
                _result = new Address(_tmpProposalID,_tmpAddressType,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpAddressCountry,_tmpAddressPin);
                // Sets id from the row, since the constructor leaves it 0.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when a read throws.
            _cursor.close();
        }
    }
}
