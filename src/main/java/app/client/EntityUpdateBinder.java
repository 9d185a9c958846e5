/*
 * Turns one entity object into the parameters of a single prepared SQLite statement for Room:
 * either a delete by primary key or a full-row update. The integer kind, fixed at construction,
 * picks both the SQL text that createQuery returns and the branch of bind that fills its
 * placeholders, so the two switches must stay in step case by case. Room's base class compiles the
 * text from createQuery, then for each entity calls bind and executes the statement. Kinds 0 to 12
 * cover the client, policy, address, family member, husband policy, previous policy and proposal
 * tables; any other value falls through to the schedule update.
 */
package app.client;

import address.Address;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import family.FamilyMember;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;
import app.policy2.Policy;
import policy.store.HusbandPolicy;
import policy.store.PreviousPolicy;
import app.proposal2.ProposalModal;
import app.schedule.ScheduleModel;

/**
 * Room delete/update adapter shared by the app's entities; {@code kind} selects
 * the table, the SQL statement and how the entity's fields are bound to it.
 */
public final class EntityUpdateBinder extends EntityDeletionOrUpdateAdapter {
    /**
     * Set once in the constructor and never reassigned, so an instance always produces the same
     * SQL and the same binding. One instance therefore serves exactly one statement shape, and a
     * delete and an update on the same table need two instances, for example kinds 3 and 4 for
     * Address.
     */
    public final int kind;

