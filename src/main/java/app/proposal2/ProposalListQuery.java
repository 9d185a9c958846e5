package app.proposal2;

import android.database.Cursor;
import android.support.v4.media.session.g_2;

import dbquery.RoomQuery;
import dbutil.CursorUtils;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a proposal query and maps every row into a ProposalModal with its four embedded step
 * objects. The statement is held for the lifetime of this object, so call() may run more than once
 * against the same statement.
 */
public final class ProposalListQuery implements Callable<List<ProposalModal>> {
    public final ProposalDaoImpl database;
    public final RoomQuery query;

    /**
     * Both arguments are stored as given. The RoomQuery belongs to this object from here on and is
     * released only in finalize().
     */
    public ProposalListQuery(ProposalDaoImpl proposalDao_Impl, RoomQuery _statement) {
        this.database = proposalDao_Impl;
        this.query = _statement;
    }

    @Override
    public final void finalize() {
        // Release happens only when this callable is garbage-collected, never at the end of
        // call(), so repeated calls reuse the same bound statement.
        this.query.release();
    }

    @Override
    public List<ProposalModal> call() throws Exception {
        Cursor cursor = g_2.r(this.database.database, this.query);
        try {
            // Column indexes are looked up by name once, before the loop, so the mapping does not
            // depend on the column order of the SELECT. Every row reuses these indexes.
            int colProposalID = CursorUtils.columnIndex(cursor, "proposalID");
            int colClientID = CursorUtils.columnIndex(cursor, "clientID");
            int colLifeAssured = CursorUtils.columnIndex(cursor, "lifeAssured");
            int colLaSuffix = CursorUtils.columnIndex(cursor, "laSuffix");
            int colLaDob = CursorUtils.columnIndex(cursor, "laDob");
            int colLaAge = CursorUtils.columnIndex(cursor, "laAge");
            int colProposer = CursorUtils.columnIndex(cursor, "proposer");
            int colPropSuffix = CursorUtils.columnIndex(cursor, "propSuffix");
            int colPropDob = CursorUtils.columnIndex(cursor, "propDob");
            int colPropAge = CursorUtils.columnIndex(cursor, "propAge");
            int colLaPOB = CursorUtils.columnIndex(cursor, "laPOB");
            int colMobileNo = CursorUtils.columnIndex(cursor, "mobileNo");
            int colEmailID = CursorUtils.columnIndex(cursor, "emailID");
            int colGenderIndex = CursorUtils.columnIndex(cursor, "genderIndex");
            int colResidentIndex = CursorUtils.columnIndex(cursor, "residentIndex");
            int colStageCompleted = CursorUtils.columnIndex(cursor, "stageCompleted");
            int colNationality = CursorUtils.columnIndex(cursor, "nationality");
            int colResidence = CursorUtils.columnIndex(cursor, "residence");
            int colPermanentAddressAdded = CursorUtils.columnIndex(cursor, "permanentAddressAdded");
            int colForm300 = CursorUtils.columnIndex(cursor, "form300");
            int colPlanNo = CursorUtils.columnIndex(cursor, "planNo");
            int colTerm = CursorUtils.columnIndex(cursor, "term");
            int colPpt = CursorUtils.columnIndex(cursor, "ppt");
            int colSumAssured = CursorUtils.columnIndex(cursor, "sumAssured");
            int colTermRider = CursorUtils.columnIndex(cursor, "termRider");
            int colCirRider = CursorUtils.columnIndex(cursor, "cirRider");
            int colPwbRider = CursorUtils.columnIndex(cursor, "pwbRider");
            int colAbRider = CursorUtils.columnIndex(cursor, "abRider");
            int colAddbRider = CursorUtils.columnIndex(cursor, "addbRider");
            int colTermSA = CursorUtils.columnIndex(cursor, "termSA");
            int colCirSA = CursorUtils.columnIndex(cursor, "cirSA");
            int colAbSA = CursorUtils.columnIndex(cursor, "abSA");
            int colModeIndex = CursorUtils.columnIndex(cursor, "modeIndex");
            int colAadhaar = CursorUtils.columnIndex(cursor, "aadhaar");
            int colPan = CursorUtils.columnIndex(cursor, "pan");
            int colItAssesee = CursorUtils.columnIndex(cursor, "itAssesee");
            int colEducation = CursorUtils.columnIndex(cursor, "education");
            int colOccupation = CursorUtils.columnIndex(cursor, "occupation");
            int colAnnualIncome = CursorUtils.columnIndex(cursor, "annualIncome");
            int colEmployer = CursorUtils.columnIndex(cursor, "employer");
            int colServiceYear = CursorUtils.columnIndex(cursor, "serviceYear");
            int colAgeProofIndex = CursorUtils.columnIndex(cursor, "ageProofIndex");
            int colAccountNo = CursorUtils.columnIndex(cursor, "accountNo");
            int colIfsc = CursorUtils.columnIndex(cursor, "ifsc");
            int colBankAddress = CursorUtils.columnIndex(cursor, "bankAddress");
            int colAccountTypeIndex = CursorUtils.columnIndex(cursor, "accountTypeIndex");
            int colArmedForces = CursorUtils.columnIndex(cursor, "armedForces");
            int colArmedWing = CursorUtils.columnIndex(cursor, "armedWing");
            int colArmedRank = CursorUtils.columnIndex(cursor, "armedRank");
            int colArmedMedDate = CursorUtils.columnIndex(cursor, "armedMedDate");
            int colArmedMedCat = CursorUtils.columnIndex(cursor, "armedMedCat");
            int colSss = CursorUtils.columnIndex(cursor, "sss");
            int colSssPaCode = CursorUtils.columnIndex(cursor, "sssPaCode");
            int colSssServicingBranch = CursorUtils.columnIndex(cursor, "sssServicingBranch");
            int colSssPaAddress = CursorUtils.columnIndex(cursor, "sssPaAddress");
            int colHeight = CursorUtils.columnIndex(cursor, "height");
            int colWeight = CursorUtils.columnIndex(cursor, "weight");
            int colFatherName = CursorUtils.columnIndex(cursor, "fatherName");
            int colMotherName = CursorUtils.columnIndex(cursor, "motherName");
            int colMarried = CursorUtils.columnIndex(cursor, "married");
            int colSpouseName = CursorUtils.columnIndex(cursor, "spouseName");
            int colNominee = CursorUtils.columnIndex(cursor, "nominee");
            int colNomineeAge = CursorUtils.columnIndex(cursor, "nomineeAge");
            int colNomineeRelation = CursorUtils.columnIndex(cursor, "nomineeRelation");
            int colAppointeeName = CursorUtils.columnIndex(cursor, "appointeeName");
            int colAppointeeAge = CursorUtils.columnIndex(cursor, "appointeeAge");
            int colAppointeeRelation = CursorUtils.columnIndex(cursor, "appointeeRelation");
            int colHusbandOccupation = CursorUtils.columnIndex(cursor, "husbandOccupation");
            int colHusbandEmployer = CursorUtils.columnIndex(cursor, "husbandEmployer");
            int colHusbandIncome = CursorUtils.columnIndex(cursor, "husbandIncome");
            int colHusbandPoliciesCount = CursorUtils.columnIndex(cursor, "husbandPoliciesCount");
            int colPassPortNumber = CursorUtils.columnIndex(cursor, "passPortNumber");
            int colPassportDateOfIssue = CursorUtils.columnIndex(cursor, "passportDateOfIssue");
            int colPlaceOfIssue = CursorUtils.columnIndex(cursor, "placeOfIssue");
            int colFirstLeftDate = CursorUtils.columnIndex(cursor, "firstLeftDate");
            int colNextLeavingDate = CursorUtils.columnIndex(cursor, "nextLeavingDate");
            int colPolicySentToAddress = CursorUtils.columnIndex(cursor, "policySentToAddress");
            int colTarunOption = CursorUtils.columnIndex(cursor, "tarunOption");
            int colShowPropDate = CursorUtils.columnIndex(cursor, "showPropDate");
            int colShowAcrDate = CursorUtils.columnIndex(cursor, "showAcrDate");
            int colShowMhrDate = CursorUtils.columnIndex(cursor, "showMhrDate");
            int colStPropDate = CursorUtils.columnIndex(cursor, "stPropDate");
            int colStAcrDate = CursorUtils.columnIndex(cursor, "stAcrDate");
            int colMhrDate = CursorUtils.columnIndex(cursor, "mhrDate");
            int colIsAgtWitness = CursorUtils.columnIndex(cursor, "isAgtWitness");
            int colWitnessPlace = CursorUtils.columnIndex(cursor, "witnessPlace");
            int colPropFather = CursorUtils.columnIndex(cursor, "propFather");
            int colPropMother = CursorUtils.columnIndex(cursor, "propMother");
            int colPropPOB = CursorUtils.columnIndex(cursor, "propPOB");
            int colPropNationality = CursorUtils.columnIndex(cursor, "propNationality");
            int colPropResIndex = CursorUtils.columnIndex(cursor, "propResIndex");
            int colIsMarried = CursorUtils.columnIndex(cursor, "isMarried");
            int colPropSpouseName = CursorUtils.columnIndex(cursor, "propSpouseName");
            int colPropEducation = CursorUtils.columnIndex(cursor, "propEducation");
            int colPropIdProofIndex = CursorUtils.columnIndex(cursor, "propIdProofIndex");
            int colPropAgeProofIndex = CursorUtils.columnIndex(cursor, "propAgeProofIndex");
            int colPropRelationIndex = CursorUtils.columnIndex(cursor, "propRelationIndex");
            int colPropIdProofNo = CursorUtils.columnIndex(cursor, "propIdProofNo");
            int colPropEmployer = CursorUtils.columnIndex(cursor, "propEmployer");
            int colPropService = CursorUtils.columnIndex(cursor, "propService");
            int colPropDuties = CursorUtils.columnIndex(cursor, "propDuties");
            int colPropIncome = CursorUtils.columnIndex(cursor, "propIncome");
            int colIsItAssessee = CursorUtils.columnIndex(cursor, "isItAssessee");
            int colPropPan = CursorUtils.columnIndex(cursor, "propPan");
            int colIsChildStudying = CursorUtils.columnIndex(cursor, "isChildStudying");
            int colChildClass = CursorUtils.columnIndex(cursor, "childClass");
            int colStrImage = CursorUtils.columnIndex(cursor, "strImage");
            int colPropImg = CursorUtils.columnIndex(cursor, "propImg");
            // Presized to the row count so the list does not grow while filling. With no rows the
            // result is an empty list, never null.
            ArrayList<ProposalModal> arrayList = new ArrayList<>(cursor.getCount());
            // Each row becomes one ProposalModal, and the constructor arguments must stay in its
            // parameter order. Text columns keep SQL NULL as Java null. Int and long columns are
            // read with getInt or getLong without a null check, so a NULL there becomes 0 and a
            // NULL flag becomes false. Only permanentAddressAdded and form300 keep a NULL as a
            // null Boolean. Flags stored as integers count any non-zero value as true, so 2 reads
            // as true. A step object that does get built fills its missing numbers with zero. For
            // example, a row whose only non-null policy column is planNo = 7 yields
            // StepPolicyDetails(7, 0, 0, 0, false, false, false, false, false, 0, 0, 0, 0). A
            // stored 0 is not NULL, so a step whose columns all hold 0 is still built rather than
            // left null. A new column in a step must be added both to that step's null check and
            // to its constructor call. If it is added only to the call, a row holding only that
            // column maps to a null step.
            while (cursor.moveToNext()) {
                // Each embedded step object is null only when all of its columns are null.
                ProposalModal fromDb = new ProposalModal(cursor.getInt(colClientID), cursor.isNull(colLifeAssured) ? null : cursor.getString(colLifeAssured), cursor.getInt(colLaSuffix), cursor.isNull(colLaDob) ? null : cursor.getString(colLaDob), cursor.getInt(colLaAge), cursor.isNull(colProposer) ? null : cursor.getString(colProposer), cursor.getInt(colPropSuffix), cursor.isNull(colPropDob) ? null : cursor.getString(colPropDob), cursor.getInt(colPropAge), cursor.isNull(colLaPOB) ? null : cursor.getString(colLaPOB), cursor.isNull(colMobileNo) ? null : cursor.getString(colMobileNo), cursor.isNull(colEmailID) ? null : cursor.getString(colEmailID), cursor.getInt(colGenderIndex), cursor.getInt(colResidentIndex), cursor.getInt(colStageCompleted), cursor.isNull(colNationality) ? null : cursor.getString(colNationality), cursor.isNull(colResidence) ? null : cursor.getString(colResidence), cursor.isNull(colPermanentAddressAdded) ? null : Boolean.valueOf(cursor.getInt(colPermanentAddressAdded) != 0), cursor.isNull(colForm300) ? null : Boolean.valueOf(cursor.getInt(colForm300) != 0), !cursor.isNull(colPlanNo) || !cursor.isNull(colTerm) || !cursor.isNull(colPpt) || !cursor.isNull(colSumAssured) || !cursor.isNull(colTermRider) || !cursor.isNull(colCirRider) || !cursor.isNull(colPwbRider) || !cursor.isNull(colAbRider) || !cursor.isNull(colAddbRider) || !cursor.isNull(colTermSA) || !cursor.isNull(colCirSA) || !cursor.isNull(colAbSA) || !cursor.isNull(colModeIndex) ? new StepPolicyDetails(cursor.getInt(colPlanNo), cursor.getInt(colTerm), cursor.getInt(colPpt), cursor.getInt(colSumAssured), cursor.getInt(colTermRider) != 0, cursor.getInt(colCirRider) != 0, cursor.getInt(colPwbRider) != 0, cursor.getInt(colAbRider) != 0, cursor.getInt(colAddbRider) != 0, cursor.getLong(colTermSA), cursor.getLong(colCirSA), cursor.getLong(colAbSA), cursor.getInt(colModeIndex)) : null, !cursor.isNull(colAadhaar) || !cursor.isNull(colPan) || !cursor.isNull(colItAssesee) || !cursor.isNull(colEducation) || !cursor.isNull(colOccupation) || !cursor.isNull(colAnnualIncome) || !cursor.isNull(colEmployer) || !cursor.isNull(colServiceYear) || !cursor.isNull(colAgeProofIndex) || !cursor.isNull(colAccountNo) || !cursor.isNull(colIfsc) || !cursor.isNull(colBankAddress) || !cursor.isNull(colAccountTypeIndex) || !cursor.isNull(colArmedForces) || !cursor.isNull(colArmedWing) || !cursor.isNull(colArmedRank) || !cursor.isNull(colArmedMedDate) || !cursor.isNull(colArmedMedCat) || !cursor.isNull(colSss) || !cursor.isNull(colSssPaCode) || !cursor.isNull(colSssServicingBranch) || !cursor.isNull(colSssPaAddress) ? new StepFinancialDetails(cursor.isNull(colAadhaar) ? null : cursor.getString(colAadhaar), cursor.isNull(colPan) ? null : cursor.getString(colPan), cursor.getInt(colItAssesee) != 0, cursor.isNull(colEducation) ? null : cursor.getString(colEducation), cursor.isNull(colOccupation) ? null : cursor.getString(colOccupation), cursor.getLong(colAnnualIncome), cursor.isNull(colEmployer) ? null : cursor.getString(colEmployer), cursor.getInt(colServiceYear), cursor.getInt(colAgeProofIndex), cursor.isNull(colAccountNo) ? null : cursor.getString(colAccountNo), cursor.isNull(colIfsc) ? null : cursor.getString(colIfsc), cursor.isNull(colBankAddress) ? null : cursor.getString(colBankAddress), cursor.getInt(colAccountTypeIndex), cursor.getInt(colArmedForces) != 0, cursor.isNull(colArmedWing) ? null : cursor.getString(colArmedWing), cursor.isNull(colArmedRank) ? null : cursor.getString(colArmedRank), cursor.isNull(colArmedMedDate) ? null : cursor.getString(colArmedMedDate), cursor.isNull(colArmedMedCat) ? null : cursor.getString(colArmedMedCat), cursor.getInt(colSss) != 0, cursor.isNull(colSssPaCode) ? null : cursor.getString(colSssPaCode), cursor.isNull(colSssServicingBranch) ? null : cursor.getString(colSssServicingBranch), cursor.isNull(colSssPaAddress) ? null : cursor.getString(colSssPaAddress)) : null, !cursor.isNull(colHeight) || !cursor.isNull(colWeight) || !cursor.isNull(colFatherName) || !cursor.isNull(colMotherName) || !cursor.isNull(colMarried) || !cursor.isNull(colSpouseName) || !cursor.isNull(colNominee) || !cursor.isNull(colNomineeAge) || !cursor.isNull(colNomineeRelation) || !cursor.isNull(colAppointeeName) || !cursor.isNull(colAppointeeAge) || !cursor.isNull(colAppointeeRelation) ? new StepPersonalDetails(cursor.getInt(colHeight), cursor.getInt(colWeight), cursor.isNull(colFatherName) ? null : cursor.getString(colFatherName), cursor.isNull(colMotherName) ? null : cursor.getString(colMotherName), cursor.getInt(colMarried) != 0, cursor.isNull(colSpouseName) ? null : cursor.getString(colSpouseName), cursor.isNull(colNominee) ? null : cursor.getString(colNominee), cursor.getInt(colNomineeAge), cursor.isNull(colNomineeRelation) ? null : cursor.getString(colNomineeRelation), cursor.isNull(colAppointeeName) ? null : cursor.getString(colAppointeeName), cursor.getInt(colAppointeeAge), cursor.isNull(colAppointeeRelation) ? null : cursor.getString(colAppointeeRelation)) : null, !cursor.isNull(colHusbandOccupation) || !cursor.isNull(colHusbandEmployer) || !cursor.isNull(colHusbandIncome) || !cursor.isNull(colHusbandPoliciesCount) || !cursor.isNull(colPassPortNumber) || !cursor.isNull(colPassportDateOfIssue) || !cursor.isNull(colPlaceOfIssue) || !cursor.isNull(colFirstLeftDate) || !cursor.isNull(colNextLeavingDate) || !cursor.isNull(colPolicySentToAddress) || !cursor.isNull(colTarunOption) || !cursor.isNull(colShowPropDate) || !cursor.isNull(colShowAcrDate) || !cursor.isNull(colShowMhrDate) || !cursor.isNull(colStPropDate) || !cursor.isNull(colStAcrDate) || !cursor.isNull(colMhrDate) || !cursor.isNull(colIsAgtWitness) || !cursor.isNull(colWitnessPlace) || !cursor.isNull(colPropFather) || !cursor.isNull(colPropMother) || !cursor.isNull(colPropPOB) || !cursor.isNull(colPropNationality) || !cursor.isNull(colPropResIndex) || !cursor.isNull(colIsMarried) || !cursor.isNull(colPropSpouseName) || !cursor.isNull(colPropEducation) || !cursor.isNull(colPropIdProofIndex) || !cursor.isNull(colPropAgeProofIndex) || !cursor.isNull(colPropRelationIndex) || !cursor.isNull(colPropIdProofNo) || !cursor.isNull(colPropEmployer) || !cursor.isNull(colPropService) || !cursor.isNull(colPropDuties) || !cursor.isNull(colPropIncome) || !cursor.isNull(colIsItAssessee) || !cursor.isNull(colPropPan) || !cursor.isNull(colIsChildStudying) || !cursor.isNull(colChildClass) || !cursor.isNull(colStrImage) || !cursor.isNull(colPropImg) ? new StepOtherDetails(cursor.isNull(colHusbandOccupation) ? null : cursor.getString(colHusbandOccupation), cursor.isNull(colHusbandEmployer) ? null : cursor.getString(colHusbandEmployer), cursor.getLong(colHusbandIncome), cursor.getInt(colHusbandPoliciesCount), cursor.isNull(colPassPortNumber) ? null : cursor.getString(colPassPortNumber), cursor.isNull(colPassportDateOfIssue) ? null : cursor.getString(colPassportDateOfIssue), cursor.isNull(colPlaceOfIssue) ? null : cursor.getString(colPlaceOfIssue), cursor.isNull(colFirstLeftDate) ? null : cursor.getString(colFirstLeftDate), cursor.isNull(colNextLeavingDate) ? null : cursor.getString(colNextLeavingDate), cursor.isNull(colPolicySentToAddress) ? null : cursor.getString(colPolicySentToAddress), cursor.getInt(colTarunOption), cursor.getInt(colShowPropDate) != 0, cursor.getInt(colShowAcrDate) != 0, cursor.getInt(colShowMhrDate) != 0, cursor.isNull(colStPropDate) ? null : cursor.getString(colStPropDate), cursor.isNull(colStAcrDate) ? null : cursor.getString(colStAcrDate), cursor.isNull(colMhrDate) ? null : cursor.getString(colMhrDate), cursor.getInt(colIsAgtWitness) != 0, cursor.isNull(colWitnessPlace) ? null : cursor.getString(colWitnessPlace), cursor.isNull(colPropFather) ? null : cursor.getString(colPropFather), cursor.isNull(colPropMother) ? null : cursor.getString(colPropMother), cursor.isNull(colPropPOB) ? null : cursor.getString(colPropPOB), cursor.isNull(colPropNationality) ? null : cursor.getString(colPropNationality), cursor.getInt(colPropResIndex), cursor.getInt(colIsMarried) != 0, cursor.isNull(colPropSpouseName) ? null : cursor.getString(colPropSpouseName), cursor.isNull(colPropEducation) ? null : cursor.getString(colPropEducation), cursor.getInt(colPropIdProofIndex), cursor.getInt(colPropAgeProofIndex), cursor.getInt(colPropRelationIndex), cursor.isNull(colPropIdProofNo) ? null : cursor.getString(colPropIdProofNo), cursor.isNull(colPropEmployer) ? null : cursor.getString(colPropEmployer), cursor.getInt(colPropService), cursor.isNull(colPropDuties) ? null : cursor.getString(colPropDuties), cursor.isNull(colPropIncome) ? null : cursor.getString(colPropIncome), cursor.getInt(colIsItAssessee) != 0, cursor.isNull(colPropPan) ? null : cursor.getString(colPropPan), cursor.getInt(colIsChildStudying) != 0, cursor.isNull(colChildClass) ? null : cursor.getString(colChildClass), cursor.isNull(colStrImage) ? null : cursor.getString(colStrImage), cursor.isNull(colPropImg) ? null : cursor.getString(colPropImg)) : null);
                // proposalID is not a constructor argument, so it is set after construction. A
                // NULL id reads as 0.
                fromDb.setProposalID(cursor.getInt(colProposalID));
                arrayList.add(fromDb);
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally, so it is freed whether the mapping finishes or
            // throws. The statement stays open for later calls.
            cursor.close();
        }
    }
}
