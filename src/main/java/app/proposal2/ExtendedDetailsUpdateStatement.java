/*
 * Supplies Room with a reusable UPDATE that overwrites forty-one other-detail columns of one
 * proposals_table row, matched by proposalID. Callers bind the values by 1-based position in SET
 * order, with proposalID as argument 42, and ProposalDetailLoader reads the same columns back in
 * that order.
 */
package app.proposal2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

// Internal class for updating Extended Details (Other Details Step)
public final class ExtendedDetailsUpdateStatement extends SharedSQLiteStatement {
    public ExtendedDetailsUpdateStatement(RoomDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    @Override
    public String createQuery() {
        // Flags such as showPropDate and isMarried are read back with != 0, so any nonzero bound
        // value comes back as true.
        return "UPDATE proposals_table SET husbandOccupation = ?, husbandEmployer = ?, husbandIncome = ?, husbandPoliciesCount = ?, passPortNumber = ?, passportDateOfIssue = ?, placeOfIssue = ?, firstLeftDate = ?, nextLeavingDate = ?, policySentToAddress = ?, tarunOption = ?, showPropDate = ?, showAcrDate = ?, showMhrDate = ?, stPropDate = ?, stAcrDate = ?, mhrDate = ?, isAgtWitness = ?, witnessPlace = ?, propFather = ?, propMother = ?, propPOB = ?, propNationality = ?, propResIndex = ?, isMarried = ?, propSpouseName = ?, propEducation = ?, propIdProofIndex = ?, propAgeProofIndex = ?, propRelationIndex = ?, propIdProofNo = ?, propEmployer = ?, propService = ?, propDuties = ?, propIncome = ?, isItAssessee = ?, propPan = ?, isChildStudying = ?, childClass = ?, strImage = ?, propImg = ? WHERE proposalID = ?";
    }
}