    /**
     * The database goes to the Room base class, which uses it to compile the statement text.
     * Nothing checks the range of kind, so a value such as -1 or 20 is accepted and silently
     * selects the schedule update in both switches.
     */
    public EntityUpdateBinder(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    /**
     * Returns the SQL for this instance's kind. Each update sets every column, the primary key
     * included, and repeats the key as the last placeholder in its WHERE clause. Placeholders are
     * numbered from 1, left to right, and bind uses the same numbering, so the column order here
     * fixes every position there.
     */
    @Override
    public final String createQuery() {
        // Each case number must mean the same table and statement shape as the case with the same
        // number in bind; renumbering one switch without the other would bind one entity's fields
        // into another table's statement.
        switch (kind) {
            // Delete statements have a single placeholder, the key. A key that matches no row
            // deletes nothing and raises no error.
            case 0: return "DELETE FROM `client_table` WHERE `clientID` = ?";
            // Twelve SET placeholders plus the WHERE key make 13, matching positions 1 to 13 in
            // bind case 1. With OR ABORT, a constraint failure cancels only this statement and
            // undoes its own changes, leaving earlier work in the same transaction in place.
            case 1: return "UPDATE OR ABORT `client_table` SET `clientID` = ?,`client_prefix` = ?,`client_name` = ?,`client_dob` = ?,`client_age` = ?,`client_designation` = ?,`client_phone1` = ?,`client_phone2` = ?,`client_mail` = ?,`client_address` = ?,`client_notes` = ?,`client_type` = ? WHERE `clientID` = ?";
            // Twenty-three SET columns plus the key make 24 placeholders. There is no delete
            // statement for policy_table or schedule_table among these kinds.
            case 2: return "UPDATE OR ABORT `policy_table` SET `policyId` = ?,`clientId` = ?,`policyLa` = ?,`policyProp` = ?,`policyNo` = ?,`policyMode` = ?,`planNo` = ?,`planName` = ?,`policySa` = ?,`policyTerm` = ?,`policyPpt` = ?,`policyDoc` = ?,`policyFup` = ?,`policyType` = ?,`policyCirAdded` = ?,`policyCirSa` = ?,`policyTrAdded` = ?,`policyTrSa` = ?,`policyBasicPrem` = ?,`policyCondition` = ?,`policyLoanTaken` = ?,`policyLoanDate` = ?,`policyLoanAmt` = ? WHERE `policyId` = ?";
            case 3: return "DELETE FROM `Address` WHERE `id` = ?";
            // Eight SET columns plus the WHERE id give 9 placeholders, matching bind case 4.
            case 4: return "UPDATE OR ABORT `Address` SET `id` = ?,`proposalID` = ?,`addressType` = ?,`address1` = ?,`address2` = ?,`address3` = ?,`addressCountry` = ?,`addressPin` = ? WHERE `id` = ?";
            case 5: return "DELETE FROM `FamilyMemberTable` WHERE `familyMemberID` = ?";
            // Seven SET columns plus the WHERE key give 8 placeholders, matching bind case 6.
            case 6: return "UPDATE OR ABORT `FamilyMemberTable` SET `familyMemberID` = ?,`proposalID` = ?,`relationType` = ?,`isAlive` = ?,`currentAge` = ?,`ageAtDeath` = ?,`causeOfDeath` = ? WHERE `familyMemberID` = ?";
            case 7: return "DELETE FROM `HusbandPolicy` WHERE `husbandPolicyId` = ?";
            // Six SET columns plus the WHERE key give 7 placeholders, matching bind case 8.
            case 8: return "UPDATE OR ABORT `HusbandPolicy` SET `husbandPolicyId` = ?,`proposalID` = ?,`husbandPolicyNo` = ?,`husbandPolicyBranch` = ?,`husbandPolicySumAssured` = ?,`husbandPolicyPlanTerm` = ? WHERE `husbandPolicyId` = ?";
            case 9: return "DELETE FROM `PreviousPolicy` WHERE `previousPolicyId` = ?";
            // Fifteen SET columns plus the WHERE key give 16 placeholders, matching bind case 10.
            case 10: return "UPDATE OR ABORT `PreviousPolicy` SET `previousPolicyId` = ?,`proposalID` = ?,`ppPolicyNo` = ?,`ppNameInsurer` = ?,`ppPlanTerm` = ?,`ppSumAssured` = ?,`ppTermRiderSA` = ?,`ppCirRiderSA` = ?,`ppAbSA` = ?,`ppDOC` = ?,`ppRevivalDate` = ?,`ppOrdinaryRates` = ?,`ppMedNonMed` = ?,`ppInForce` = ?,`ppFUP` = ? WHERE `previousPolicyId` = ?";
            case 11: return "DELETE FROM `proposals_table` WHERE `proposalID` = ?";
            // The proposal row is flattened: 20 top-level columns come first, then the columns of
            // four embedded parts at 21–33, 34–55, 56–67 and 68–108, and the key at 109. A column
            // added here must be bound at the matching position in case 12, with every later
            // position shifted by one, or values land in the wrong columns.
            case 12: return "UPDATE OR ABORT `proposals_table` SET `proposalID` = ?,`clientID` = ?,`lifeAssured` = ?,`laSuffix` = ?,`laDob` = ?,`laAge` = ?,`proposer` = ?,`propSuffix` = ?,`propDob` = ?,`propAge` = ?,`laPOB` = ?,`mobileNo` = ?,`emailID` = ?,`genderIndex` = ?,`residentIndex` = ?,`stageCompleted` = ?,`nationality` = ?,`residence` = ?,`permanentAddressAdded` = ?,`form300` = ?,`planNo` = ?,`term` = ?,`ppt` = ?,`sumAssured` = ?,`termRider` = ?,`cirRider` = ?,`pwbRider` = ?,`abRider` = ?,`addbRider` = ?,`termSA` = ?,`cirSA` = ?,`abSA` = ?,`modeIndex` = ?,`aadhaar` = ?,`pan` = ?,`itAssesee` = ?,`education` = ?,`occupation` = ?,`annualIncome` = ?,`employer` = ?,`serviceYear` = ?,`ageProofIndex` = ?,`accountNo` = ?,`ifsc` = ?,`bankAddress` = ?,`accountTypeIndex` = ?,`armedForces` = ?,`armedWing` = ?,`armedRank` = ?,`armedMedDate` = ?,`armedMedCat` = ?,`sss` = ?,`sssPaCode` = ?,`sssServicingBranch` = ?,`sssPaAddress` = ?,`height` = ?,`weight` = ?,`fatherName` = ?,`motherName` = ?,`married` = ?,`spouseName` = ?,`nominee` = ?,`nomineeAge` = ?,`nomineeRelation` = ?,`appointeeName` = ?,`appointeeAge` = ?,`appointeeRelation` = ?,`husbandOccupation` = ?,`husbandEmployer` = ?,`husbandIncome` = ?,`husbandPoliciesCount` = ?,`passPortNumber` = ?,`passportDateOfIssue` = ?,`placeOfIssue` = ?,`firstLeftDate` = ?,`nextLeavingDate` = ?,`policySentToAddress` = ?,`tarunOption` = ?,`showPropDate` = ?,`showAcrDate` = ?,`showMhrDate` = ?,`stPropDate` = ?,`stAcrDate` = ?,`mhrDate` = ?,`isAgtWitness` = ?,`witnessPlace` = ?,`propFather` = ?,`propMother` = ?,`propPOB` = ?,`propNationality` = ?,`propResIndex` = ?,`isMarried` = ?,`propSpouseName` = ?,`propEducation` = ?,`propIdProofIndex` = ?,`propAgeProofIndex` = ?,`propRelationIndex` = ?,`propIdProofNo` = ?,`propEmployer` = ?,`propService` = ?,`propDuties` = ?,`propIncome` = ?,`isItAssessee` = ?,`propPan` = ?,`isChildStudying` = ?,`childClass` = ?,`strImage` = ?,`propImg` = ? WHERE `proposalID` = ?";
            // Reached by kind 13 and by any value not matched above, negative ones included. Six
            // SET columns plus the key give 7 placeholders.
            default: return "UPDATE OR ABORT `schedule_table` SET `scheduleId` = ?,`clientID` = ?,`scheduleType` = ?,`scheduleTime` = ?,`scheduleDate` = ?,`scheduleCompleted` = ? WHERE `scheduleId` = ?";
        }
    }

    /**
     * Fills the statement from createQuery with one entity's values. The cast at the start of each
     * branch throws ClassCastException before anything is bound if the entity is not the class
     * that kind expects. Reference-typed fields are tested for null first, so a missing value is
     * stored as SQL NULL; calling intValue on a null wrapper would otherwise throw
     * NullPointerException. Primitive fields are bound directly and so never store NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each branch must bind exactly the placeholders of the same-numbered SQL, at the same
        // positions. Binding a value at the wrong index does not fail; it is silently written into
        // whichever column that index names.
        switch (kind) {
            case 0: {
                ClientModel e = (ClientModel) entity;
                // Only the key is bound. The int id is widened to long, so every int value fits.
                statement.bindLong(1, (long) e.getClientID());
                break;
            }
            case 1: {
                ClientModel e = (ClientModel) entity;
                // Position 1 sets clientID to the same value that the WHERE placeholder at 13
                // matches, so the key column is rewritten with itself and never changes through
                // this update.
                statement.bindLong(1, (long) e.getClientID());
                if (e.getPrefix() == null) { statement.bindNull(2); } else { statement.bindString(2, e.getPrefix()); }
                if (e.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, e.getName()); }
                if (e.getDob() == null) { statement.bindNull(4); } else { statement.bindString(4, e.getDob()); }
                // Age is a nullable number. A value of 42 is bound as the integer 42, while null
                // leaves the column NULL rather than 0.
                if (e.getAge() == null) { statement.bindNull(5); } else { statement.bindLong(5, (long) e.getAge().intValue()); }
                if (e.getDesignation() == null) { statement.bindNull(6); } else { statement.bindString(6, e.getDesignation()); }
                if (e.getPhone1() == null) { statement.bindNull(7); } else { statement.bindString(7, e.getPhone1()); }
                if (e.getPhone2() == null) { statement.bindNull(8); } else { statement.bindString(8, e.getPhone2()); }
                if (e.getMail() == null) { statement.bindNull(9); } else { statement.bindString(9, e.getMail()); }
                if (e.getAddress() == null) { statement.bindNull(10); } else { statement.bindString(10, e.getAddress()); }
                if (e.getNotes() == null) { statement.bindNull(11); } else { statement.bindString(11, e.getNotes()); }
                if (e.getType() == null) { statement.bindNull(12); } else { statement.bindLong(12, (long) e.getType().intValue()); }
                // The WHERE key must be the last bind and use the same getter as position 1. If no
                // row has this id any more, the update changes nothing.
                statement.bindLong(13, (long) e.getClientID());
                break;
            }
            case 2: {
                Policy e = (Policy) entity;
                statement.bindLong(1, (long) e.getPolicyId());
                // The owning client id is nullable here, unlike in the schedule branch, so a
                // policy row can be stored with no client. The null check must come before
                // intValue, which would throw on null.
                if (e.getClientId() == null) { statement.bindNull(2); } else { statement.bindLong(2, (long) e.getClientId().intValue()); }
                if (e.getPolicyLa() == null) { statement.bindNull(3); } else { statement.bindString(3, e.getPolicyLa()); }
                if (e.getPolicyProp() == null) { statement.bindNull(4); } else { statement.bindString(4, e.getPolicyProp()); }
                if (e.getPolicyNo() == null) { statement.bindNull(5); } else { statement.bindString(5, e.getPolicyNo()); }
                if (e.getPolicyMode() == null) { statement.bindNull(6); } else { statement.bindLong(6, (long) e.getPolicyMode().intValue()); }
                if (e.getPlanNo() == null) { statement.bindNull(7); } else { statement.bindLong(7, (long) e.getPlanNo().intValue()); }
                if (e.getPlanName() == null) { statement.bindNull(8); } else { statement.bindString(8, e.getPlanName()); }
                // The sum assured goes to bindLong without intValue; the null check above ensures
                // unboxing never meets a null.
                if (e.getPolicySa() == null) { statement.bindNull(9); } else { statement.bindLong(9, e.getPolicySa()); }
                if (e.getPolicyTerm() == null) { statement.bindNull(10); } else { statement.bindLong(10, (long) e.getPolicyTerm().intValue()); }
                if (e.getPolicyPpt() == null) { statement.bindNull(11); } else { statement.bindLong(11, (long) e.getPolicyPpt().intValue()); }
                if (e.getPolicyDoc() == null) { statement.bindNull(12); } else { statement.bindString(12, e.getPolicyDoc()); }
                if (e.getPolicyFup() == null) { statement.bindNull(13); } else { statement.bindString(13, e.getPolicyFup()); }
                if (e.getPolicyType() == null) { statement.bindNull(14); } else { statement.bindLong(14, (long) e.getPolicyType().intValue()); }
                // Nullable Boolean columns are stored as 1/0, or NULL when unset
                Integer cirAddedFlag = null;
                // Trace: TRUE gives 1 and FALSE gives 0, while null skips the assignment and
                // leaves the flag null, which the next line turns into NULL at position 15. This
                // two-step form keeps three states, where a plain boolean would lose the unset
                // one.
                if (e.getPolicyCirAdded() != null) { cirAddedFlag = e.getPolicyCirAdded().booleanValue() ? 1 : Integer.valueOf(0); }
                if (cirAddedFlag == null) { statement.bindNull(15); } else { statement.bindLong(15, (long) cirAddedFlag.intValue()); }
                if (e.getPolicyCirSa() == null) { statement.bindNull(16); } else { statement.bindLong(16, e.getPolicyCirSa()); }
                // The same three-state mapping applies at position 17. The term-rider sum at 18 is
                // bound on its own nullity, so a row can hold a sum while the flag is NULL or 0.
                Integer trAddedFlag = null;
                if (e.getPolicyTrAdded() != null) { trAddedFlag = e.getPolicyTrAdded().booleanValue() ? 1 : Integer.valueOf(0); }
                if (trAddedFlag == null) { statement.bindNull(17); } else { statement.bindLong(17, (long) trAddedFlag.intValue()); }
                if (e.getPolicyTrSa() == null) { statement.bindNull(18); } else { statement.bindLong(18, e.getPolicyTrSa()); }
                if (e.getPolicyBasicPrem() == null) { statement.bindNull(19); } else { statement.bindLong(19, e.getPolicyBasicPrem()); }
                if (e.getPolicyCondition() == null) { statement.bindNull(20); } else { statement.bindLong(20, (long) e.getPolicyCondition().intValue()); }
                // The loan flag at 21 follows the same mapping. Loan date and amount at 22 and 23
                // are bound by their own null checks, not by this flag, so a false flag does not
                // clear them.
                Integer loanTakenFlag = null;
                if (e.getPolicyLoanTaken() != null) { loanTakenFlag = e.getPolicyLoanTaken().booleanValue() ? 1 : Integer.valueOf(0); }
                if (loanTakenFlag == null) { statement.bindNull(21); } else { statement.bindLong(21, (long) loanTakenFlag.intValue()); }
                if (e.getPolicyLoanDate() == null) { statement.bindNull(22); } else { statement.bindString(22, e.getPolicyLoanDate()); }
                if (e.getPolicyLoanAmt() == null) { statement.bindNull(23); } else { statement.bindLong(23, (long) e.getPolicyLoanAmt().intValue()); }
                // Position 24 is the WHERE key: the same policy id bound at position 1.
                statement.bindLong(24, (long) e.getPolicyId());
                break;
            }
            case 3: {
                // Address rows are deleted by their own id alone. proposalID plays no part in the
                // delete.
                Address e = (Address) entity;
                statement.bindLong(1, (long) e.getId());
                break;
            }
            case 4: {
                Address e = (Address) entity;
                statement.bindLong(1, (long) e.getId());
                // proposalID is bound with no null branch, so an address row always stores a
                // number in this column.
                statement.bindLong(2, (long) e.getProposalID());
                if (e.getAddressType() == null) { statement.bindNull(3); } else { statement.bindString(3, e.getAddressType()); }
                if (e.getAddress1() == null) { statement.bindNull(4); } else { statement.bindString(4, e.getAddress1()); }
                if (e.getAddress2() == null) { statement.bindNull(5); } else { statement.bindString(5, e.getAddress2()); }
                if (e.getAddress3() == null) { statement.bindNull(6); } else { statement.bindString(6, e.getAddress3()); }
                if (e.getAddressCountry() == null) { statement.bindNull(7); } else { statement.bindString(7, e.getAddressCountry()); }
                if (e.getAddressPin() == null) { statement.bindNull(8); } else { statement.bindString(8, e.getAddressPin()); }
                // The ninth and last placeholder is the WHERE id, repeated from position 1.
                statement.bindLong(9, (long) e.getId());
                break;
            }
            case 5: {
                FamilyMember e = (FamilyMember) entity;
                statement.bindLong(1, (long) e.getFamilyMemberID());
                break;
            }
            case 6: {
                FamilyMember e = (FamilyMember) entity;
                // familyMemberID is bound at position 1 for the SET list and again at 8 for the
                // WHERE clause.
                statement.bindLong(1, (long) e.getFamilyMemberID());
                statement.bindLong(2, (long) e.getProposalID());
                if (e.getRelationType() == null) { statement.bindNull(3); } else { statement.bindString(3, e.getRelationType()); }
                // isAlive has no NULL branch, so every updated row stores a number here, while the
                // two age columns that follow may be NULL independently of it.
                statement.bindLong(4, (long) e.getIsAlive());
                if (e.getCurrentAge() == null) { statement.bindNull(5); } else { statement.bindLong(5, (long) e.getCurrentAge().intValue()); }
                if (e.getAgeAtDeath() == null) { statement.bindNull(6); } else { statement.bindLong(6, (long) e.getAgeAtDeath().intValue()); }
                if (e.getCauseOfDeath() == null) { statement.bindNull(7); } else { statement.bindString(7, e.getCauseOfDeath()); }
                statement.bindLong(8, (long) e.getFamilyMemberID());
                break;
            }
            case 7: {
                HusbandPolicy e = (HusbandPolicy) entity;
                // Deletes by husbandPolicyId only.
                statement.bindLong(1, (long) e.getHusbandPolicyId());
                break;
            }
            case 8: {
                HusbandPolicy e = (HusbandPolicy) entity;
                statement.bindLong(1, (long) e.getHusbandPolicyId());
                statement.bindLong(2, (long) e.getProposalID());
                if (e.getHusbandPolicyNo() == null) { statement.bindNull(3); } else { statement.bindString(3, e.getHusbandPolicyNo()); }
                if (e.getHusbandPolicyBranch() == null) { statement.bindNull(4); } else { statement.bindString(4, e.getHusbandPolicyBranch()); }
                // Sum assured is a nullable number passed to bindLong only after the null check.
                // The plan term at 6 is bound as text, not as a number.
                if (e.getHusbandPolicySumAssured() == null) { statement.bindNull(5); } else { statement.bindLong(5, e.getHusbandPolicySumAssured()); }
                if (e.getHusbandPolicyPlanTerm() == null) { statement.bindNull(6); } else { statement.bindString(6, e.getHusbandPolicyPlanTerm()); }
                // Position 7 is the WHERE key.
                statement.bindLong(7, (long) e.getHusbandPolicyId());
                break;
            }
            case 9: {
                PreviousPolicy e = (PreviousPolicy) entity;
                statement.bindLong(1, (long) e.getPreviousPolicyId());
                break;
            }
            case 10: {
                PreviousPolicy e = (PreviousPolicy) entity;
                // previousPolicyId fills position 1 and again 16 for the WHERE clause. proposalID
                // at 2 has no NULL branch, so it is always numeric.
                statement.bindLong(1, (long) e.getPreviousPolicyId());
                statement.bindLong(2, (long) e.getProposalID());
                if (e.getPpPolicyNo() == null) { statement.bindNull(3); } else { statement.bindString(3, e.getPpPolicyNo()); }
                if (e.getPpNameInsurer() == null) { statement.bindNull(4); } else { statement.bindString(4, e.getPpNameInsurer()); }
                if (e.getPpPlanTerm() == null) { statement.bindNull(5); } else { statement.bindString(5, e.getPpPlanTerm()); }
                if (e.getPpSumAssured() == null) { statement.bindNull(6); } else { statement.bindLong(6, e.getPpSumAssured()); }
                if (e.getPpTermRiderSA() == null) { statement.bindNull(7); } else { statement.bindLong(7, e.getPpTermRiderSA()); }
                if (e.getPpCirRiderSA() == null) { statement.bindNull(8); } else { statement.bindLong(8, e.getPpCirRiderSA()); }
                if (e.getPpAbSA() == null) { statement.bindNull(9); } else { statement.bindLong(9, e.getPpAbSA()); }
                if (e.getPpDOC() == null) { statement.bindNull(10); } else { statement.bindString(10, e.getPpDOC()); }
                if (e.getPpRevivalDate() == null) { statement.bindNull(11); } else { statement.bindString(11, e.getPpRevivalDate()); }
                // These three flags come from primitive boolean getters. Unlike the nullable flags
                // in the policy branch, they are always 1 or 0 and never NULL.
                statement.bindLong(12, e.isPpOrdinaryRates() ? 1L : 0L);
                statement.bindLong(13, e.isPpMedNonMed() ? 1L : 0L);
                statement.bindLong(14, e.isPpInForce() ? 1L : 0L);
                if (e.getPpFUP() == null) { statement.bindNull(15); } else { statement.bindString(15, e.getPpFUP()); }
                // Sixteenth placeholder, the WHERE key, repeated from position 1.
                statement.bindLong(16, (long) e.getPreviousPolicyId());
                break;
            }
            case 11: {
                ProposalModal e = (ProposalModal) entity;
                // Deleting a proposal binds only its id; this statement alone changes only
                // proposals_table.
                statement.bindLong(1, (long) e.getProposalID());
                break;
            }
            case 12: {
                ProposalModal e = (ProposalModal) entity;
                // Top-level fields fill positions 1 to 20 in the column order of the SQL. The same
                // id is bound again at 109 for the WHERE clause.
                statement.bindLong(1, (long) e.getProposalID());
                statement.bindLong(2, (long) e.getClientID());
                if (e.getLifeAssured() == null) { statement.bindNull(3); } else { statement.bindString(3, e.getLifeAssured()); }
                // Suffixes, ages and the index fields are bound as numbers with no NULL branch, so
                // a proposal row always stores a number in these columns, 0 included.
                statement.bindLong(4, (long) e.getLaSuffix());
                if (e.getLaDob() == null) { statement.bindNull(5); } else { statement.bindString(5, e.getLaDob()); }
                statement.bindLong(6, (long) e.getLaAge());
                if (e.getProposer() == null) { statement.bindNull(7); } else { statement.bindString(7, e.getProposer()); }
                statement.bindLong(8, (long) e.getPropSuffix());
                if (e.getPropDob() == null) { statement.bindNull(9); } else { statement.bindString(9, e.getPropDob()); }
                statement.bindLong(10, (long) e.getPropAge());
                if (e.getLaPOB() == null) { statement.bindNull(11); } else { statement.bindString(11, e.getLaPOB()); }
                if (e.getMobileNo() == null) { statement.bindNull(12); } else { statement.bindString(12, e.getMobileNo()); }
                if (e.getEmailID() == null) { statement.bindNull(13); } else { statement.bindString(13, e.getEmailID()); }
                statement.bindLong(14, (long) e.getGenderIndex());
                statement.bindLong(15, (long) e.getResidentIndex());
                statement.bindLong(16, (long) e.getStageCompleted());
                if (e.getNationality() == null) { statement.bindNull(17); } else { statement.bindString(17, e.getNationality()); }
                if (e.getResidence() == null) { statement.bindNull(18); } else { statement.bindString(18, e.getResidence()); }
                // permanentAddressAdded at 19 and form300 at 20 are nullable flags mapped three
                // ways: true 1, false 0, null NULL.
                Integer permanentAddressFlag = null;
                if (e.getPermanentAddressAdded() != null) { permanentAddressFlag = e.getPermanentAddressAdded().booleanValue() ? 1 : Integer.valueOf(0); }
                if (permanentAddressFlag == null) { statement.bindNull(19); } else { statement.bindLong(19, (long) permanentAddressFlag.intValue()); }
                Integer form300Flag = null;
                if (e.getForm300() != null) { form300Flag = e.getForm300().booleanValue() ? 1 : Integer.valueOf(0); }
                if (form300Flag == null) { statement.bindNull(20); } else { statement.bindLong(20, (long) form300Flag.intValue()); }
                // Embedded parts: every column of a missing part is bound as NULL
                StepPolicyDetails policyDetails = e.getPolicyDetails();
                // When the part exists, its numeric and boolean fields are bound as numbers, so a
                // part whose fields are all zero or false still writes zeros. Only a missing part
                // writes NULL to all 13 columns, 21 through 33.
                if (policyDetails != null) {
                    statement.bindLong(21, (long) policyDetails.getPlanNo());
                    statement.bindLong(22, (long) policyDetails.getTerm());
                    statement.bindLong(23, (long) policyDetails.getPpt());
                    statement.bindLong(24, (long) policyDetails.getSumAssured());
                    // The five rider flags are primitive booleans mapped to 1 or 0; they can be
                    // NULL only through the missing-part branch below.
                    statement.bindLong(25, policyDetails.isTermRider() ? 1L : 0L);
                    statement.bindLong(26, policyDetails.isCirRider() ? 1L : 0L);
                    statement.bindLong(27, policyDetails.isPwbRider() ? 1L : 0L);
                    statement.bindLong(28, policyDetails.isAbRider() ? 1L : 0L);
                    statement.bindLong(29, policyDetails.isAddbRider() ? 1L : 0L);
                    statement.bindLong(30, (long) policyDetails.getTermSA());
                    statement.bindLong(31, (long) policyDetails.getCirSA());
                    statement.bindLong(32, (long) policyDetails.getAbSA());
                    statement.bindLong(33, (long) policyDetails.getModeIndex());
                } else {
                    // The null branch must cover exactly the same 13 positions as the branch
                    // above, so its count of bindNull calls has to change whenever the part's
                    // column list does.
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                }
                // Financial part: 22 columns from 34 to 55, mixing nullable text with primitive
                // numbers and flags.
                StepFinancialDetails financialDetails = e.getFinancialDetails();
                if (financialDetails != null) {
                    if (financialDetails.getAadhaar() == null) { statement.bindNull(34); } else { statement.bindString(34, financialDetails.getAadhaar()); }
                    if (financialDetails.getPan() == null) { statement.bindNull(35); } else { statement.bindString(35, financialDetails.getPan()); }
                    // The flag at 36 is a primitive boolean bound as 1 or 0. It becomes NULL only
                    // when the whole part is missing.
                    statement.bindLong(36, financialDetails.isItAssesee() ? 1L : 0L);
                    if (financialDetails.getEducation() == null) { statement.bindNull(37); } else { statement.bindString(37, financialDetails.getEducation()); }
                    if (financialDetails.getOccupation() == null) { statement.bindNull(38); } else { statement.bindString(38, financialDetails.getOccupation()); }
                    statement.bindLong(39, (long) financialDetails.getAnnualIncome());
                    if (financialDetails.getEmployer() == null) { statement.bindNull(40); } else { statement.bindString(40, financialDetails.getEmployer()); }
                    statement.bindLong(41, (long) financialDetails.getServiceYear());
                    statement.bindLong(42, (long) financialDetails.getAgeProofIndex());
                    if (financialDetails.getAccountNo() == null) { statement.bindNull(43); } else { statement.bindString(43, financialDetails.getAccountNo()); }
                    if (financialDetails.getIfsc() == null) { statement.bindNull(44); } else { statement.bindString(44, financialDetails.getIfsc()); }
                    if (financialDetails.getBankAddress() == null) { statement.bindNull(45); } else { statement.bindString(45, financialDetails.getBankAddress()); }
                    statement.bindLong(46, (long) financialDetails.getAccountTypeIndex());
                    statement.bindLong(47, financialDetails.isArmedForces() ? 1L : 0L);
                    if (financialDetails.getArmedWing() == null) { statement.bindNull(48); } else { statement.bindString(48, financialDetails.getArmedWing()); }
                    if (financialDetails.getArmedRank() == null) { statement.bindNull(49); } else { statement.bindString(49, financialDetails.getArmedRank()); }
                    if (financialDetails.getArmedMedDate() == null) { statement.bindNull(50); } else { statement.bindString(50, financialDetails.getArmedMedDate()); }
                    if (financialDetails.getArmedMedCat() == null) { statement.bindNull(51); } else { statement.bindString(51, financialDetails.getArmedMedCat()); }
                    statement.bindLong(52, financialDetails.isSss() ? 1L : 0L);
                    if (financialDetails.getSssPaCode() == null) { statement.bindNull(53); } else { statement.bindString(53, financialDetails.getSssPaCode()); }
                    if (financialDetails.getSssServicingBranch() == null) { statement.bindNull(54); } else { statement.bindString(54, financialDetails.getSssServicingBranch()); }
                    if (financialDetails.getSssPaAddress() == null) { statement.bindNull(55); } else { statement.bindString(55, financialDetails.getSssPaAddress()); }
                } else {
                    // Twenty-two NULLs, positions 34 through 55, mirroring the branch above
                    // position for position.
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                }
                // The getter is getHealthDetails, but the part is a StepPersonalDetails. It fills
                // the 12 columns from 56 to 67.
                StepPersonalDetails healthDetails = e.getHealthDetails();
                if (healthDetails != null) {
                    // Height, weight, both marriage and age fields and the other primitives of
                    // this part are always numeric while the part exists.
                    statement.bindLong(56, (long) healthDetails.getHeight());
                    statement.bindLong(57, (long) healthDetails.getWeight());
                    if (healthDetails.getFatherName() == null) { statement.bindNull(58); } else { statement.bindString(58, healthDetails.getFatherName()); }
                    if (healthDetails.getMotherName() == null) { statement.bindNull(59); } else { statement.bindString(59, healthDetails.getMotherName()); }
                    statement.bindLong(60, healthDetails.isMarried() ? 1L : 0L);
                    if (healthDetails.getSpouseName() == null) { statement.bindNull(61); } else { statement.bindString(61, healthDetails.getSpouseName()); }
                    if (healthDetails.getNominee() == null) { statement.bindNull(62); } else { statement.bindString(62, healthDetails.getNominee()); }
                    statement.bindLong(63, (long) healthDetails.getNomineeAge());
                    if (healthDetails.getNomineeRelation() == null) { statement.bindNull(64); } else { statement.bindString(64, healthDetails.getNomineeRelation()); }
                    if (healthDetails.getAppointeeName() == null) { statement.bindNull(65); } else { statement.bindString(65, healthDetails.getAppointeeName()); }
                    statement.bindLong(66, (long) healthDetails.getAppointeeAge());
                    if (healthDetails.getAppointeeRelation() == null) { statement.bindNull(67); } else { statement.bindString(67, healthDetails.getAppointeeRelation()); }
                } else {
                    // Twelve NULLs, positions 56 through 67, matching the branch above.
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                    statement.bindNull(66);
                    statement.bindNull(67);
                }
                // The largest part: 41 columns from 68 to 108, ending just before the WHERE key.
                StepOtherDetails otherDetails = e.getOtherDetails();
                if (otherDetails != null) {
                    if (otherDetails.getHusbandOccupation() == null) { statement.bindNull(68); } else { statement.bindString(68, otherDetails.getHusbandOccupation()); }
                    if (otherDetails.getHusbandEmployer() == null) { statement.bindNull(69); } else { statement.bindString(69, otherDetails.getHusbandEmployer()); }
                    statement.bindLong(70, (long) otherDetails.getHusbandIncome());
                    statement.bindLong(71, (long) otherDetails.getHusbandPoliciesCount());
                    if (otherDetails.getPassPortNumber() == null) { statement.bindNull(72); } else { statement.bindString(72, otherDetails.getPassPortNumber()); }
                    if (otherDetails.getPassportDateOfIssue() == null) { statement.bindNull(73); } else { statement.bindString(73, otherDetails.getPassportDateOfIssue()); }
                    if (otherDetails.getPlaceOfIssue() == null) { statement.bindNull(74); } else { statement.bindString(74, otherDetails.getPlaceOfIssue()); }
                    if (otherDetails.getFirstLeftDate() == null) { statement.bindNull(75); } else { statement.bindString(75, otherDetails.getFirstLeftDate()); }
                    if (otherDetails.getNextLeavingDate() == null) { statement.bindNull(76); } else { statement.bindString(76, otherDetails.getNextLeavingDate()); }
                    if (otherDetails.getPolicySentToAddress() == null) { statement.bindNull(77); } else { statement.bindString(77, otherDetails.getPolicySentToAddress()); }
                    // The option index at 78 and the three flags at 79 to 81 are primitives, so
                    // they are always numeric while the part exists; the three dates at 82 to 84
                    // are nullable text bound on their own checks.
                    statement.bindLong(78, (long) otherDetails.getTarunOption());
                    statement.bindLong(79, otherDetails.isShowPropDate() ? 1L : 0L);
                    statement.bindLong(80, otherDetails.isShowAcrDate() ? 1L : 0L);
                    statement.bindLong(81, otherDetails.isShowMhrDate() ? 1L : 0L);
                    if (otherDetails.getStPropDate() == null) { statement.bindNull(82); } else { statement.bindString(82, otherDetails.getStPropDate()); }
                    if (otherDetails.getStAcrDate() == null) { statement.bindNull(83); } else { statement.bindString(83, otherDetails.getStAcrDate()); }
                    if (otherDetails.getMhrDate() == null) { statement.bindNull(84); } else { statement.bindString(84, otherDetails.getMhrDate()); }
                    statement.bindLong(85, otherDetails.isAgtWitness() ? 1L : 0L);
                    if (otherDetails.getWitnessPlace() == null) { statement.bindNull(86); } else { statement.bindString(86, otherDetails.getWitnessPlace()); }
                    if (otherDetails.getPropFather() == null) { statement.bindNull(87); } else { statement.bindString(87, otherDetails.getPropFather()); }
                    if (otherDetails.getPropMother() == null) { statement.bindNull(88); } else { statement.bindString(88, otherDetails.getPropMother()); }
                    if (otherDetails.getPropPOB() == null) { statement.bindNull(89); } else { statement.bindString(89, otherDetails.getPropPOB()); }
                    if (otherDetails.getPropNationality() == null) { statement.bindNull(90); } else { statement.bindString(90, otherDetails.getPropNationality()); }
                    statement.bindLong(91, (long) otherDetails.getPropResIndex());
                    statement.bindLong(92, otherDetails.isMarried() ? 1L : 0L);
                    if (otherDetails.getPropSpouseName() == null) { statement.bindNull(93); } else { statement.bindString(93, otherDetails.getPropSpouseName()); }
                    if (otherDetails.getPropEducation() == null) { statement.bindNull(94); } else { statement.bindString(94, otherDetails.getPropEducation()); }
                    statement.bindLong(95, (long) otherDetails.getPropIdProofIndex());
                    statement.bindLong(96, (long) otherDetails.getPropAgeProofIndex());
                    statement.bindLong(97, (long) otherDetails.getPropRelationIndex());
                    if (otherDetails.getPropIdProofNo() == null) { statement.bindNull(98); } else { statement.bindString(98, otherDetails.getPropIdProofNo()); }
                    if (otherDetails.getPropEmployer() == null) { statement.bindNull(99); } else { statement.bindString(99, otherDetails.getPropEmployer()); }
                    statement.bindLong(100, (long) otherDetails.getPropService());
                    if (otherDetails.getPropDuties() == null) { statement.bindNull(101); } else { statement.bindString(101, otherDetails.getPropDuties()); }
                    if (otherDetails.getPropIncome() == null) { statement.bindNull(102); } else { statement.bindString(102, otherDetails.getPropIncome()); }
                    statement.bindLong(103, otherDetails.isItAssessee() ? 1L : 0L);
                    if (otherDetails.getPropPan() == null) { statement.bindNull(104); } else { statement.bindString(104, otherDetails.getPropPan()); }
                    statement.bindLong(105, otherDetails.isChildStudying() ? 1L : 0L);
                    if (otherDetails.getChildClass() == null) { statement.bindNull(106); } else { statement.bindString(106, otherDetails.getChildClass()); }
                    // The two image fields at 107 and 108 are bound as text with bindString, not
                    // as blobs.
                    if (otherDetails.getStrImage() == null) { statement.bindNull(107); } else { statement.bindString(107, otherDetails.getStrImage()); }
                    if (otherDetails.getPropImg() == null) { statement.bindNull(108); } else { statement.bindString(108, otherDetails.getPropImg()); }
                } else {
                    // Forty-one NULLs, positions 68 through 108. These must name exactly the
                    // positions the branch above binds, or a column is either left out or filled
                    // twice.
                    statement.bindNull(68);
                    statement.bindNull(69);
                    statement.bindNull(70);
                    statement.bindNull(71);
                    statement.bindNull(72);
                    statement.bindNull(73);
                    statement.bindNull(74);
                    statement.bindNull(75);
                    statement.bindNull(76);
                    statement.bindNull(77);
                    statement.bindNull(78);
                    statement.bindNull(79);
                    statement.bindNull(80);
                    statement.bindNull(81);
                    statement.bindNull(82);
                    statement.bindNull(83);
                    statement.bindNull(84);
                    statement.bindNull(85);
                    statement.bindNull(86);
                    statement.bindNull(87);
                    statement.bindNull(88);
                    statement.bindNull(89);
                    statement.bindNull(90);
                    statement.bindNull(91);
                    statement.bindNull(92);
                    statement.bindNull(93);
                    statement.bindNull(94);
                    statement.bindNull(95);
                    statement.bindNull(96);
                    statement.bindNull(97);
                    statement.bindNull(98);
                    statement.bindNull(99);
                    statement.bindNull(100);
                    statement.bindNull(101);
                    statement.bindNull(102);
                    statement.bindNull(103);
                    statement.bindNull(104);
                    statement.bindNull(105);
                    statement.bindNull(106);
                    statement.bindNull(107);
                    statement.bindNull(108);
                }
                // Position 109 is the WHERE key: 20 + 13 + 22 + 12 + 41 = 108 SET columns, so the
                // key is one after the last of them.
                statement.bindLong(109, (long) e.getProposalID());
                break;
            }
            default: {
                // Matches the default SQL: any kind outside 0 to 12 treats the entity as a
                // ScheduleModel, and another class fails this cast.
                ScheduleModel e = (ScheduleModel) entity;
                statement.bindLong(1, (long) e.getScheduleId());
                // The client id and schedule type have no NULL branch here, so every schedule row
                // stores numbers in these columns, unlike the nullable client id of a policy.
                statement.bindLong(2, (long) e.getClientId());
                statement.bindLong(3, (long) e.getScheduleType());
                // Time and date are separate nullable text columns; either can be NULL while the
                // other is set.
                if (e.getScheduleTime() == null) { statement.bindNull(4); } else { statement.bindString(4, e.getScheduleTime()); }
                if (e.getScheduleDate() == null) { statement.bindNull(5); } else { statement.bindString(5, e.getScheduleDate()); }
                // Completion is bound straight as a number, with no true/false mapping and no NULL
                // branch.
                statement.bindLong(6, (long) e.getScheduleCompleted());
                // Seventh and last placeholder, the WHERE key, repeated from position 1.
                statement.bindLong(7, (long) e.getScheduleId());
                break;
            }
        }
    }
}
