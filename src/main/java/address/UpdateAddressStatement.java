/*
 * Supplies the shared UPDATE that both DAO update methods use. Parameters 1 to 5 are the new
 * values, 6 the proposalID and 7 the addressType.
 */
package address;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAddressStatement extends SharedSQLiteStatement {
    public UpdateAddressStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE Address SET address1 = ?, address2 = ?, address3 = ?, addressCountry = ?, addressPin = ? WHERE proposalID = ? AND addressType = ?";
    }
}
