/*
 * Implements the proposal DAO on top of a Room database, where every write runs inside a database
 * transaction and every read returns LiveData that re-runs its query whenever proposals_table
 * changes. Whole-record insert, update and delete go through adapter objects built in the
 * constructor. Column-level updates bind arguments into a statement taken from a holder with
 * acquire and returned with release. Each write first asserts it is not inside a suspending
 * transaction, then begins a transaction, marks it successful only after the work finishes, and
 * ends it in a finally block, so a thrown exception rolls the change back.
 */
package app.proposal2;

import androidx.lifecycle.LiveData;

import app.client.ClientInsertionAdapter;
import app.client.EntityUpdateBinder;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final, set once in the constructor and shared by every call on this instance;
 * each statement holder serves exactly one update method below.
 */
public final class ProposalDaoImpl implements ProposalDao {
    /**
     * The single database used both for the explicit transactions and for the invalidation tracker
     * behind every LiveData read.
     */
    public final RoomDatabase database;
    /**
     * Used only by insert, where it writes a whole ProposalModal and returns the generated row ID.
     */
    public final ClientInsertionAdapter insertionAdapter;
    /**
     * Used only by delete; it is the same type as updateAdapter and differs only in the integer
     * argument passed in the constructor.
     */
    public final EntityUpdateBinder deletionAdapter;
    /**
     * Used only by update, which hands it the whole record in one transaction.
     */
    public final EntityUpdateBinder updateAdapter;
    /**
     * The field name, not the class name, tells which method uses a holder: for example
     * updateStepFinancialDetailsStatement holds an IdentityDetailsUpdateStatement and
     * updateStepHealthDetailsStatement holds a FamilyDetailsUpdateStatement.
     */
    public final ProposalDeleteStatement deleteByProposalIdStatement;
    public final StageCompletedUpdateStatement updateStageCompletedStatement;
    public final PlanDetailsUpdateStatement updateStepPolicyDetailsStatement;
    public final IdentityDetailsUpdateStatement updateStepFinancialDetailsStatement;
    public final FamilyDetailsUpdateStatement updateStepHealthDetailsStatement;
    public final ExtendedDetailsUpdateStatement updateStepOtherDetailsStatement;
    public final UpdateMainDetailsStatement updateMainDetailsStatement;

