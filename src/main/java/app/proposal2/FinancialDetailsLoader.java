/*
 * Runs a prepared Room query and maps its first row into a StepFinancialDetails holding identity,
 * income, bank, armed-forces and SSS fields. call() reads twenty-two columns by position, so the
 * query must select them in the order IdentityDetailsUpdateStatement writes them. The query object
 * is released to Room in finalize.
 */
package app.proposal2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import app.onboarding.StepFinancialDetails;

import java.util.concurrent.Callable;

// Internal class to load Identity and Financial details
public final class FinancialDetailsLoader implements Callable<StepFinancialDetails> {
    public final RoomSQLiteQuery query;
   public final ProposalDaoImpl database;

    public FinancialDetailsLoader(ProposalDaoImpl
                                        proposalDatabase, RoomSQLiteQuery roomQuery) {
        this.database = proposalDatabase;
        this.query = roomQuery;
    }

    /**
     * Room reuses released query objects, so the release waits until this loader, and with it
     * query, is no longer reachable.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public StepFinancialDetails call() throws Exception {
        // Reads straight from the database, with no copy of the cursor and no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // No matching row, for example an unknown proposalID, yields null rather than an
            // exception, and any rows after the first are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String aadhaar = cursor.isNull(0) ? null : cursor.getString(0);
            String pan = cursor.isNull(1) ? null : cursor.getString(1);
            // Android's SQLite cursor reads NULL as 0, so a missing flag or number becomes false
            // or 0, while text columns stay null.
            boolean itAssesee = cursor.getInt(2) != 0;
            String education = cursor.isNull(3) ? null : cursor.getString(3);
            String occupation = cursor.isNull(4) ? null : cursor.getString(4);
            long annualIncome = cursor.getLong(5);
            String employer = cursor.isNull(6) ? null : cursor.getString(6);
            int serviceYear = cursor.getInt(7);
            int ageProofIndex = cursor.getInt(8);
            String accountNo = cursor.isNull(9) ? null : cursor.getString(9);
            String ifsc = cursor.isNull(10) ? null : cursor.getString(10);
            String bankAddress = cursor.isNull(11) ? null : cursor.getString(11);
            int accountTypeIndex = cursor.getInt(12);
            boolean armedForces = cursor.getInt(13) != 0;
            String armedWing = cursor.isNull(14) ? null : cursor.getString(14);
            String armedRank = cursor.isNull(15) ? null : cursor.getString(15);
            String armedMedDate = cursor.isNull(16) ? null : cursor.getString(16);
            String armedMedCat = cursor.isNull(17) ? null : cursor.getString(17);
            boolean sss = cursor.getInt(18) != 0;
            return new StepFinancialDetails(aadhaar, pan, itAssesee, education, occupation, annualIncome, employer, serviceYear, ageProofIndex, accountNo, ifsc, bankAddress, accountTypeIndex, armedForces, armedWing, armedRank, armedMedDate, armedMedCat, sss,
                    cursor.isNull(19) ? null : cursor.getString(19),
                    cursor.isNull(20) ? null : cursor.getString(20),
                    cursor.isNull(21) ? null : cursor.getString(21)
            );
        } finally {
            // Closing in finally also covers the early null return and any failed read.
            cursor.close();
        }
    }
}
