/*
 * Gives Room's open helper the hooks that create, drop, open and check eight app tables of a
 * SQLite database, plus the row in room_master_table. The helper makes the calls: createAllTables
 * and then onCreate for a new file, onValidateSchema to compare the live tables with the expected
 * layout, onPreMigrate before migration steps, dropAllTables on a destructive migration, and
 * onOpen whenever a connection is ready. The shared state is the database object held in the
 * field. Every lifecycle method reads its callback list afresh, and onOpen hands it the open
 * connection. The columns, foreign keys and indices are written twice, as SQL in createAllTables
 * and as TableInfo objects in onValidateSchema, and the two copies must agree exactly.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evmezo.creation_plan.roomDB.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * ▸ Delegate class responsible for the internal schema handling
 * ▸ Manages tasks: Create, Drop, and Validate tables
 */
public final class AppDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {

    // Reference to the "parent" database implementation
    public final AppDatabase_Impl database;

    /**
     * database is kept so that every lifecycle method can reach its callback list through callbacks().
     */
    public AppDatabaseSchemaDelegate(AppDatabase_Impl database) {
        // Database version handed to the base delegate
        super(31);
        // The same object serves every lifecycle method later: each one reads its callbacks()
        // list, and onOpen passes it the live connection through attach and
        // internalInitInvalidationTracker.
        this.database = database;
    }

    // ▸ Drop tables if they already exist
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Each table is dropped by the exact backticked name that createAllTables and
        // onValidateSchema use. IF EXISTS turns a drop into a no-op when the table is absent, so
        // this also runs on an empty or partly built file. SQLite drops a table's indices along
        // with the table, so the four proposalID indices need no statements of their own.
        db.execSQL("DROP TABLE IF EXISTS `client_table`");
        db.execSQL("DROP TABLE IF EXISTS `schedule_table`");
        db.execSQL("DROP TABLE IF EXISTS `policy_table`");
        db.execSQL("DROP TABLE IF EXISTS `proposals_table`");
        db.execSQL("DROP TABLE IF EXISTS `FamilyMemberTable`");
        db.execSQL("DROP TABLE IF EXISTS `PreviousPolicy`");
        db.execSQL("DROP TABLE IF EXISTS `Address`");
        // room_master_table is left in place. When createAllTables runs again, its INSERT OR
        // REPLACE overwrites the stored row instead of adding a second one.
        db.execSQL("DROP TABLE IF EXISTS `HusbandPolicy`");

        // callbacks() may be null, and then no callback is told about the destructive migration.
        // The callbacks run only after all eight drops have finished.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            // Callbacks are notified in list order, each with the same connection the drops ran
            // on.
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    // ▸ Dispatch onCreate callbacks
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs no SQL and only notifies. The tables come from createAllTables, which Room's open
        // helper calls before this method, so the callbacks see them already in place.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            // Java loop semantics apply: if one callback throws, the later ones in the list are
            // not called.
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    // ▸ Open event - Enables Foreign Key constraints
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection goes to the database object first, then foreign keys are switched on,
        // then the invalidation tracker is set up. The steps run in this fixed order on the one
        // handle.
        database.attach(db);
        // SQLite keeps foreign_keys per connection and leaves it off by default, so it has to be
        // set on every open rather than once at creation. Without it, the ON DELETE CASCADE
        // clauses on FamilyMemberTable, PreviousPolicy, Address and HusbandPolicy would not remove
        // child rows when a proposals_table row is deleted.
        db.execSQL("PRAGMA foreign_keys = ON");
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        // Callbacks run last, after foreign keys are on and the invalidation tracker has received the handle.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * Runs before Room applies migration steps. DBUtil.dropFtsSyncTriggers removes Room's
     * full-text-search sync triggers so those triggers cannot fire while a migration alters
     * tables. None of the eight tables created in createAllTables is an FTS table.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Left empty, so nothing runs right after migration. The migrated layout is checked separately
     * by onValidateSchema.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {}

