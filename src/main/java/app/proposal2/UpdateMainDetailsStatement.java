/*
 * Supplies Room's UPDATE for a proposal's basic details; as a SharedSQLiteStatement, the compiled
 * statement is reused across calls rather than prepared each time.
 */
package app.proposal2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Basic-details step: the seventeen values bound by ProposalDaoImpl.updateMainDetails, then the id.
public final class UpdateMainDetailsStatement extends SharedSQLiteStatement {
    public UpdateMainDetailsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholders are 1-based: 1 to 17 follow the SET order, lifeAssured to form300, and 18
        // is proposalID; stageCompleted is not among them.
        return "UPDATE proposals_table SET lifeAssured = ?, laSuffix = ?, laDob = ?, laAge = ?, proposer = ?, propSuffix = ?, propDob = ?, propAge = ?, laPOB = ?, mobileNo = ?, emailID = ?, genderIndex = ?, residentIndex = ?, nationality = ?, residence = ?, permanentAddressAdded = ?, form300 = ? WHERE proposalID = ?";
    }
}
