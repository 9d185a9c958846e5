/*
 * Declares what the app can do with stored proposals: insert, update or delete a whole
 * ProposalModal, delete or look up by proposal ID, and rewrite one group of columns at a time for
 * the basic details, the completed stage and each of the four form steps. Every step update comes
 * twice: an abstract form that takes one value per column, and a default form that takes the step
 * object and unpacks it into the first. Lookups hand back LiveData, so results arrive through
 * observers rather than as return values.
 */
package app.proposal2;

import androidx.lifecycle.LiveData;

import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;

/**
 * Data access for proposals_table; ProposalDaoImpl implements it.
 */
public interface ProposalDao {
    /**
     * Removes by record; deleteByProposalId below needs only the ID, so no ProposalModal has to be
     * loaded first.
     */
    void delete(ProposalModal record);

    void deleteByProposalId(int proposalId);

    /**
     * The LiveData results here are declared raw, so the compiler does not check their element
     * type.
     */
    LiveData findHusbandPolicyCountByProposalID(int proposalId);

    LiveData findStageByProposalID(int proposalId);

    LiveData getAllProposals();

    LiveData getProposalById(int idVal);

    LiveData getStepFinancialDetailsByProposalId(int proposalId);

    LiveData getStepHealthDetailsByProposalId(int proposalId);

    LiveData getStepOtherDetailsByProposalId(int proposalId);

    LiveData getStepPolicyDetailsByProposalId(int proposalId);

    /**
     * Returns the ID as a long while ProposalModal.proposalID is an int, so storing it back in the
     * record takes a narrowing cast.
     */
    long insert(ProposalModal record);

    /**
     * Writes the whole record; updateMainDetails, by contrast, sets only the seventeen
     * basic-detail columns.
     */
    void update(ProposalModal record);

    /**
     * Arguments follow UpdateMainDetailsStatement's SET list, lifeAssured through form300, while
     * proposalID comes first here and binds last in its WHERE clause. The two Booleans are boxed,
     * so ProposalModal's nullable values pass straight through.
     */
    void updateMainDetails(int proposalID, String lifeAssured, int laSuffix, String laDob, int laAge, String proposer, int propSuffix, String propDob, int propAge, String laPOB, String mobileNo, String emailID, int genderIndex, int residentIndex, String nationality, String residence, Boolean permanentAddressAdded, Boolean form300);

    /**
     * None of the other update signatures carries stageCompleted, so this is the only partial
     * update that moves a proposal's stage.
     */
    void updateStageCompleted(int proposalID, int stageCompleted);

    /**
     * The twenty-two values after the ID run in the same order as the columns
     * FinancialDetailsLoader reads back, aadhaar at index 0 to sssPaAddress at 21; reordering one
     * side without the other mixes fields.
     */
    void updateStepFinancialDetails(int proposalID, String aadhaar, String pan, boolean isItAssessee, String education, String occupation, long annualIncome, String employer, int serviceYear, int ageProofIndex, String accountNo, String ifsc, String bankAddress, int accountTypeIndex, boolean armedForces, String armedWing, String armedRank, String armedMedDate, String armedMedCat, boolean sss, String sssPaCode, String sssServicingBranch, String sssPaAddress);

    // The screens hand a whole step; its fields go to the column-wise update above.
    default void updateStepFinancialDetails(int proposalID, StepFinancialDetails financial) {
        // A null financial throws NullPointerException at the first getter, before the column-wise
        // update runs.
        updateStepFinancialDetails(proposalID, financial.getAadhaar(),
                financial.getPan(),
                financial.isItAssesee(),
                financial.getEducation(),
                financial.getOccupation(),
                financial.getAnnualIncome(),
                financial.getEmployer(),
                financial.getServiceYear(),
                financial.getAgeProofIndex(),
                financial.getAccountNo(),
                financial.getIfsc(),
                financial.getBankAddress(),
                financial.getAccountTypeIndex(),
                financial.isArmedForces(),
                financial.getArmedWing(),
                financial.getArmedRank(),
                financial.getArmedMedDate(),
                financial.getArmedMedCat(),
                financial.isSss(),
                financial.getSssPaCode(),
                financial.getSssServicingBranch(),
                financial.getSssPaAddress());
    }

    /**
     * The health step travels as StepPersonalDetails; twelve values follow the ID, with height,
     * weight and the two ages as ints.
     */
    void updateStepHealthDetails(int proposalID, int height, int weight, String fatherName, String motherName, boolean isMarried, String spouseName, String nominee, int nomineeAge, String nomineeRelation, String appointeeName, int appointeeAge, String appointeeRelation);