    // ▸ Sanity Check - Match the code schema with the actual SQLite schema
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation for Clients
        final HashMap<String, TableInfo.Column> _columnsClientTable = new HashMap<>(12);
        // Each Column takes, in order: the name, the declared type, a not-null flag, a primary key
        // position (1 for the single key column, 0 for all others), a default value (null
        // throughout, since no defaults are declared) and a last argument that is 1 for every
        // column here. The map key must equal the name argument. The capacity of 12 equals the
        // number of columns put.
        _columnsClientTable.put("clientID", new TableInfo.Column("clientID", "INTEGER", true, 1, null, 1));
        // client_prefix and the other nullable columns carry false because their SQL in
        // createAllTables has no NOT NULL. Adding NOT NULL on only one side makes the comparison
        // below fail.
        _columnsClientTable.put("client_prefix", new TableInfo.Column("client_prefix", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_name", new TableInfo.Column("client_name", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_dob", new TableInfo.Column("client_dob", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_age", new TableInfo.Column("client_age", "INTEGER", false, 0, null, 1));
        _columnsClientTable.put("client_designation", new TableInfo.Column("client_designation", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_phone1", new TableInfo.Column("client_phone1", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_phone2", new TableInfo.Column("client_phone2", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_mail", new TableInfo.Column("client_mail", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_address", new TableInfo.Column("client_address", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_notes", new TableInfo.Column("client_notes", "TEXT", false, 0, null, 1));
        _columnsClientTable.put("client_type", new TableInfo.Column("client_type", "INTEGER", false, 0, null, 1));

        // client_table declares no foreign keys or indices, so both sets stay empty, and the live
        // table must also report none for equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientTable = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesClientTable = new HashSet<>(0);
        final TableInfo _infoClientTable = new TableInfo("client_table", _columnsClientTable, _foreignKeysClientTable, _indicesClientTable);
        // If client_table does not exist, SQLite returns no column rows for it, so the live
        // description cannot equal the 12-column expectation and the check fails.
        final TableInfo _existingClientTable = TableInfo.read(db, "client_table");

        // A mismatch returns at once, so later tables are never read. Example: if an installed
        // client_table lacked client_notes, read would find 11 columns against 12 expected, equals
        // would be false, and the result would carry both descriptions while schedule_table and
        // the rest stay unchecked.
        if (!_infoClientTable.equals(_existingClientTable)) {
            // The message names the table, then its entity class in parentheses, then both
            // TableInfo printouts, so the difference can be read directly. Room's open helper
            // turns a false result into an exception that carries this text.
            return new RoomOpenHelper.ValidationResult(false, "client_table(com.evmezo.creation_plan.roomDB.client.ClientsModal).\n"
                    + " Expected:\n" + _infoClientTable + "\n"
                    + " Found:\n" + _existingClientTable);
        }

        // Validation for Schedule Table
        final HashMap<String, TableInfo.Column> _columnsScheduleTable = new HashMap<>(6);
        _columnsScheduleTable.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 1, null, 1));
        // clientID is not null here, while policy_table's clientId is nullable. No foreign key
        // links it to client_table, so SQLite does not check that the client row exists.
        _columnsScheduleTable.put("clientID", new TableInfo.Column("clientID", "INTEGER", true, 0, null, 1));
        // scheduleType and scheduleCompleted are also not-null integers, matching the NOT NULL
        // clauses in the schedule_table SQL. scheduleTime and scheduleDate are nullable TEXT.
        _columnsScheduleTable.put("scheduleType", new TableInfo.Column("scheduleType", "INTEGER", true, 0, null, 1));
        _columnsScheduleTable.put("scheduleTime", new TableInfo.Column("scheduleTime", "TEXT", false, 0, null, 1));
        _columnsScheduleTable.put("scheduleDate", new TableInfo.Column("scheduleDate", "TEXT", false, 0, null, 1));
        _columnsScheduleTable.put("scheduleCompleted", new TableInfo.Column("scheduleCompleted", "INTEGER", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleTable = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesScheduleTable = new HashSet<>(0);
        // Same build, read and compare steps as for client_table. schedule_table has no foreign
        // keys or indices either.
        final TableInfo _infoScheduleTable = new TableInfo("schedule_table", _columnsScheduleTable, _foreignKeysScheduleTable, _indicesScheduleTable);
        final TableInfo _existingScheduleTable = TableInfo.read(db, "schedule_table");

        // This check is reached only after client_table has matched.
        if (!_infoScheduleTable.equals(_existingScheduleTable)) {
            return new RoomOpenHelper.ValidationResult(false, "schedule_table(com.evmezo.creation_plan.roomDB.schedule.ScheduleModal).\n"
                    + " Expected:\n" + _infoScheduleTable + "\n"
                    + " Found:\n" + _existingScheduleTable);
        }

        // Validation for Policy Table
        final HashMap<String, TableInfo.Column> _columnsPolicyTable = new HashMap<>(23);
        // Apart from the policyId key, all 22 other columns of policy_table are nullable, so no
        // other entry sets the not-null flag. The capacity of 23 equals the column count.
        _columnsPolicyTable.put("policyId", new TableInfo.Column("policyId", "INTEGER", true, 1, null, 1));
        // The spelling must be identical in the map key, the Column name and the SQL. Here that is
        // clientId, with a lowercase d, unlike clientID in client_table and schedule_table.
        _columnsPolicyTable.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyLa", new TableInfo.Column("policyLa", "TEXT", false, 0, null, 1));
        _columnsPolicyTable.put("policyProp", new TableInfo.Column("policyProp", "TEXT", false, 0, null, 1));
        _columnsPolicyTable.put("policyNo", new TableInfo.Column("policyNo", "TEXT", false, 0, null, 1));
        _columnsPolicyTable.put("policyMode", new TableInfo.Column("policyMode", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("planNo", new TableInfo.Column("planNo", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, 1));
        _columnsPolicyTable.put("policySa", new TableInfo.Column("policySa", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyTerm", new TableInfo.Column("policyTerm", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyPpt", new TableInfo.Column("policyPpt", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyDoc", new TableInfo.Column("policyDoc", "TEXT", false, 0, null, 1));
        _columnsPolicyTable.put("policyFup", new TableInfo.Column("policyFup", "TEXT", false, 0, null, 1));
        _columnsPolicyTable.put("policyType", new TableInfo.Column("policyType", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyCirAdded", new TableInfo.Column("policyCirAdded", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyCirSa", new TableInfo.Column("policyCirSa", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyTrAdded", new TableInfo.Column("policyTrAdded", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyTrSa", new TableInfo.Column("policyTrSa", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyBasicPrem", new TableInfo.Column("policyBasicPrem", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyCondition", new TableInfo.Column("policyCondition", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyLoanTaken", new TableInfo.Column("policyLoanTaken", "INTEGER", false, 0, null, 1));
        _columnsPolicyTable.put("policyLoanDate", new TableInfo.Column("policyLoanDate", "TEXT", false, 0, null, 1));
        _columnsPolicyTable.put("policyLoanAmt", new TableInfo.Column("policyLoanAmt", "INTEGER", false, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicyTable = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesPolicyTable = new HashSet<>(0);
        // policy_table declares no foreign keys or indices, so both sets are empty.
        final TableInfo _infoPolicyTable = new TableInfo("policy_table", _columnsPolicyTable, _foreignKeysPolicyTable, _indicesPolicyTable);
        final TableInfo _existingPolicyTable = TableInfo.read(db, "policy_table");

        if (!_infoPolicyTable.equals(_existingPolicyTable)) {
            return new RoomOpenHelper.ValidationResult(false, "policy_table(com.evmezo.creation_plan.roomDB.policy.PolicyModal).\n"
                    + " Expected:\n" + _infoPolicyTable + "\n"
                    + " Found:\n" + _existingPolicyTable);
        }

        // ==================================================================
        // Validation for Proposals Table
        // ==================================================================
        final HashMap<String, TableInfo.Column> _columnsProposals = new HashMap<>(108);
        // proposals_table is the parent of the four tables checked next, whose foreign keys
        // reference its proposalID. The capacity of 108 equals the number of columns put below.
        _columnsProposals.put("proposalID", new TableInfo.Column("proposalID", "INTEGER", true, 1, null, 1));
        // Nine columns are not null: proposalID, clientID, laSuffix, laAge, propSuffix, propAge,
        // genderIndex, residentIndex and stageCompleted. Every other entry carries false and must
        // stay without NOT NULL in createAllTables.
        _columnsProposals.put("clientID", new TableInfo.Column("clientID", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("lifeAssured", new TableInfo.Column("lifeAssured", "TEXT", false, 0, null, 1));
        _columnsProposals.put("laSuffix", new TableInfo.Column("laSuffix", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("laDob", new TableInfo.Column("laDob", "TEXT", false, 0, null, 1));
        _columnsProposals.put("laAge", new TableInfo.Column("laAge", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("proposer", new TableInfo.Column("proposer", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propSuffix", new TableInfo.Column("propSuffix", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("propDob", new TableInfo.Column("propDob", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propAge", new TableInfo.Column("propAge", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("laPOB", new TableInfo.Column("laPOB", "TEXT", false, 0, null, 1));
        _columnsProposals.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, 1));
        _columnsProposals.put("emailID", new TableInfo.Column("emailID", "TEXT", false, 0, null, 1));
        _columnsProposals.put("genderIndex", new TableInfo.Column("genderIndex", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("residentIndex", new TableInfo.Column("residentIndex", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("stageCompleted", new TableInfo.Column("stageCompleted", "INTEGER", true, 0, null, 1));
        _columnsProposals.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
        _columnsProposals.put("residence", new TableInfo.Column("residence", "TEXT", false, 0, null, 1));
        _columnsProposals.put("permanentAddressAdded", new TableInfo.Column("permanentAddressAdded", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("form300", new TableInfo.Column("form300", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("planNo", new TableInfo.Column("planNo", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("term", new TableInfo.Column("term", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("ppt", new TableInfo.Column("ppt", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("sumAssured", new TableInfo.Column("sumAssured", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("termRider", new TableInfo.Column("termRider", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("cirRider", new TableInfo.Column("cirRider", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("pwbRider", new TableInfo.Column("pwbRider", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("abRider", new TableInfo.Column("abRider", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("addbRider", new TableInfo.Column("addbRider", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("termSA", new TableInfo.Column("termSA", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("cirSA", new TableInfo.Column("cirSA", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("abSA", new TableInfo.Column("abSA", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("modeIndex", new TableInfo.Column("modeIndex", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("aadhaar", new TableInfo.Column("aadhaar", "TEXT", false, 0, null, 1));
        _columnsProposals.put("pan", new TableInfo.Column("pan", "TEXT", false, 0, null, 1));
        _columnsProposals.put("itAssesee", new TableInfo.Column("itAssesee", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, 1));
        _columnsProposals.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, 1));
        _columnsProposals.put("annualIncome", new TableInfo.Column("annualIncome", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("employer", new TableInfo.Column("employer", "TEXT", false, 0, null, 1));
        _columnsProposals.put("serviceYear", new TableInfo.Column("serviceYear", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("ageProofIndex", new TableInfo.Column("ageProofIndex", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("accountNo", new TableInfo.Column("accountNo", "TEXT", false, 0, null, 1));
        _columnsProposals.put("ifsc", new TableInfo.Column("ifsc", "TEXT", false, 0, null, 1));
        _columnsProposals.put("bankAddress", new TableInfo.Column("bankAddress", "TEXT", false, 0, null, 1));
        _columnsProposals.put("accountTypeIndex", new TableInfo.Column("accountTypeIndex", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("armedForces", new TableInfo.Column("armedForces", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("armedWing", new TableInfo.Column("armedWing", "TEXT", false, 0, null, 1));
        _columnsProposals.put("armedRank", new TableInfo.Column("armedRank", "TEXT", false, 0, null, 1));
        _columnsProposals.put("armedMedDate", new TableInfo.Column("armedMedDate", "TEXT", false, 0, null, 1));
        _columnsProposals.put("armedMedCat", new TableInfo.Column("armedMedCat", "TEXT", false, 0, null, 1));
        _columnsProposals.put("sss", new TableInfo.Column("sss", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("sssPaCode", new TableInfo.Column("sssPaCode", "TEXT", false, 0, null, 1));
        _columnsProposals.put("sssServicingBranch", new TableInfo.Column("sssServicingBranch", "TEXT", false, 0, null, 1));
        _columnsProposals.put("sssPaAddress", new TableInfo.Column("sssPaAddress", "TEXT", false, 0, null, 1));
        _columnsProposals.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0, null, 1));
        _columnsProposals.put("motherName", new TableInfo.Column("motherName", "TEXT", false, 0, null, 1));
        _columnsProposals.put("married", new TableInfo.Column("married", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("spouseName", new TableInfo.Column("spouseName", "TEXT", false, 0, null, 1));
        _columnsProposals.put("nominee", new TableInfo.Column("nominee", "TEXT", false, 0, null, 1));
        _columnsProposals.put("nomineeAge", new TableInfo.Column("nomineeAge", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("nomineeRelation", new TableInfo.Column("nomineeRelation", "TEXT", false, 0, null, 1));
        _columnsProposals.put("appointeeName", new TableInfo.Column("appointeeName", "TEXT", false, 0, null, 1));
        _columnsProposals.put("appointeeAge", new TableInfo.Column("appointeeAge", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("appointeeRelation", new TableInfo.Column("appointeeRelation", "TEXT", false, 0, null, 1));
        _columnsProposals.put("husbandOccupation", new TableInfo.Column("husbandOccupation", "TEXT", false, 0, null, 1));
        _columnsProposals.put("husbandEmployer", new TableInfo.Column("husbandEmployer", "TEXT", false, 0, null, 1));
        _columnsProposals.put("husbandIncome", new TableInfo.Column("husbandIncome", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("husbandPoliciesCount", new TableInfo.Column("husbandPoliciesCount", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("passPortNumber", new TableInfo.Column("passPortNumber", "TEXT", false, 0, null, 1));
        _columnsProposals.put("passportDateOfIssue", new TableInfo.Column("passportDateOfIssue", "TEXT", false, 0, null, 1));
        _columnsProposals.put("placeOfIssue", new TableInfo.Column("placeOfIssue", "TEXT", false, 0, null, 1));
        _columnsProposals.put("firstLeftDate", new TableInfo.Column("firstLeftDate", "TEXT", false, 0, null, 1));
        _columnsProposals.put("nextLeavingDate", new TableInfo.Column("nextLeavingDate", "TEXT", false, 0, null, 1));
        _columnsProposals.put("policySentToAddress", new TableInfo.Column("policySentToAddress", "TEXT", false, 0, null, 1));
        _columnsProposals.put("tarunOption", new TableInfo.Column("tarunOption", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("showPropDate", new TableInfo.Column("showPropDate", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("showAcrDate", new TableInfo.Column("showAcrDate", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("showMhrDate", new TableInfo.Column("showMhrDate", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("stPropDate", new TableInfo.Column("stPropDate", "TEXT", false, 0, null, 1));
        _columnsProposals.put("stAcrDate", new TableInfo.Column("stAcrDate", "TEXT", false, 0, null, 1));
        _columnsProposals.put("mhrDate", new TableInfo.Column("mhrDate", "TEXT", false, 0, null, 1));
        _columnsProposals.put("isAgtWitness", new TableInfo.Column("isAgtWitness", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("witnessPlace", new TableInfo.Column("witnessPlace", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propFather", new TableInfo.Column("propFather", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propMother", new TableInfo.Column("propMother", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propPOB", new TableInfo.Column("propPOB", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propNationality", new TableInfo.Column("propNationality", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propResIndex", new TableInfo.Column("propResIndex", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("isMarried", new TableInfo.Column("isMarried", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("propSpouseName", new TableInfo.Column("propSpouseName", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propEducation", new TableInfo.Column("propEducation", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propIdProofIndex", new TableInfo.Column("propIdProofIndex", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("propAgeProofIndex", new TableInfo.Column("propAgeProofIndex", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("propRelationIndex", new TableInfo.Column("propRelationIndex", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("propIdProofNo", new TableInfo.Column("propIdProofNo", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propEmployer", new TableInfo.Column("propEmployer", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propService", new TableInfo.Column("propService", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("propDuties", new TableInfo.Column("propDuties", "TEXT", false, 0, null, 1));
        // Types are checked per column, so propIncome as TEXT and annualIncome above as INTEGER
        // must each keep the type their SQL declares.
        _columnsProposals.put("propIncome", new TableInfo.Column("propIncome", "TEXT", false, 0, null, 1));
        _columnsProposals.put("isItAssessee", new TableInfo.Column("isItAssessee", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("propPan", new TableInfo.Column("propPan", "TEXT", false, 0, null, 1));
        _columnsProposals.put("isChildStudying", new TableInfo.Column("isChildStudying", "INTEGER", false, 0, null, 1));
        _columnsProposals.put("childClass", new TableInfo.Column("childClass", "TEXT", false, 0, null, 1));
        _columnsProposals.put("strImage", new TableInfo.Column("strImage", "TEXT", false, 0, null, 1));
        _columnsProposals.put("propImg", new TableInfo.Column("propImg", "TEXT", false, 0, null, 1));

        // proposals_table has no foreign keys of its own: clientID is an ordinary column with no
        // link to client_table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProposals = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesProposals = new HashSet<>(0);
        final TableInfo _infoProposals = new TableInfo("proposals_table", _columnsProposals, _foreignKeysProposals, _indicesProposals);
        // The live table must report all 108 columns with matching types and nullability. A single
        // differing column fails the whole table.
        final TableInfo _existingProposals = TableInfo.read(db, "proposals_table");

        if (!_infoProposals.equals(_existingProposals)) {
            return new RoomOpenHelper.ValidationResult(false, "proposals_table(com.evmezo.creation_plan.roomDB.proposal.models.proposalMain.ProposalModal).\n"
                    + " Expected:\n" + _infoProposals + "\n"
                    + " Found:\n" + _existingProposals);
        }

        // ==================================================================
        // Validation for FamilyMemberTable
        // ==================================================================
        final HashMap<String, TableInfo.Column> _columnsFamily = new HashMap<>(7);
        // familyMemberID is the key. Only proposalID and isAlive are also not null; the remaining
        // five columns are optional.
        _columnsFamily.put("familyMemberID", new TableInfo.Column("familyMemberID", "INTEGER", true, 1, null, 1));
        _columnsFamily.put("proposalID", new TableInfo.Column("proposalID", "INTEGER", true, 0, null, 1));
        _columnsFamily.put("relationType", new TableInfo.Column("relationType", "TEXT", false, 0, null, 1));
        _columnsFamily.put("isAlive", new TableInfo.Column("isAlive", "INTEGER", true, 0, null, 1));
        _columnsFamily.put("currentAge", new TableInfo.Column("currentAge", "INTEGER", false, 0, null, 1));
        _columnsFamily.put("ageAtDeath", new TableInfo.Column("ageAtDeath", "INTEGER", false, 0, null, 1));
        _columnsFamily.put("causeOfDeath", new TableInfo.Column("causeOfDeath", "TEXT", false, 0, null, 1));

        // The one foreign key lists, in order, the referenced table, the on-delete action, the
        // on-update action, the local columns and the referenced columns. So deleting a
        // proposals_table row cascades to its family members, while changes to proposalID take no
        // action. These strings must match the ON DELETE CASCADE and ON UPDATE NO ACTION clauses
        // in the table's SQL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamily = new HashSet<>(1);
        _foreignKeysFamily.add(new TableInfo.ForeignKey("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        // The index is non-unique, on proposalID in ascending order, and its name must equal the
        // one in CREATE INDEX. It lets SQLite find a proposal's child rows, as the cascade needs,
        // without scanning the whole table.
        final HashSet<TableInfo.Index> _indicesFamily = new HashSet<>(1);
        _indicesFamily.add(new TableInfo.Index("index_FamilyMemberTable_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final TableInfo _infoFamily = new TableInfo("FamilyMemberTable", _columnsFamily, _foreignKeysFamily, _indicesFamily);
        final TableInfo _existingFamily = TableInfo.read(db, "FamilyMemberTable");

        if (!_infoFamily.equals(_existingFamily)) {
            return new RoomOpenHelper.ValidationResult(false, "FamilyMemberTable(com.evmezo.creation_plan.roomDB.proposal.models.healthDetails.FamilyMember).\n"
                    + " Expected:\n" + _infoFamily + "\n"
                    + " Found:\n" + _existingFamily);
        }

        // ==================================================================
        // Validation for PreviousPolicy
        // ==================================================================
        final HashMap<String, TableInfo.Column> _columnsPrevPolicy = new HashMap<>(15);
        // previousPolicyId is the key. Besides proposalID, the flags ppOrdinaryRates, ppMedNonMed
        // and ppInForce are not null, matching their NOT NULL clauses. The capacity of 15 equals
        // the column count.
        _columnsPrevPolicy.put("previousPolicyId", new TableInfo.Column("previousPolicyId", "INTEGER", true, 1, null, 1));
        _columnsPrevPolicy.put("proposalID", new TableInfo.Column("proposalID", "INTEGER", true, 0, null, 1));
        _columnsPrevPolicy.put("ppPolicyNo", new TableInfo.Column("ppPolicyNo", "TEXT", false, 0, null, 1));
        _columnsPrevPolicy.put("ppNameInsurer", new TableInfo.Column("ppNameInsurer", "TEXT", false, 0, null, 1));
        _columnsPrevPolicy.put("ppPlanTerm", new TableInfo.Column("ppPlanTerm", "TEXT", false, 0, null, 1));
        _columnsPrevPolicy.put("ppSumAssured", new TableInfo.Column("ppSumAssured", "INTEGER", false, 0, null, 1));
        _columnsPrevPolicy.put("ppTermRiderSA", new TableInfo.Column("ppTermRiderSA", "INTEGER", false, 0, null, 1));
        _columnsPrevPolicy.put("ppCirRiderSA", new TableInfo.Column("ppCirRiderSA", "INTEGER", false, 0, null, 1));
        _columnsPrevPolicy.put("ppAbSA", new TableInfo.Column("ppAbSA", "INTEGER", false, 0, null, 1));
        _columnsPrevPolicy.put("ppDOC", new TableInfo.Column("ppDOC", "TEXT", false, 0, null, 1));
        _columnsPrevPolicy.put("ppRevivalDate", new TableInfo.Column("ppRevivalDate", "TEXT", false, 0, null, 1));
        _columnsPrevPolicy.put("ppOrdinaryRates", new TableInfo.Column("ppOrdinaryRates", "INTEGER", true, 0, null, 1));
        _columnsPrevPolicy.put("ppMedNonMed", new TableInfo.Column("ppMedNonMed", "INTEGER", true, 0, null, 1));
        _columnsPrevPolicy.put("ppInForce", new TableInfo.Column("ppInForce", "INTEGER", true, 0, null, 1));
        _columnsPrevPolicy.put("ppFUP", new TableInfo.Column("ppFUP", "TEXT", false, 0, null, 1));

        // Same cascading foreign key and the same kind of proposalID index as FamilyMemberTable,
        // here named index_PreviousPolicy_proposalID.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrevPolicy = new HashSet<>(1);
        _foreignKeysPrevPolicy.add(new TableInfo.ForeignKey("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        final HashSet<TableInfo.Index> _indicesPrevPolicy = new HashSet<>(1);
        _indicesPrevPolicy.add(new TableInfo.Index("index_PreviousPolicy_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final TableInfo _infoPrevPolicy = new TableInfo("PreviousPolicy", _columnsPrevPolicy, _foreignKeysPrevPolicy, _indicesPrevPolicy);
        final TableInfo _existingPrevPolicy = TableInfo.read(db, "PreviousPolicy");

        if (!_infoPrevPolicy.equals(_existingPrevPolicy)) {
            return new RoomOpenHelper.ValidationResult(false, "PreviousPolicy(com.evmezo.creation_plan.roomDB.proposal.models.policyDetails.PreviousPolicy).\n"
                    + " Expected:\n" + _infoPrevPolicy + "\n"
                    + " Found:\n" + _existingPrevPolicy);
        }

        // ==================================================================
        // Validation for Address
        // ==================================================================
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<>(8);
        // The key column here is plainly id. proposalID is the only other not-null column, and
        // addressPin is stored as TEXT.
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAddress.put("proposalID", new TableInfo.Column("proposalID", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("addressType", new TableInfo.Column("addressType", "TEXT", false, 0, null, 1));
        _columnsAddress.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, 1));
        _columnsAddress.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, 1));
        _columnsAddress.put("address3", new TableInfo.Column("address3", "TEXT", false, 0, null, 1));
        _columnsAddress.put("addressCountry", new TableInfo.Column("addressCountry", "TEXT", false, 0, null, 1));
        _columnsAddress.put("addressPin", new TableInfo.Column("addressPin", "TEXT", false, 0, null, 1));

        // Third child of proposals_table, with the same foreign key and index pattern. The name
        // index_Address_proposalID must match createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<>(1);
        _foreignKeysAddress.add(new TableInfo.ForeignKey("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<>(1);
        _indicesAddress.add(new TableInfo.Index("index_Address_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(db, "Address");

        if (!_infoAddress.equals(_existingAddress)) {
            return new RoomOpenHelper.ValidationResult(false, "Address(com.evmezo.creation_plan.roomDB.proposal.models.basicDetails.Address).\n"
                    + " Expected:\n" + _infoAddress + "\n"
                    + " Found:\n" + _existingAddress);
        }

        // ==================================================================
        // Validation for Husband Policy
        // ==================================================================
        final HashMap<String, TableInfo.Column> _columnsHPolicy = new HashMap<>(6);
        // Smallest child table: six columns with a capacity of 6, and only the key and proposalID
        // are not null.
        _columnsHPolicy.put("husbandPolicyId", new TableInfo.Column("husbandPolicyId", "INTEGER", true, 1, null, 1));
        _columnsHPolicy.put("proposalID", new TableInfo.Column("proposalID", "INTEGER", true, 0, null, 1));
        _columnsHPolicy.put("husbandPolicyNo", new TableInfo.Column("husbandPolicyNo", "TEXT", false, 0, null, 1));
        _columnsHPolicy.put("husbandPolicyBranch", new TableInfo.Column("husbandPolicyBranch", "TEXT", false, 0, null, 1));
        _columnsHPolicy.put("husbandPolicySumAssured", new TableInfo.Column("husbandPolicySumAssured", "INTEGER", false, 0, null, 1));
        _columnsHPolicy.put("husbandPolicyPlanTerm", new TableInfo.Column("husbandPolicyPlanTerm", "TEXT", false, 0, null, 1));

        // Last foreign key and index pair, identical in form to those of the other three child
        // tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHPolicy = new HashSet<>(1);
        _foreignKeysHPolicy.add(new TableInfo.ForeignKey("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        final HashSet<TableInfo.Index> _indicesHPolicy = new HashSet<>(1);
        _indicesHPolicy.add(new TableInfo.Index("index_HusbandPolicy_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final TableInfo _infoHPolicy = new TableInfo("HusbandPolicy", _columnsHPolicy, _foreignKeysHPolicy, _indicesHPolicy);
        final TableInfo _existingHPolicy = TableInfo.read(db, "HusbandPolicy");

        // Passing this check means all eight tables have matched.
        if (!_infoHPolicy.equals(_existingHPolicy)) {
            return new RoomOpenHelper.ValidationResult(false, "HusbandPolicy(com.evmezo.creation_plan.roomDB.proposal.models.policyDetails.HusbandPolicy).\n"
                    + " Expected:\n" + _infoHPolicy + "\n"
                    + " Found:\n" + _existingHPolicy);
        }

        // Success carries a null message and is reached only after all eight comparisons pass. A
        // new table therefore needs its own block before this return, as well as its SQL in
        // createAllTables.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    // ▸ Create all tables including indices
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so an existing table is left untouched rather than
        // causing an error. A table left with an older layout is then reported by
        // onValidateSchema. Column order in the SQL does not matter to that check, which matches
        // columns by name. An INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL column corresponds to the
        // not-null flag true and key position 1 in the validator.
        db.execSQL("CREATE TABLE IF NOT EXISTS `client_table` (`clientID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_prefix` TEXT, `client_name` TEXT, `client_dob` TEXT, `client_age` INTEGER, `client_designation` TEXT, `client_phone1` TEXT, `client_phone2` TEXT, `client_mail` TEXT, `client_address` TEXT, `client_notes` TEXT, `client_type` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_table` (`scheduleId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientID` INTEGER NOT NULL, `scheduleType` INTEGER NOT NULL, `scheduleTime` TEXT, `scheduleDate` TEXT, `scheduleCompleted` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `policy_table` (`policyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientId` INTEGER, `policyLa` TEXT, `policyProp` TEXT, `policyNo` TEXT, `policyMode` INTEGER, `planNo` INTEGER, `planName` TEXT, `policySa` INTEGER, `policyTerm` INTEGER, `policyPpt` INTEGER, `policyDoc` TEXT, `policyFup` TEXT, `policyType` INTEGER, `policyCirAdded` INTEGER, `policyCirSa` INTEGER, `policyTrAdded` INTEGER, `policyTrSa` INTEGER, `policyBasicPrem` INTEGER, `policyCondition` INTEGER, `policyLoanTaken` INTEGER, `policyLoanDate` TEXT, `policyLoanAmt` INTEGER)");
        // All 108 columns are defined in one statement. A column added here also needs the same
        // name, type and nullability as an entry in the proposals_table map in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `proposals_table` (`proposalID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientID` INTEGER NOT NULL, `lifeAssured` TEXT, `laSuffix` INTEGER NOT NULL, `laDob` TEXT, `laAge` INTEGER NOT NULL, `proposer` TEXT, `propSuffix` INTEGER NOT NULL, `propDob` TEXT, `propAge` INTEGER NOT NULL, `laPOB` TEXT, `mobileNo` TEXT, `emailID` TEXT, `genderIndex` INTEGER NOT NULL, `residentIndex` INTEGER NOT NULL, `stageCompleted` INTEGER NOT NULL, `nationality` TEXT, `residence` TEXT, `permanentAddressAdded` INTEGER, `form300` INTEGER, `planNo` INTEGER, `term` INTEGER, `ppt` INTEGER, `sumAssured` INTEGER, `termRider` INTEGER, `cirRider` INTEGER, `pwbRider` INTEGER, `abRider` INTEGER, `addbRider` INTEGER, `termSA` INTEGER, `cirSA` INTEGER, `abSA` INTEGER, `modeIndex` INTEGER, `aadhaar` TEXT, `pan` TEXT, `itAssesee` INTEGER, `education` TEXT, `occupation` TEXT, `annualIncome` INTEGER, `employer` TEXT, `serviceYear` INTEGER, `ageProofIndex` INTEGER, `accountNo` TEXT, `ifsc` TEXT, `bankAddress` TEXT, `accountTypeIndex` INTEGER, `armedForces` INTEGER, `armedWing` TEXT, `armedRank` TEXT, `armedMedDate` TEXT, `armedMedCat` TEXT, `sss` INTEGER, `sssPaCode` TEXT, `sssServicingBranch` TEXT, `sssPaAddress` TEXT, `height` INTEGER, `weight` INTEGER, `fatherName` TEXT, `motherName` TEXT, `married` INTEGER, `spouseName` TEXT, `nominee` TEXT, `nomineeAge` INTEGER, `nomineeRelation` TEXT, `appointeeName` TEXT, `appointeeAge` INTEGER, `appointeeRelation` TEXT, `husbandOccupation` TEXT, `husbandEmployer` TEXT, `husbandIncome` INTEGER, `husbandPoliciesCount` INTEGER, `passPortNumber` TEXT, `passportDateOfIssue` TEXT, `placeOfIssue` TEXT, `firstLeftDate` TEXT, `nextLeavingDate` TEXT, `policySentToAddress` TEXT, `tarunOption` INTEGER, `showPropDate` INTEGER, `showAcrDate` INTEGER, `showMhrDate` INTEGER, `stPropDate` TEXT, `stAcrDate` TEXT, `mhrDate` TEXT, `isAgtWitness` INTEGER, `witnessPlace` TEXT, `propFather` TEXT, `propMother` TEXT, `propPOB` TEXT, `propNationality` TEXT, `propResIndex` INTEGER, `isMarried` INTEGER, `propSpouseName` TEXT, `propEducation` TEXT, `propIdProofIndex` INTEGER, `propAgeProofIndex` INTEGER, `propRelationIndex` INTEGER, `propIdProofNo` TEXT, `propEmployer` TEXT, `propService` INTEGER, `propDuties` TEXT, `propIncome` TEXT, `isItAssessee` INTEGER, `propPan` TEXT, `isChildStudying` INTEGER, `childClass` TEXT, `strImage` TEXT, `propImg` TEXT)");
        // Child tables put the foreign key as a table constraint at the end. Its ON UPDATE and ON
        // DELETE clauses are what the TableInfo.ForeignKey in onValidateSchema must reproduce.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FamilyMemberTable` (`familyMemberID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proposalID` INTEGER NOT NULL, `relationType` TEXT, `isAlive` INTEGER NOT NULL, `currentAge` INTEGER, `ageAtDeath` INTEGER, `causeOfDeath` TEXT, FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each index is created right after its table, since CREATE INDEX fails on a table that
        // does not exist yet. IF NOT EXISTS keeps reruns from failing.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FamilyMemberTable_proposalID` ON `FamilyMemberTable` (`proposalID`)");
        // PreviousPolicy declares its key in a separate PRIMARY KEY clause and without
        // AUTOINCREMENT, unlike client_table. TableInfo records only the key position, so
        // validation treats both forms alike. Without AUTOINCREMENT, SQLite may hand out the id of
        // a deleted row again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreviousPolicy` (`previousPolicyId` INTEGER NOT NULL, `proposalID` INTEGER NOT NULL, `ppPolicyNo` TEXT, `ppNameInsurer` TEXT, `ppPlanTerm` TEXT, `ppSumAssured` INTEGER, `ppTermRiderSA` INTEGER, `ppCirRiderSA` INTEGER, `ppAbSA` INTEGER, `ppDOC` TEXT, `ppRevivalDate` TEXT, `ppOrdinaryRates` INTEGER NOT NULL, `ppMedNonMed` INTEGER NOT NULL, `ppInForce` INTEGER NOT NULL, `ppFUP` TEXT, PRIMARY KEY(`previousPolicyId`), FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PreviousPolicy_proposalID` ON `PreviousPolicy` (`proposalID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proposalID` INTEGER NOT NULL, `addressType` TEXT, `address1` TEXT, `address2` TEXT, `address3` TEXT, `addressCountry` TEXT, `addressPin` TEXT, FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Address_proposalID` ON `Address` (`proposalID`)");
        // Same form as PreviousPolicy: a separate PRIMARY KEY clause, no AUTOINCREMENT, and a
        // cascading foreign key to proposals_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HusbandPolicy` (`husbandPolicyId` INTEGER NOT NULL, `proposalID` INTEGER NOT NULL, `husbandPolicyNo` TEXT, `husbandPolicyBranch` TEXT, `husbandPolicySumAssured` INTEGER, `husbandPolicyPlanTerm` TEXT, PRIMARY KEY(`husbandPolicyId`), FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_HusbandPolicy_proposalID` ON `HusbandPolicy` (`proposalID`)");
        // Room's own bookkeeping table. onValidateSchema does not check it, and dropAllTables does
        // not drop it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row no matter how often this runs,
        // overwriting any earlier identity_hash. Room's open helper reads this stored value on
        // later opens to check that the file belongs to this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd052b2af067aaf8566267c3e33d9d88d')");
    }
}
