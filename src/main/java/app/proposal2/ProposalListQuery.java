/*
 * Executes a prepared Room statement and maps every result row to a ProposalModal, returning them
 * as a list. call() opens a cursor on the DAO's database and resolves all column indices by name
 * once. It then walks the rows, passing the top-level fields and four nested step objects to the
 * ProposalModal constructor before setting the proposal id. The cursor is closed in a finally
 * block on every path. The statement stays owned by this object until finalize() releases it, so
 * call() can run the same statement repeatedly.
 */
package app.proposal2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProposalListQuery implements Callable<List<ProposalModal>> {
    /**
     * Only its database field is used, as the RoomDatabase the statement runs on.
     */
    public final ProposalDaoImpl database;
    /**
     * Nothing here binds arguments, so any must be bound before the first call(); every call()
     * then runs with those same bindings.
     */
    public final RoomSQLiteQuery query;

    /**
     * Both arguments are stored as given. The RoomSQLiteQuery belongs to this object from here on and is
     * released only in finalize().
     */
    public ProposalListQuery(ProposalDaoImpl proposalDao_Impl, RoomSQLiteQuery _statement) {
        this.database = proposalDao_Impl;
        this.query = _statement;
    }

    /**
     * Releasing on finalization rather than at the end of call() keeps the statement usable for
     * repeated calls. Once released, Room may hand the same object out for another query.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    /**
     * Returns a non-null list, empty when no rows match. A missing column or a failing constructor
     * throws out of call() after the cursor has been closed.
     */
    @Override
    public List<ProposalModal> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the live cursor. The null signal
        // means this query cannot be cancelled from here.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Looking indices up by name lets the SELECT list columns in any order. All 108 names
            // must be present, otherwise getColumnIndexOrThrow throws before a single row is read.
            // proposalID is resolved first but applied only after the object is built.
            int colProposalID = CursorUtil.getColumnIndexOrThrow(cursor, "proposalID");
            // clientID through form300, nineteen columns, map positionally onto the first
            // ProposalModal constructor arguments, so their order in the call must match the
            // constructor's parameters.
            int colClientID = CursorUtil.getColumnIndexOrThrow(cursor, "clientID");
            int colLifeAssured = CursorUtil.getColumnIndexOrThrow(cursor, "lifeAssured");
            // laSuffix, laAge, propSuffix, propAge, genderIndex, residentIndex and stageCompleted
            // are read with getInt. A NULL in any of them therefore arrives at the constructor as
            // 0, indistinguishable from a stored 0.
            int colLaSuffix = CursorUtil.getColumnIndexOrThrow(cursor, "laSuffix");
            // laDob and propDob are read as strings, not parsed, so whatever text the table holds,
            // or null, goes to the constructor unchanged.
            int colLaDob = CursorUtil.getColumnIndexOrThrow(cursor, "laDob");
            int colLaAge = CursorUtil.getColumnIndexOrThrow(cursor, "laAge");
            int colProposer = CursorUtil.getColumnIndexOrThrow(cursor, "proposer");
            int colPropSuffix = CursorUtil.getColumnIndexOrThrow(cursor, "propSuffix");
            int colPropDob = CursorUtil.getColumnIndexOrThrow(cursor, "propDob");
            int colPropAge = CursorUtil.getColumnIndexOrThrow(cursor, "propAge");
            int colLaPOB = CursorUtil.getColumnIndexOrThrow(cursor, "laPOB");
            int colMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNo");
            int colEmailID = CursorUtil.getColumnIndexOrThrow(cursor, "emailID");
            int colGenderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genderIndex");
            int colResidentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "residentIndex");
            int colStageCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "stageCompleted");
            int colNationality = CursorUtil.getColumnIndexOrThrow(cursor, "nationality");
            int colResidence = CursorUtil.getColumnIndexOrThrow(cursor, "residence");
            // permanentAddressAdded and form300 become Boolean objects: 1 gives TRUE, 0 gives
            // FALSE and SQL NULL stays null. This differs from the plain != 0 flags inside the
            // step objects, where NULL reads as false.
            int colPermanentAddressAdded = CursorUtil.getColumnIndexOrThrow(cursor, "permanentAddressAdded");
            int colForm300 = CursorUtil.getColumnIndexOrThrow(cursor, "form300");
            // planNo through modeIndex, 13 columns, make up StepPolicyDetails. The five rider
            // flags are turned into booleans with != 0. termSA, cirSA and abSA are read with
            // getLong, so values above the int range are not truncated.
            int colPlanNo = CursorUtil.getColumnIndexOrThrow(cursor, "planNo");
            int colTerm = CursorUtil.getColumnIndexOrThrow(cursor, "term");
            int colPpt = CursorUtil.getColumnIndexOrThrow(cursor, "ppt");
            int colSumAssured = CursorUtil.getColumnIndexOrThrow(cursor, "sumAssured");
            int colTermRider = CursorUtil.getColumnIndexOrThrow(cursor, "termRider");
            int colCirRider = CursorUtil.getColumnIndexOrThrow(cursor, "cirRider");
            int colPwbRider = CursorUtil.getColumnIndexOrThrow(cursor, "pwbRider");
            int colAbRider = CursorUtil.getColumnIndexOrThrow(cursor, "abRider");
            int colAddbRider = CursorUtil.getColumnIndexOrThrow(cursor, "addbRider");
            int colTermSA = CursorUtil.getColumnIndexOrThrow(cursor, "termSA");
            int colCirSA = CursorUtil.getColumnIndexOrThrow(cursor, "cirSA");
            int colAbSA = CursorUtil.getColumnIndexOrThrow(cursor, "abSA");
            int colModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modeIndex");
            // aadhaar through sssPaAddress, 22 columns, make up StepFinancialDetails. annualIncome
            // is read as a long, itAssesee, armedForces and sss are its only flags, and the text
            // columns keep NULL as null.
            int colAadhaar = CursorUtil.getColumnIndexOrThrow(cursor, "aadhaar");
            int colPan = CursorUtil.getColumnIndexOrThrow(cursor, "pan");
            int colItAssesee = CursorUtil.getColumnIndexOrThrow(cursor, "itAssesee");
            int colEducation = CursorUtil.getColumnIndexOrThrow(cursor, "education");
            int colOccupation = CursorUtil.getColumnIndexOrThrow(cursor, "occupation");
            int colAnnualIncome = CursorUtil.getColumnIndexOrThrow(cursor, "annualIncome");
            int colEmployer = CursorUtil.getColumnIndexOrThrow(cursor, "employer");
            int colServiceYear = CursorUtil.getColumnIndexOrThrow(cursor, "serviceYear");
            int colAgeProofIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ageProofIndex");
            // accountNo, ifsc and bankAddress are read with getString, so the account number
            // reaches the constructor in its stored text form rather than through a numeric type.
            int colAccountNo = CursorUtil.getColumnIndexOrThrow(cursor, "accountNo");
            int colIfsc = CursorUtil.getColumnIndexOrThrow(cursor, "ifsc");
            int colBankAddress = CursorUtil.getColumnIndexOrThrow(cursor, "bankAddress");
            int colAccountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountTypeIndex");
            // armedForces is a flag read with != 0, while armedWing, armedRank, armedMedDate and
            // armedMedCat are nullable strings. A NULL armedForces with any of the others set
            // still builds the financial step, with the flag false.
            int colArmedForces = CursorUtil.getColumnIndexOrThrow(cursor, "armedForces");
            int colArmedWing = CursorUtil.getColumnIndexOrThrow(cursor, "armedWing");
            int colArmedRank = CursorUtil.getColumnIndexOrThrow(cursor, "armedRank");
            int colArmedMedDate = CursorUtil.getColumnIndexOrThrow(cursor, "armedMedDate");
            int colArmedMedCat = CursorUtil.getColumnIndexOrThrow(cursor, "armedMedCat");
            // sss follows the same pattern: its flag becomes false when NULL, and sssPaCode,
            // sssServicingBranch and sssPaAddress remain null when unset.
            int colSss = CursorUtil.getColumnIndexOrThrow(cursor, "sss");
            int colSssPaCode = CursorUtil.getColumnIndexOrThrow(cursor, "sssPaCode");
            int colSssServicingBranch = CursorUtil.getColumnIndexOrThrow(cursor, "sssServicingBranch");
            int colSssPaAddress = CursorUtil.getColumnIndexOrThrow(cursor, "sssPaAddress");
            // height through appointeeRelation, 12 columns, make up StepPersonalDetails. married
            // is its single flag, and height, weight and both ages are read as ints.
            int colHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int colWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int colFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
            int colMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
            int colMarried = CursorUtil.getColumnIndexOrThrow(cursor, "married");
            int colSpouseName = CursorUtil.getColumnIndexOrThrow(cursor, "spouseName");
            // nomineeAge and appointeeAge are ints, so a NULL age becomes 0, while the nominee and
            // appointee names and relations stay nullable strings.
            int colNominee = CursorUtil.getColumnIndexOrThrow(cursor, "nominee");
            int colNomineeAge = CursorUtil.getColumnIndexOrThrow(cursor, "nomineeAge");
            int colNomineeRelation = CursorUtil.getColumnIndexOrThrow(cursor, "nomineeRelation");
            int colAppointeeName = CursorUtil.getColumnIndexOrThrow(cursor, "appointeeName");
            int colAppointeeAge = CursorUtil.getColumnIndexOrThrow(cursor, "appointeeAge");
            int colAppointeeRelation = CursorUtil.getColumnIndexOrThrow(cursor, "appointeeRelation");
            // husbandOccupation through propImg, 41 columns, make up StepOtherDetails.
            // husbandIncome is a long and propIncome stays a string. showPropDate, showAcrDate,
            // showMhrDate, isAgtWitness, isMarried, isItAssessee and isChildStudying become flags.
            int colHusbandOccupation = CursorUtil.getColumnIndexOrThrow(cursor, "husbandOccupation");
            int colHusbandEmployer = CursorUtil.getColumnIndexOrThrow(cursor, "husbandEmployer");
            int colHusbandIncome = CursorUtil.getColumnIndexOrThrow(cursor, "husbandIncome");
            int colHusbandPoliciesCount = CursorUtil.getColumnIndexOrThrow(cursor, "husbandPoliciesCount");
            // The passport and travel date columns, like stPropDate, stAcrDate and mhrDate below,
            // are kept as strings with NULL mapped to null; no date parsing happens here.
            int colPassPortNumber = CursorUtil.getColumnIndexOrThrow(cursor, "passPortNumber");
            int colPassportDateOfIssue = CursorUtil.getColumnIndexOrThrow(cursor, "passportDateOfIssue");
            int colPlaceOfIssue = CursorUtil.getColumnIndexOrThrow(cursor, "placeOfIssue");
            int colFirstLeftDate = CursorUtil.getColumnIndexOrThrow(cursor, "firstLeftDate");
            int colNextLeavingDate = CursorUtil.getColumnIndexOrThrow(cursor, "nextLeavingDate");
            int colPolicySentToAddress = CursorUtil.getColumnIndexOrThrow(cursor, "policySentToAddress");
            // tarunOption is an int, so NULL reads as 0, and the three show*Date columns that
            // follow are flags read with != 0.
            int colTarunOption = CursorUtil.getColumnIndexOrThrow(cursor, "tarunOption");
            int colShowPropDate = CursorUtil.getColumnIndexOrThrow(cursor, "showPropDate");
            int colShowAcrDate = CursorUtil.getColumnIndexOrThrow(cursor, "showAcrDate");
            int colShowMhrDate = CursorUtil.getColumnIndexOrThrow(cursor, "showMhrDate");
            int colStPropDate = CursorUtil.getColumnIndexOrThrow(cursor, "stPropDate");
            int colStAcrDate = CursorUtil.getColumnIndexOrThrow(cursor, "stAcrDate");
            int colMhrDate = CursorUtil.getColumnIndexOrThrow(cursor, "mhrDate");
            int colIsAgtWitness = CursorUtil.getColumnIndexOrThrow(cursor, "isAgtWitness");
            int colWitnessPlace = CursorUtil.getColumnIndexOrThrow(cursor, "witnessPlace");
            int colPropFather = CursorUtil.getColumnIndexOrThrow(cursor, "propFather");
            int colPropMother = CursorUtil.getColumnIndexOrThrow(cursor, "propMother");
            int colPropPOB = CursorUtil.getColumnIndexOrThrow(cursor, "propPOB");
            int colPropNationality = CursorUtil.getColumnIndexOrThrow(cursor, "propNationality");
            // propResIndex, propIdProofIndex, propAgeProofIndex, propRelationIndex and propService
            // are ints passed as read, so NULL in any of them becomes 0.
            int colPropResIndex = CursorUtil.getColumnIndexOrThrow(cursor, "propResIndex");
            int colIsMarried = CursorUtil.getColumnIndexOrThrow(cursor, "isMarried");
            int colPropSpouseName = CursorUtil.getColumnIndexOrThrow(cursor, "propSpouseName");
            int colPropEducation = CursorUtil.getColumnIndexOrThrow(cursor, "propEducation");
            int colPropIdProofIndex = CursorUtil.getColumnIndexOrThrow(cursor, "propIdProofIndex");
            int colPropAgeProofIndex = CursorUtil.getColumnIndexOrThrow(cursor, "propAgeProofIndex");
            int colPropRelationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "propRelationIndex");
            int colPropIdProofNo = CursorUtil.getColumnIndexOrThrow(cursor, "propIdProofNo");
            int colPropEmployer = CursorUtil.getColumnIndexOrThrow(cursor, "propEmployer");
            int colPropService = CursorUtil.getColumnIndexOrThrow(cursor, "propService");
            int colPropDuties = CursorUtil.getColumnIndexOrThrow(cursor, "propDuties");
            int colPropIncome = CursorUtil.getColumnIndexOrThrow(cursor, "propIncome");
            int colIsItAssessee = CursorUtil.getColumnIndexOrThrow(cursor, "isItAssessee");
            int colPropPan = CursorUtil.getColumnIndexOrThrow(cursor, "propPan");
            int colIsChildStudying = CursorUtil.getColumnIndexOrThrow(cursor, "isChildStudying");
            int colChildClass = CursorUtil.getColumnIndexOrThrow(cursor, "childClass");
            // strImage and propImg close the other-details group. Either one being non-NULL is
            // enough for StepOtherDetails to be built even when all 39 columns before them are
            // NULL.
            int colStrImage = CursorUtil.getColumnIndexOrThrow(cursor, "strImage");
            int colPropImg = CursorUtil.getColumnIndexOrThrow(cursor, "propImg");
            // Capacity comes from the row count, so adding one element per row does not regrow the
            // backing array.
            ArrayList<ProposalModal> arrayList = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one
            // and the loop ends after the last. With no rows the body never runs.
            while (cursor.moveToNext()) {
                // Each embedded step object is null only when all of its columns are null.
                ProposalModal fromDb = new ProposalModal(cursor.getInt(colClientID), cursor.isNull(colLifeAssured) ? null : cursor.getString(colLifeAssured), cursor.getInt(colLaSuffix), cursor.isNull(colLaDob) ? null : cursor.getString(colLaDob), cursor.getInt(colLaAge), cursor.isNull(colProposer) ? null : cursor.getString(colProposer), cursor.getInt(colPropSuffix), cursor.isNull(colPropDob) ? null : cursor.getString(colPropDob), cursor.getInt(colPropAge), cursor.isNull(colLaPOB) ? null : cursor.getString(colLaPOB), cursor.isNull(colMobileNo) ? null : cursor.getString(colMobileNo), cursor.isNull(colEmailID) ? null : cursor.getString(colEmailID), cursor.getInt(colGenderIndex), cursor.getInt(colResidentIndex), cursor.getInt(colStageCompleted), cursor.isNull(colNationality) ? null : cursor.getString(colNationality), cursor.isNull(colResidence) ? null : cursor.getString(colResidence), cursor.isNull(colPermanentAddressAdded) ? null : Boolean.valueOf(cursor.getInt(colPermanentAddressAdded) != 0), cursor.isNull(colForm300) ? null : Boolean.valueOf(cursor.getInt(colForm300) != 0), !cursor.isNull(colPlanNo) || !cursor.isNull(colTerm) || !cursor.isNull(colPpt) || !cursor.isNull(colSumAssured) || !cursor.isNull(colTermRider) || !cursor.isNull(colCirRider) || !cursor.isNull(colPwbRider) || !cursor.isNull(colAbRider) || !cursor.isNull(colAddbRider) || !cursor.isNull(colTermSA) || !cursor.isNull(colCirSA) || !cursor.isNull(colAbSA) || !cursor.isNull(colModeIndex) ? new StepPolicyDetails(cursor.getInt(colPlanNo), cursor.getInt(colTerm), cursor.getInt(colPpt), cursor.getInt(colSumAssured), cursor.getInt(colTermRider) != 0, cursor.getInt(colCirRider) != 0, cursor.getInt(colPwbRider) != 0, cursor.getInt(colAbRider) != 0, cursor.getInt(colAddbRider) != 0, cursor.getLong(colTermSA), cursor.getLong(colCirSA), cursor.getLong(colAbSA), cursor.getInt(colModeIndex)) : null, !cursor.isNull(colAadhaar) || !cursor.isNull(colPan) || !cursor.isNull(colItAssesee) || !cursor.isNull(colEducation) || !cursor.isNull(colOccupation) || !cursor.isNull(colAnnualIncome) || !cursor.isNull(colEmployer) || !cursor.isNull(colServiceYear) || !cursor.isNull(colAgeProofIndex) || !cursor.isNull(colAccountNo) || !cursor.isNull(colIfsc) || !cursor.isNull(colBankAddress) || !cursor.isNull(colAccountTypeIndex) || !cursor.isNull(colArmedForces) || !cursor.isNull(colArmedWing) || !cursor.isNull(colArmedRank) || !cursor.isNull(colArmedMedDate) || !cursor.isNull(colArmedMedCat) || !cursor.isNull(colSss) || !cursor.isNull(colSssPaCode) || !cursor.isNull(colSssServicingBranch) || !cursor.isNull(colSssPaAddress) ? new StepFinancialDetails(cursor.isNull(colAadhaar) ? null : cursor.getString(colAadhaar), cursor.isNull(colPan) ? null : cursor.getString(colPan), cursor.getInt(colItAssesee) != 0, cursor.isNull(colEducation) ? null : cursor.getString(colEducation), cursor.isNull(colOccupation) ? null : cursor.getString(colOccupation), cursor.getLong(colAnnualIncome), cursor.isNull(colEmployer) ? null : cursor.getString(colEmployer), cursor.getInt(colServiceYear), cursor.getInt(colAgeProofIndex), cursor.isNull(colAccountNo) ? null : cursor.getString(colAccountNo), cursor.isNull(colIfsc) ? null : cursor.getString(colIfsc), cursor.isNull(colBankAddress) ? null : cursor.getString(colBankAddress), cursor.getInt(colAccountTypeIndex), cursor.getInt(colArmedForces) != 0, cursor.isNull(colArmedWing) ? null : cursor.getString(colArmedWing), cursor.isNull(colArmedRank) ? null : cursor.getString(colArmedRank), cursor.isNull(colArmedMedDate) ? null : cursor.getString(colArmedMedDate), cursor.isNull(colArmedMedCat) ? null : cursor.getString(colArmedMedCat), cursor.getInt(colSss) != 0, cursor.isNull(colSssPaCode) ? null : cursor.getString(colSssPaCode), cursor.isNull(colSssServicingBranch) ? null : cursor.getString(colSssServicingBranch), cursor.isNull(colSssPaAddress) ? null : cursor.getString(colSssPaAddress)) : null, !cursor.isNull(colHeight) || !cursor.isNull(colWeight) || !cursor.isNull(colFatherName) || !cursor.isNull(colMotherName) || !cursor.isNull(colMarried) || !cursor.isNull(colSpouseName) || !cursor.isNull(colNominee) || !cursor.isNull(colNomineeAge) || !cursor.isNull(colNomineeRelation) || !cursor.isNull(colAppointeeName) || !cursor.isNull(colAppointeeAge) || !cursor.isNull(colAppointeeRelation) ? new StepPersonalDetails(cursor.getInt(colHeight), cursor.getInt(colWeight), cursor.isNull(colFatherName) ? null : cursor.getString(colFatherName), cursor.isNull(colMotherName) ? null : cursor.getString(colMotherName), cursor.getInt(colMarried) != 0, cursor.isNull(colSpouseName) ? null : cursor.getString(colSpouseName), cursor.isNull(colNominee) ? null : cursor.getString(colNominee), cursor.getInt(colNomineeAge), cursor.isNull(colNomineeRelation) ? null : cursor.getString(colNomineeRelation), cursor.isNull(colAppointeeName) ? null : cursor.getString(colAppointeeName), cursor.getInt(colAppointeeAge), cursor.isNull(colAppointeeRelation) ? null : cursor.getString(colAppointeeRelation)) : null, !cursor.isNull(colHusbandOccupation) || !cursor.isNull(colHusbandEmployer) || !cursor.isNull(colHusbandIncome) || !cursor.isNull(colHusbandPoliciesCount) || !cursor.isNull(colPassPortNumber) || !cursor.isNull(colPassportDateOfIssue) || !cursor.isNull(colPlaceOfIssue) || !cursor.isNull(colFirstLeftDate) || !cursor.isNull(colNextLeavingDate) || !cursor.isNull(colPolicySentToAddress) || !cursor.isNull(colTarunOption) || !cursor.isNull(colShowPropDate) || !cursor.isNull(colShowAcrDate) || !cursor.isNull(colShowMhrDate) || !cursor.isNull(colStPropDate) || !cursor.isNull(colStAcrDate) || !cursor.isNull(colMhrDate) || !cursor.isNull(colIsAgtWitness) || !cursor.isNull(colWitnessPlace) || !cursor.isNull(colPropFather) || !cursor.isNull(colPropMother) || !cursor.isNull(colPropPOB) || !cursor.isNull(colPropNationality) || !cursor.isNull(colPropResIndex) || !cursor.isNull(colIsMarried) || !cursor.isNull(colPropSpouseName) || !cursor.isNull(colPropEducation) || !cursor.isNull(colPropIdProofIndex) || !cursor.isNull(colPropAgeProofIndex) || !cursor.isNull(colPropRelationIndex) || !cursor.isNull(colPropIdProofNo) || !cursor.isNull(colPropEmployer) || !cursor.isNull(colPropService) || !cursor.isNull(colPropDuties) || !cursor.isNull(colPropIncome) || !cursor.isNull(colIsItAssessee) || !cursor.isNull(colPropPan) || !cursor.isNull(colIsChildStudying) || !cursor.isNull(colChildClass) || !cursor.isNull(colStrImage) || !cursor.isNull(colPropImg) ? new StepOtherDetails(cursor.isNull(colHusbandOccupation) ? null : cursor.getString(colHusbandOccupation), cursor.isNull(colHusbandEmployer) ? null : cursor.getString(colHusbandEmployer), cursor.getLong(colHusbandIncome), cursor.getInt(colHusbandPoliciesCount), cursor.isNull(colPassPortNumber) ? null : cursor.getString(colPassPortNumber), cursor.isNull(colPassportDateOfIssue) ? null : cursor.getString(colPassportDateOfIssue), cursor.isNull(colPlaceOfIssue) ? null : cursor.getString(colPlaceOfIssue), cursor.isNull(colFirstLeftDate) ? null : cursor.getString(colFirstLeftDate), cursor.isNull(colNextLeavingDate) ? null : cursor.getString(colNextLeavingDate), cursor.isNull(colPolicySentToAddress) ? null : cursor.getString(colPolicySentToAddress), cursor.getInt(colTarunOption), cursor.getInt(colShowPropDate) != 0, cursor.getInt(colShowAcrDate) != 0, cursor.getInt(colShowMhrDate) != 0, cursor.isNull(colStPropDate) ? null : cursor.getString(colStPropDate), cursor.isNull(colStAcrDate) ? null : cursor.getString(colStAcrDate), cursor.isNull(colMhrDate) ? null : cursor.getString(colMhrDate), cursor.getInt(colIsAgtWitness) != 0, cursor.isNull(colWitnessPlace) ? null : cursor.getString(colWitnessPlace), cursor.isNull(colPropFather) ? null : cursor.getString(colPropFather), cursor.isNull(colPropMother) ? null : cursor.getString(colPropMother), cursor.isNull(colPropPOB) ? null : cursor.getString(colPropPOB), cursor.isNull(colPropNationality) ? null : cursor.getString(colPropNationality), cursor.getInt(colPropResIndex), cursor.getInt(colIsMarried) != 0, cursor.isNull(colPropSpouseName) ? null : cursor.getString(colPropSpouseName), cursor.isNull(colPropEducation) ? null : cursor.getString(colPropEducation), cursor.getInt(colPropIdProofIndex), cursor.getInt(colPropAgeProofIndex), cursor.getInt(colPropRelationIndex), cursor.isNull(colPropIdProofNo) ? null : cursor.getString(colPropIdProofNo), cursor.isNull(colPropEmployer) ? null : cursor.getString(colPropEmployer), cursor.getInt(colPropService), cursor.isNull(colPropDuties) ? null : cursor.getString(colPropDuties), cursor.isNull(colPropIncome) ? null : cursor.getString(colPropIncome), cursor.getInt(colIsItAssessee) != 0, cursor.isNull(colPropPan) ? null : cursor.getString(colPropPan), cursor.getInt(colIsChildStudying) != 0, cursor.isNull(colChildClass) ? null : cursor.getString(colChildClass), cursor.isNull(colStrImage) ? null : cursor.getString(colStrImage), cursor.isNull(colPropImg) ? null : cursor.getString(colPropImg)) : null);
                // The id is not a constructor argument, so it is set afterwards through the
                // setter; a NULL proposalID would be stored as 0.
                fromDb.setProposalID(cursor.getInt(colProposalID));
                // Rows are appended in cursor order, so the list keeps whatever ordering the SQL
                // statement imposes.
                arrayList.add(fromDb);
            }
            return arrayList;
        } finally {
            // Runs on every exit, including an exception from a getColumnIndexOrThrow lookup or a
            // constructor, so no cursor is left open. The statement itself stays unreleased for
            // later calls.
            cursor.close();
        }
    }
}