    default void updateStepHealthDetails(int proposalID, StepPersonalDetails health) {
        // Same unpacking as the financial form: each getter feeds the slot at the same position,
        // and a null health fails before any write.
        updateStepHealthDetails(proposalID, health.getHeight(),
                health.getWeight(),
                health.getFatherName(),
                health.getMotherName(),
                health.isMarried(),
                health.getSpouseName(),
                health.getNominee(),
                health.getNomineeAge(),
                health.getNomineeRelation(),
                health.getAppointeeName(),
                health.getAppointeeAge(),
                health.getAppointeeRelation());
    }

    /**
     * Forty-one values follow the ID, with long runs of Strings, ints and booleans side by side,
     * so a swapped pair still compiles; the default below is where each getter is matched to its
     * slot.
     */
    void updateStepOtherDetails(int proposalID, String husbandOccupation, String husbandEmployer, long husbandIncome, int husbandPoliciesCount, String passPortNumber, String passportDateOfIssue, String placeOfIssue, String firstLeftDate, String nextLeavingDate, String policySentToAddress, int tarunOption, boolean showPropDate, boolean showAcrDate, boolean showMhrDate, String stPropDate, String stAcrDate, String mhrDate, boolean isAgtWitness, String witnessPlace, String propFather, String propMother, String propPOB, String propNationality, int propResIndex, boolean isMarried, String propSpouseName, String propEducation, int propIdProofIndex, int propAgeProofIndex, int propRelationIndex, String propIdProofNo, String propEmployer, int propService, String propDuties, String propIncome, boolean isItAssessee, String propPan, boolean isChildStudying, String childClass, String strImage, String propImg);

    default void updateStepOtherDetails(int proposalID, StepOtherDetails other) {
        // Passing a StepOtherDetails keeps callers away from this positional list; a null other
        // throws on its first getter.
        updateStepOtherDetails(proposalID, other.getHusbandOccupation(),
                other.getHusbandEmployer(),
                other.getHusbandIncome(),
                other.getHusbandPoliciesCount(),
                other.getPassPortNumber(),
                other.getPassportDateOfIssue(),
                other.getPlaceOfIssue(),
                other.getFirstLeftDate(),
                other.getNextLeavingDate(),
                other.getPolicySentToAddress(),
                other.getTarunOption(),
                other.isShowPropDate(),
                other.isShowAcrDate(),
                other.isShowMhrDate(),
                other.getStPropDate(),
                other.getStAcrDate(),
                other.getMhrDate(),
                other.isAgtWitness(),
                other.getWitnessPlace(),
                other.getPropFather(),
                other.getPropMother(),
                other.getPropPOB(),
                other.getPropNationality(),
                other.getPropResIndex(),
                other.isMarried(),
                other.getPropSpouseName(),
                other.getPropEducation(),
                other.getPropIdProofIndex(),
                other.getPropAgeProofIndex(),
                other.getPropRelationIndex(),
                other.getPropIdProofNo(),
                other.getPropEmployer(),
                other.getPropService(),
                other.getPropDuties(),
                other.getPropIncome(),
                other.isItAssessee(),
                other.getPropPan(),
                other.isChildStudying(),
                other.getChildClass(),
                other.getStrImage(),
                other.getPropImg());
    }

    /**
     * sumAssured is an int, capped at 2,147,483,647, while the rider sums termSA, cirSA and abSA
     * are longs.
     */
    void updateStepPolicyDetails(int proposalID, int planNo, int term, int ppt, int sumAssured, boolean termRider, boolean cirRider, boolean pwbRider, boolean abRider, boolean addbRider, long termSA, long cirSA, long abSA, int mode);

    default void updateStepPolicyDetails(int proposalID, StepPolicyDetails policy) {
        // The mode slot is filled from getModeIndex; a null policy throws before the update is
        // called.
        updateStepPolicyDetails(proposalID, policy.getPlanNo(),
                policy.getTerm(),
                policy.getPpt(),
                policy.getSumAssured(),
                policy.isTermRider(),
                policy.isCirRider(),
                policy.isPwbRider(),
                policy.isAbRider(),
                policy.isAddbRider(),
                policy.getTermSA(),
                policy.getCirSA(),
                policy.getAbSA(),
                policy.getModeIndex());
    }
}