    /*
     * Constructor initializes all internal components required for database
     * operations and prepares reusable SQLite statements.
     */
    public ProposalDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The integer arguments given to the adapters are passed through as they stand; only the
        // value separates the deletion binder from the update binder.
        this.insertionAdapter = new ClientInsertionAdapter(database, 7);
        this.deletionAdapter = new EntityUpdateBinder(database, 11);
        this.updateAdapter = new EntityUpdateBinder(database, 12);
        this.deleteByProposalIdStatement = new ProposalDeleteStatement(database);
        this.updateStageCompletedStatement = new StageCompletedUpdateStatement(database);
        this.updateStepPolicyDetailsStatement = new PlanDetailsUpdateStatement(database);
        this.updateStepFinancialDetailsStatement = new IdentityDetailsUpdateStatement(database);
        this.updateStepHealthDetailsStatement = new FamilyDetailsUpdateStatement(database);
        this.updateStepOtherDetailsStatement = new ExtendedDetailsUpdateStatement(database);
        this.updateMainDetailsStatement = new UpdateMainDetailsStatement(database);
    }

    /*
     * Returns list of converter classes required by the database configuration.
     */
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList is immutable, so a caller that tries to add a converter to this
        // result gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    /*
     * Deletes a proposal entity from database in a transaction.
     */
    @Override
    public void delete(final ProposalModal record) {
        // Room rejects this blocking call if it is made inside a suspending transaction; the check
        // comes before beginTransaction so a rejected call leaves no transaction open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back before the exception reaches the caller.
            this.deletionAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /*
     * Deletes proposal by proposal ID using prepared statement.
     */
    @Override
    public void deleteByProposalId(final int proposalId) {
        this.database.assertNotSuspendingTransaction();

        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to its holder whether the delete succeeds, fails, or beginTransaction
        // itself throws.
        SupportSQLiteStatement stmt = this.deleteByProposalIdStatement.acquire();
        // The int ID is widened to long because SQLite binds integers as 64-bit values; position 1
        // is the only bound argument.
        stmt.bindLong(1, (long) proposalId);

        try {
            this.database.beginTransaction();

            try {
                // The affected-row count returned here is discarded, so a caller cannot tell
                // whether any row matched the ID.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            this.deleteByProposalIdStatement.release(stmt);
        }
    }

    /*
     * Observes husband policy count for a given proposal.
     */
    @Override
    public LiveData findHusbandPolicyCountByProposalID(final int proposalId) {

        // The second argument declares one bound argument for the single placeholder; the query is
        // not released here but handed, with this DAO, to the callable.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT husbandPoliciesCount FROM proposals_table WHERE proposalID = ?",
                1
        );

        query.bindLong(1, (long) proposalId);

        // Naming proposals_table makes Room re-run the callable whenever that table is written
        // through this database, including by the update methods of this class; the query runs
        // when the LiveData is observed, not during this call.
        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new NullableIntCountQuery(this, query)
        );
    }

    /*
     * Observes stage completed for given proposal.
     */
    @Override
    public LiveData findStageByProposalID(final int proposalId) {

        // Same one-column lookup as the husband count, but the result is turned into the emitted
        // value by NullableIntQuery.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT stageCompleted FROM proposals_table WHERE proposalID = ?",
                1
        );

        query.bindLong(1, (long) proposalId);

        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new NullableIntQuery(this, query)
        );
    }

    /*
     * Observes list of all proposals in database.
     */
    @Override
    public LiveData getAllProposals() {

        // Zero declared arguments since the SQL has no placeholder; the whole table is read again
        // after every change to it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM proposals_table",
                0
        );

        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new ProposalListQuery(this, query)
        );
    }

    /*
     * Observes proposal details by proposal ID.
     */
    @Override
    public LiveData getProposalById(final int idVal) {

        // Selects every column of the matching row, and ProposalLoader maps that row to the
        // emitted value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM proposals_table WHERE proposalID = ?",
                1
        );

        query.bindLong(1, (long) idVal);

        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new ProposalLoader(this, query)
        );
    }

    /*
     * Retrieves financial details of a proposal.
     */
    @Override
    public LiveData getStepFinancialDetailsByProposalId(final int proposalId) {

        // These 22 columns come in the same order as the 22 values bound by
        // updateStepFinancialDetails, so a column added here also needs a parameter and bind
        // position there.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT aadhaar, pan, itAssesee, education, occupation, annualIncome, employer, serviceYear, ageProofIndex, accountNo, ifsc, bankAddress, accountTypeIndex, armedForces, armedWing, armedRank, armedMedDate, armedMedCat, sss, sssPaCode, sssServicingBranch, sssPaAddress FROM proposals_table WHERE proposalID = ?",
                1
        );

        query.bindLong(1, (long) proposalId);

        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new FinancialDetailsLoader(this, query)
        );
    }

    /*
     * Retrieves health details of a proposal.
     */
    @Override
    public LiveData getStepHealthDetailsByProposalId(final int proposalId) {

        // These 12 columns match, in order, the 12 values bound by updateStepHealthDetails; the
        // married column receives its isMarried argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT height, weight, fatherName, motherName, married, spouseName, nominee, nomineeAge, nomineeRelation, appointeeName, appointeeAge, appointeeRelation FROM proposals_table WHERE proposalID = ?",
                1
        );

        query.bindLong(1, (long) proposalId);

        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new ProposalSummaryLoader(this, query)
        );
    }

    /*
     * Retrieves other step details of proposal.
     */
    @Override
    public LiveData getStepOtherDetailsByProposalId(final int proposalId) {

        // These 41 columns match, in order, the 41 values bound by updateStepOtherDetails;
        // husbandPoliciesCount is also read alone by findHusbandPolicyCountByProposalID.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT husbandOccupation, husbandEmployer, husbandIncome, husbandPoliciesCount, passPortNumber, passportDateOfIssue, placeOfIssue, firstLeftDate, nextLeavingDate, policySentToAddress, tarunOption, showPropDate, showAcrDate, showMhrDate, stPropDate, stAcrDate, mhrDate, isAgtWitness, witnessPlace, propFather, propMother, propPOB, propNationality, propResIndex, isMarried, propSpouseName, propEducation, propIdProofIndex, propAgeProofIndex,propRelationIndex,propIdProofNo, propEmployer, propService, propDuties, propIncome, isItAssessee, propPan, isChildStudying, childClass, strImage, propImg FROM proposals_table WHERE proposalID = ?",
                1
        );

        query.bindLong(1, (long) proposalId);

        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new ProposalDetailLoader(this, query)
        );
    }

    /*
     * Retrieves policy details such as plan no, rider options and financial values.
     */
    @Override
    public LiveData getStepPolicyDetailsByProposalId(final int proposalId) {

        // These 13 columns match, in order, the 13 values bound by updateStepPolicyDetails, whose
        // mode parameter fills the modeIndex column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT planNo, term, ppt, sumAssured, termRider, cirRider, pwbRider, abRider, addbRider, termSA, cirSA, abSA,modeIndex FROM proposals_table WHERE proposalID = ?",
                1
        );

        query.bindLong(1, (long) proposalId);

        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"proposals_table"},
                new ProposalTermsQuery(this, query)
        );
    }

    /*
     * Inserts new proposal into database inside transaction.
     */
    @Override
    public long insert(final ProposalModal record) {

        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        // Assigned only on the success path; if insertAndReturnId throws, the finally rolls back
        // and the exception escapes before the return, so no ID is returned for a failed insert.
        long insertedId;

        try {
            insertedId = this.insertionAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return insertedId;
    }

    /*
     * Updates existing proposal record in database.
     */
    @Override
    public void update(final ProposalModal record) {

        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // A failure inside handle skips setTransactionSuccessful, so endTransaction rolls the
            // update back and the exception propagates.
            this.updateAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /*
     * Updates main proposal details such as Life assured information and other fields.
     */
    @Override
    public void updateMainDetails(int proposalID, String lifeAssured, int laSuffix, String laDob, int laAge, String proposer, int propSuffix, String propDob, int propAge, String laPOB, String mobileNo, String emailID, int genderIndex, int residentIndex, String nationality, String residence, Boolean permanentAddressAdded, Boolean form300) {

        this.database.assertNotSuspendingTransaction();

        // Bind positions 1 to 17 follow the parameter order after proposalID, and proposalID,
        // although the first parameter, is bound last at position 18.
        SupportSQLiteStatement stmt = this.updateMainDetailsStatement.acquire();

        // Each nullable String is checked because bindString takes no null; a null argument binds
        // NULL at that position instead.
        if (lifeAssured == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, lifeAssured);
        }

        // Primitive ints cannot be null, so they need no null branch and are simply widened to
        // long.
        stmt.bindLong(2, (long) laSuffix);

        if (laDob == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, laDob);
        }

        stmt.bindLong(4, (long) laAge);

        if (proposer == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, proposer);
        }

        stmt.bindLong(6, (long) propSuffix);

        if (propDob == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, propDob);
        }

        stmt.bindLong(8, (long) propAge);

        if (laPOB == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, laPOB);
        }

        if (mobileNo == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, mobileNo);
        }

        if (emailID == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, emailID);
        }

        stmt.bindLong(12, (long) genderIndex);

        stmt.bindLong(13, (long) residentIndex);

        if (nationality == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, nationality);
        }

        if (residence == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, residence);
        }

        // Boolean maps three ways: null binds NULL, true binds 1, false binds 0; for example
        // Boolean.FALSE binds 0 at position 16 while null binds NULL, so absent and false stay
        // distinct.
        Integer tmpPermanentAddressAdded = null;
        if (permanentAddressAdded != null) {
            tmpPermanentAddressAdded = permanentAddressAdded ? 1 : 0;
        }

        if (tmpPermanentAddressAdded == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, (long) tmpPermanentAddressAdded);
        }

        // Same three-way mapping for form300 at position 17.
        Integer tmpForm300 = null;
        if (form300 != null) {
            tmpForm300 = form300 ? 1 : 0;
        }

        if (tmpForm300 == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, (long) tmpForm300);
        }

        // With proposalID 5, the statement ends up with 18 bindings, the last being 5.
        stmt.bindLong(18, (long) proposalID);

        try {
            this.database.beginTransaction();

            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            // Released even when the transaction throws, so the holder always gets its statement
            // back.
            this.updateMainDetailsStatement.release(stmt);
        }
    }

    /*
     * Updates stage completed value for a proposal.
     */
    @Override
    public void updateStageCompleted(int proposalID, int stageCompleted) {

        this.database.assertNotSuspendingTransaction();

        SupportSQLiteStatement stmt = this.updateStageCompletedStatement.acquire();

        // stageCompleted is bound twice, at positions 1 and 3, around proposalID at 2; for example
        // updateStageCompleted(10, 3) binds 3, 10, 3, so the statement uses the stage value in two
        // places.
        stmt.bindLong(1, (long) stageCompleted);
        stmt.bindLong(2, (long) proposalID);
        stmt.bindLong(3, (long) stageCompleted);

        try {
            this.database.beginTransaction();

            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            this.updateStageCompletedStatement.release(stmt);
        }
    }

    /*
     * Updates financial details section of proposal.
     */
    @Override
    public void updateStepFinancialDetails(
            int proposalID,
            String aadhaar,
            String pan,
            boolean isItAssessee,
            String education,
            String occupation,
            long annualIncome,
            String employer,
            int serviceYear,
            int ageProofIndex,
            String accountNo,
            String ifsc,
            String bankAddress,
            int accountTypeIndex,
            boolean armedForces,
            String armedWing,
            String armedRank,
            String armedMedDate,
            String armedMedCat,
            boolean sss,
            String sssPaCode,
            String sssServicingBranch,
            String sssPaAddress
    ) {

        this.database.assertNotSuspendingTransaction();

        // 22 values are bound at positions 1 to 22 in parameter order, then proposalID at 23.
        SupportSQLiteStatement stmt = this.updateStepFinancialDetailsStatement.acquire();

        if (aadhaar == null) stmt.bindNull(1);
        else stmt.bindString(1, aadhaar);

        if (pan == null) stmt.bindNull(2);
        else stmt.bindString(2, pan);

        // Primitive booleans become 1 or 0 and never NULL, unlike the Boolean arguments of
        // updateMainDetails.
        stmt.bindLong(3, isItAssessee ? 1 : 0);

        if (education == null) stmt.bindNull(4);
        else stmt.bindString(4, education);

        if (occupation == null) stmt.bindNull(5);
        else stmt.bindString(5, occupation);

        // annualIncome is already a long and is bound without a cast; the other numeric fields are
        // ints widened to long.
        stmt.bindLong(6, annualIncome);

        if (employer == null) stmt.bindNull(7);
        else stmt.bindString(7, employer);

        stmt.bindLong(8, (long) serviceYear);

        stmt.bindLong(9, (long) ageProofIndex);

        if (accountNo == null) stmt.bindNull(10);
        else stmt.bindString(10, accountNo);

        if (ifsc == null) stmt.bindNull(11);
        else stmt.bindString(11, ifsc);

        if (bankAddress == null) stmt.bindNull(12);
        else stmt.bindString(12, bankAddress);

        stmt.bindLong(13, (long) accountTypeIndex);

        stmt.bindLong(14, armedForces ? 1 : 0);

        if (armedWing == null) stmt.bindNull(15);
        else stmt.bindString(15, armedWing);

        if (armedRank == null) stmt.bindNull(16);
        else stmt.bindString(16, armedRank);

        if (armedMedDate == null) stmt.bindNull(17);
        else stmt.bindString(17, armedMedDate);

        if (armedMedCat == null) stmt.bindNull(18);
        else stmt.bindString(18, armedMedCat);

        stmt.bindLong(19, sss ? 1 : 0);

        if (sssPaCode == null) stmt.bindNull(20);
        else stmt.bindString(20, sssPaCode);

        if (sssServicingBranch == null) stmt.bindNull(21);
        else stmt.bindString(21, sssServicingBranch);

        if (sssPaAddress == null) stmt.bindNull(22);
        else stmt.bindString(22, sssPaAddress);

        // The ID always takes the last position, one past the value count.
        stmt.bindLong(23, (long) proposalID);

        try {
            this.database.beginTransaction();

            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            this.updateStepFinancialDetailsStatement.release(stmt);
        }
    }

    /*
     * Updates health step details such as height, weight, parent names and nominee details.
     */
    @Override
    public void updateStepHealthDetails(
            int proposalID,
            int height,
            int weight,
            String fatherName,
            String motherName,
            boolean isMarried,
            String spouseName,
            String nominee,
            int nomineeAge,
            String nomineeRelation,
            String appointeeName,
            int appointeeAge,
            String appointeeRelation
    ) {

        this.database.assertNotSuspendingTransaction();

        // Twelve values at positions 1 to 12, then proposalID at 13.
        SupportSQLiteStatement stmt = this.updateStepHealthDetailsStatement.acquire();

        stmt.bindLong(1, (long) height);

        stmt.bindLong(2, (long) weight);

        if (fatherName == null) stmt.bindNull(3);
        else stmt.bindString(3, fatherName);

        if (motherName == null) stmt.bindNull(4);
        else stmt.bindString(4, motherName);

        // isMarried is stored as 1 or 0 in the column read back as married.
        stmt.bindLong(5, isMarried ? 1 : 0);

        if (spouseName == null) stmt.bindNull(6);
        else stmt.bindString(6, spouseName);

        if (nominee == null) stmt.bindNull(7);
        else stmt.bindString(7, nominee);

        stmt.bindLong(8, (long) nomineeAge);

        if (nomineeRelation == null) stmt.bindNull(9);
        else stmt.bindString(9, nomineeRelation);

        if (appointeeName == null) stmt.bindNull(10);
        else stmt.bindString(10, appointeeName);

        stmt.bindLong(11, (long) appointeeAge);

        if (appointeeRelation == null) stmt.bindNull(12);
        else stmt.bindString(12, appointeeRelation);

        // Binding the ID last keeps positions 1 to 12 aligned with the columns of
        // getStepHealthDetailsByProposalId.
        stmt.bindLong(13, (long) proposalID);

        try {
            this.database.beginTransaction();

            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            this.updateStepHealthDetailsStatement.release(stmt);
        }
    }

    /*
     * Updates additional details including husband, passport and proposer information.
     */
    @Override
    public void updateStepOtherDetails(
            int proposalID,
            String husbandOccupation,
            String husbandEmployer,
            long husbandIncome,
            int husbandPoliciesCount,
            String passPortNumber,
            String passportDateOfIssue,
            String placeOfIssue,
            String firstLeftDate,
            String nextLeavingDate,
            String policySentToAddress,
            int tarunOption,
            boolean showPropDate,
            boolean showAcrDate,
            boolean showMhrDate,
            String stPropDate,
            String stAcrDate,
            String mhrDate,
            boolean isAgtWitness,
            String witnessPlace,
            String propFather,
            String propMother,
            String propPOB,
            String propNationality,
            int propResIndex,
            boolean isMarried,
            String propSpouseName,
            String propEducation,
            int propIdProofIndex,
            int propAgeProofIndex,
            int propRelationIndex,
            String propIdProofNo,
            String propEmployer,
            int propService,
            String propDuties,
            String propIncome,
            boolean isItAssessee,
            String propPan,
            boolean isChildStudying,
            String childClass,
            String strImage,
            String propImg
    ) {

        this.database.assertNotSuspendingTransaction();

        // 41 values then proposalID at 42; the booleans at positions 12, 13, 14, 18, 25, 36 and 38
        // become 1 or 0.
        SupportSQLiteStatement stmt = this.updateStepOtherDetailsStatement.acquire();

        if (husbandOccupation == null) stmt.bindNull(1);
        else stmt.bindString(1, husbandOccupation);

        if (husbandEmployer == null) stmt.bindNull(2);
        else stmt.bindString(2, husbandEmployer);

        // husbandIncome is a long bound directly, whereas propIncome at position 35 is a String
        // that can be NULL.
        stmt.bindLong(3, husbandIncome);

        stmt.bindLong(4, (long) husbandPoliciesCount);

        if (passPortNumber == null) stmt.bindNull(5);
        else stmt.bindString(5, passPortNumber);

        if (passportDateOfIssue == null) stmt.bindNull(6);
        else stmt.bindString(6, passportDateOfIssue);

        if (placeOfIssue == null) stmt.bindNull(7);
        else stmt.bindString(7, placeOfIssue);

        if (firstLeftDate == null) stmt.bindNull(8);
        else stmt.bindString(8, firstLeftDate);

        if (nextLeavingDate == null) stmt.bindNull(9);
        else stmt.bindString(9, nextLeavingDate);

        if (policySentToAddress == null) stmt.bindNull(10);
        else stmt.bindString(10, policySentToAddress);

        stmt.bindLong(11, (long) tarunOption);

        stmt.bindLong(12, showPropDate ? 1 : 0);
        stmt.bindLong(13, showAcrDate ? 1 : 0);
        stmt.bindLong(14, showMhrDate ? 1 : 0);

        if (stPropDate == null) stmt.bindNull(15);
        else stmt.bindString(15, stPropDate);

        if (stAcrDate == null) stmt.bindNull(16);
        else stmt.bindString(16, stAcrDate);

        if (mhrDate == null) stmt.bindNull(17);
        else stmt.bindString(17, mhrDate);

        stmt.bindLong(18, isAgtWitness ? 1 : 0);

        if (witnessPlace == null) stmt.bindNull(19);
        else stmt.bindString(19, witnessPlace);

        if (propFather == null) stmt.bindNull(20);
        else stmt.bindString(20, propFather);

        if (propMother == null) stmt.bindNull(21);
        else stmt.bindString(21, propMother);

        if (propPOB == null) stmt.bindNull(22);
        else stmt.bindString(22, propPOB);

        if (propNationality == null) stmt.bindNull(23);
        else stmt.bindString(23, propNationality);

        // Index-style ints such as propResIndex and the proof indexes at 28 to 30 are stored as
        // plain numbers with no range check here.
        stmt.bindLong(24, (long) propResIndex);

        stmt.bindLong(25, isMarried ? 1 : 0);

        if (propSpouseName == null) stmt.bindNull(26);
        else stmt.bindString(26, propSpouseName);

        if (propEducation == null) stmt.bindNull(27);
        else stmt.bindString(27, propEducation);

        stmt.bindLong(28, (long) propIdProofIndex);

        stmt.bindLong(29, (long) propAgeProofIndex);

        stmt.bindLong(30, (long) propRelationIndex);

        if (propIdProofNo == null) stmt.bindNull(31);
        else stmt.bindString(31, propIdProofNo);

        if (propEmployer == null) stmt.bindNull(32);
        else stmt.bindString(32, propEmployer);

        stmt.bindLong(33, (long) propService);

        if (propDuties == null) stmt.bindNull(34);
        else stmt.bindString(34, propDuties);

        if (propIncome == null) stmt.bindNull(35);
        else stmt.bindString(35, propIncome);

        stmt.bindLong(36, isItAssessee ? 1 : 0);

        if (propPan == null) stmt.bindNull(37);
        else stmt.bindString(37, propPan);

        stmt.bindLong(38, isChildStudying ? 1 : 0);

        if (childClass == null) stmt.bindNull(39);
        else stmt.bindString(39, childClass);

        // Both image values are bound as strings, NULL when absent, like the other nullable text
        // fields.
        if (strImage == null) stmt.bindNull(40);
        else stmt.bindString(40, strImage);

        if (propImg == null) stmt.bindNull(41);
        else stmt.bindString(41, propImg);

        // The last position again carries the ID, matching the ordering rule of the other step
        // updates.
        stmt.bindLong(42, (long) proposalID);

        try {
            this.database.beginTransaction();

            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            this.updateStepOtherDetailsStatement.release(stmt);
        }
    }

    /*
     * Updates policy step details including plan number, terms, riders and sum assured values.
     */
    @Override
    public void updateStepPolicyDetails(
            int proposalID,
            int planNo,
            int term,
            int ppt,
            int sumAssured,
            boolean termRider,
            boolean cirRider,
            boolean pwbRider,
            boolean abRider,
            boolean addbRider,
            long termSA,
            long cirSA,
            long abSA,
            int mode
    ) {

        this.database.assertNotSuspendingTransaction();

        // Every argument is primitive, so nothing here can bind NULL; ints and longs bind as
        // numbers and the riders as 1 or 0.
        SupportSQLiteStatement stmt = this.updateStepPolicyDetailsStatement.acquire();

        stmt.bindLong(1, (long) planNo);

        stmt.bindLong(2, (long) term);

        stmt.bindLong(3, (long) ppt);

        // sumAssured is an int widened to long, while termSA, cirSA and abSA at 10 to 12 arrive as
        // longs.
        stmt.bindLong(4, (long) sumAssured);

        stmt.bindLong(5, termRider ? 1 : 0);

        stmt.bindLong(6, cirRider ? 1 : 0);

        stmt.bindLong(7, pwbRider ? 1 : 0);

        stmt.bindLong(8, abRider ? 1 : 0);

        stmt.bindLong(9, addbRider ? 1 : 0);

        stmt.bindLong(10, termSA);

        stmt.bindLong(11, cirSA);

        stmt.bindLong(12, abSA);

        // mode fills position 13, the slot read back as modeIndex by
        // getStepPolicyDetailsByProposalId.
        stmt.bindLong(13, (long) mode);

        stmt.bindLong(14, (long) proposalID);

        try {
            this.database.beginTransaction();

            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            // As in the other update methods, release sits in the outer finally so it runs whether
            // or not the transaction commits.
            this.updateStepPolicyDetailsStatement.release(stmt);
        }
    }
}
