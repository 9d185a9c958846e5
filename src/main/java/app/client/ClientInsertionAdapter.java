package app.client;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * Room insert adapter shared by the app's entities, the counterpart of EntityUpdateBinder:
 * {@code kind} picks the table; the columns are bound by that table's update binder, in the order
 * of its update statement, without its trailing WHERE key. Kinds: client 0, policy 1, address 2,
 * family member 3, address insert-or-replace 4, husband policy 5, previous policy 6, proposal 7,
 * schedule 8 (any other value). An autoincrement key of 0 is stored as NULL, so SQLite assigns it.
 * The two policy tables of a proposal key their rows by table column (1, 2, ...), so a row
 * stored again under the same key replaces the old one.
 */
public final class ClientInsertionAdapter extends EntityInsertionAdapter {
    // The EntityUpdateBinder kind that updates each insert kind's table.
    private static final int[] UPDATE_KIND = {1, 2, 4, 6, 4, 8, 10, 12};

    public final int kind;
    public final EntityUpdateBinder columns;
    // The insert's placeholder count: the update's WHERE key is bound one past it.
    public final int placeholders;

    public ClientInsertionAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
        this.columns = new EntityUpdateBinder(db, kind >= 0 && kind < UPDATE_KIND.length ? UPDATE_KIND[kind] : 13);
        this.placeholders = (int) createQuery().chars().filter(c -> c == '?').count();
    }

    /**
     * Address rows written by insertOrUpdateWithProposalId.
     */
    public ClientInsertionAdapter(RoomDatabase db) {
        this(db, 4);
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: return "INSERT OR ABORT INTO `client_table` (`clientID`,`client_prefix`,`client_name`,`client_dob`,`client_age`,`client_designation`,`client_phone1`,`client_phone2`,`client_mail`,`client_address`,`client_notes`,`client_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 1: return "INSERT OR ABORT INTO `policy_table` (`policyId`,`clientId`,`policyLa`,`policyProp`,`policyNo`,`policyMode`,`planNo`,`planName`,`policySa`,`policyTerm`,`policyPpt`,`policyDoc`,`policyFup`,`policyType`,`policyCirAdded`,`policyCirSa`,`policyTrAdded`,`policyTrSa`,`policyBasicPrem`,`policyCondition`,`policyLoanTaken`,`policyLoanDate`,`policyLoanAmt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2: return "INSERT OR ABORT INTO `Address` (`id`,`proposalID`,`addressType`,`address1`,`address2`,`address3`,`addressCountry`,`addressPin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 3: return "INSERT OR ABORT INTO `FamilyMemberTable` (`familyMemberID`,`proposalID`,`relationType`,`isAlive`,`currentAge`,`ageAtDeath`,`causeOfDeath`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 4: return "INSERT OR REPLACE INTO `Address` (`id`,`proposalID`,`addressType`,`address1`,`address2`,`address3`,`addressCountry`,`addressPin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 5: return "INSERT OR REPLACE INTO `HusbandPolicy` (`husbandPolicyId`,`proposalID`,`husbandPolicyNo`,`husbandPolicyBranch`,`husbandPolicySumAssured`,`husbandPolicyPlanTerm`) VALUES (?,?,?,?,?,?)";
            case 6: return "INSERT OR REPLACE INTO `PreviousPolicy` (`previousPolicyId`,`proposalID`,`ppPolicyNo`,`ppNameInsurer`,`ppPlanTerm`,`ppSumAssured`,`ppTermRiderSA`,`ppCirRiderSA`,`ppAbSA`,`ppDOC`,`ppRevivalDate`,`ppOrdinaryRates`,`ppMedNonMed`,`ppInForce`,`ppFUP`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7: return "INSERT OR ABORT INTO `proposals_table` (`proposalID`,`clientID`,`lifeAssured`,`laSuffix`,`laDob`,`laAge`,`proposer`,`propSuffix`,`propDob`,`propAge`,`laPOB`,`mobileNo`,`emailID`,`genderIndex`,`residentIndex`,`stageCompleted`,`nationality`,`residence`,`permanentAddressAdded`,`form300`,`planNo`,`term`,`ppt`,`sumAssured`,`termRider`,`cirRider`,`pwbRider`,`abRider`,`addbRider`,`termSA`,`cirSA`,`abSA`,`modeIndex`,`aadhaar`,`pan`,`itAssesee`,`education`,`occupation`,`annualIncome`,`employer`,`serviceYear`,`ageProofIndex`,`accountNo`,`ifsc`,`bankAddress`,`accountTypeIndex`,`armedForces`,`armedWing`,`armedRank`,`armedMedDate`,`armedMedCat`,`sss`,`sssPaCode`,`sssServicingBranch`,`sssPaAddress`,`height`,`weight`,`fatherName`,`motherName`,`married`,`spouseName`,`nominee`,`nomineeAge`,`nomineeRelation`,`appointeeName`,`appointeeAge`,`appointeeRelation`,`husbandOccupation`,`husbandEmployer`,`husbandIncome`,`husbandPoliciesCount`,`passPortNumber`,`passportDateOfIssue`,`placeOfIssue`,`firstLeftDate`,`nextLeavingDate`,`policySentToAddress`,`tarunOption`,`showPropDate`,`showAcrDate`,`showMhrDate`,`stPropDate`,`stAcrDate`,`mhrDate`,`isAgtWitness`,`witnessPlace`,`propFather`,`propMother`,`propPOB`,`propNationality`,`propResIndex`,`isMarried`,`propSpouseName`,`propEducation`,`propIdProofIndex`,`propAgeProofIndex`,`propRelationIndex`,`propIdProofNo`,`propEmployer`,`propService`,`propDuties`,`propIncome`,`isItAssessee`,`propPan`,`isChildStudying`,`childClass`,`strImage`,`propImg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default: return "INSERT OR ABORT INTO `schedule_table` (`scheduleId`,`clientID`,`scheduleType`,`scheduleTime`,`scheduleDate`,`scheduleCompleted`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        columns.bind(new ColumnsOnly(statement, placeholders), entity);
    }

    /**
     * Passes the update binder's binds on to the insert statement, all but its WHERE key (a
     * bindLong one past the insert's placeholders).
     */
    private static final class ColumnsOnly implements SupportSQLiteStatement {
        private final SupportSQLiteStatement statement;
        private final int placeholders;

        ColumnsOnly(SupportSQLiteStatement statement, int placeholders) {
            this.statement = statement;
            this.placeholders = placeholders;
        }

        @Override
        public void bindLong(int index, long value) {
            if (index <= placeholders) {
                statement.bindLong(index, value);
            }
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() throws IOException {
            statement.close();
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return statement.simpleQueryForString();
        }
    }
}
