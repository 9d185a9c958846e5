package app.proposal2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

// Internal class for updating Identity & Financial Details
public final class IdentityDetailsUpdateStatement extends SharedSQLiteStatement {
    public IdentityDetailsUpdateStatement(RoomDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // Twenty-three placeholders with proposalID last. The first twenty-two follow the order
        // FinancialDetailsLoader reads back, so a new column goes in both at the same position.
        return "UPDATE proposals_table SET aadhaar = ?, pan = ?, itAssesee = ?, education = ?, occupation = ?, annualIncome = ?, employer = ?, serviceYear = ?, ageProofIndex = ?, accountNo = ?, ifsc = ?, bankAddress = ?, accountTypeIndex = ?, armedForces = ?, armedWing = ?, armedRank = ?, armedMedDate = ?, armedMedCat = ?, sss = ?, sssPaCode = ?, sssServicingBranch = ?, sssPaAddress = ? WHERE proposalID = ?";
    }
}
