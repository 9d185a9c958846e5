package app.proposal2;

import persistence.SharedSqliteStatement;
import persistence.SqliteDatabase;

// Internal class for updating Identity & Financial Details
public final class IdentityDetailsUpdateStatement extends SharedSqliteStatement {
    public IdentityDetailsUpdateStatement(SqliteDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // Twenty-three placeholders with proposalID last. The first twenty-two follow the order
        // ProposalLoader2 reads back, so a new column goes in both at the same position.
        return "UPDATE proposals_table SET aadhaar = ?, pan = ?, itAssesee = ?, education = ?, occupation = ?, annualIncome = ?, employer = ?, serviceYear = ?, ageProofIndex = ?, accountNo = ?, ifsc = ?, bankAddress = ?, accountTypeIndex = ?, armedForces = ?, armedWing = ?, armedRank = ?, armedMedDate = ?, armedMedCat = ?, sss = ?, sssPaCode = ?, sssServicingBranch = ?, sssPaAddress = ? WHERE proposalID = ?";
    }
}
