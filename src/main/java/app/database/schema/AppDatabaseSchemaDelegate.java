package app.database.schema;

import V0.o_2;
import V0.q_2;
import V0.r_2;
import V0.s_2;

import X0.d_2;
import X0.e_2;

import android.support.v4.media.session.g_2;

import com.evmezo.creation_plan.roomDB.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * ▸ Delegate class responsible for the internal schema handling
 * ▸ Manages tasks: Create, Drop, and Validate tables
 */
public final class AppDatabaseSchemaDelegate extends r_2 {

    // Reference to the "parent" database implementation
    public final AppDatabase_Impl database;

    /**
     * database is kept so that every lifecycle method can reach its callback list in field g.
     */
    public AppDatabaseSchemaDelegate(AppDatabase_Impl database) {
        // Database version handed to the base delegate
        super(31);
        this.database = database;
    }

    // ▸ Drop tables if they already exist
    @Override
    public void dropAllTables(Z0.a_2 db) {
        // This list must name every table that createAllTables creates, except room_master_table,
        // which is never dropped here. IF EXISTS keeps the call harmless when some or all tables
        // are missing. proposals_table is dropped before the four tables that reference it. With
        // foreign keys on, SQLite first deletes the parent rows, and the cascade then clears the
        // child rows before those tables are dropped.
        db.h("DROP TABLE IF EXISTS `client_table`");
        db.h("DROP TABLE IF EXISTS `schedule_table`");
        db.h("DROP TABLE IF EXISTS `policy_table`");
        db.h("DROP TABLE IF EXISTS `proposals_table`");
        db.h("DROP TABLE IF EXISTS `FamilyMemberTable`");
        db.h("DROP TABLE IF EXISTS `PreviousPolicy`");
        db.h("DROP TABLE IF EXISTS `Address`");
        db.h("DROP TABLE IF EXISTS `HusbandPolicy`");

        // database.g may be null, and then no callback is told about the destructive migration.
        // The callbacks run only after all eight drops have finished.
        List<? extends o_2> callbacks = database.g;
        if (callbacks != null) {
            for (o_2 callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    // ▸ Dispatch onCreate callbacks
    @Override
    public void onCreate(Z0.a_2 db) {
        // As with the other callback loops, a null list means no onCreate callback runs.
        List<? extends o_2> callbacks = database.g;
        if (callbacks != null) {
            for (o_2 callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    // ▸ Open event - Enables Foreign Key constraints
    @Override
    public void onOpen(Z0.a_2 db) {
        ((q_2) database).a = db;
        db.h("PRAGMA foreign_keys = ON");
        database.f(db);
        List<? extends o_2> callbacks = database.g;
        // Callbacks run last, after foreign keys are on and database.f has received the handle.
        if (callbacks != null) {
            for (o_2 callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(Z0.a_2 db) {
        g_2.j(db);
    }

    @Override
    public void onPostMigrate(Z0.a_2 db) {}

    // ▸ Sanity Check - Match the code schema with the actual SQLite schema
    @Override
    public s_2 onValidateSchema(Z0.a_2 db) {
        // Validation for Clients
        final HashMap<String, X0.a_2> _columnsClientTable = new HashMap<>(12);
        // In every expected column entry, the first argument is 1 only for the primary key column.
        // The type string repeats the declared type from createAllTables, and the fifth argument
        // is true exactly for the columns declared NOT NULL there. The map's initial size of 12
        // equals the number of columns put below. The maps are keyed by column name, so putting a
        // name twice silently replaces the earlier entry.
        _columnsClientTable.put("clientID", new X0.a_2(1, "clientID", "INTEGER", null, true, 1));
        _columnsClientTable.put("client_prefix", new X0.a_2(0, "client_prefix", "TEXT", null, false, 1));
        _columnsClientTable.put("client_name", new X0.a_2(0, "client_name", "TEXT", null, false, 1));
        _columnsClientTable.put("client_dob", new X0.a_2(0, "client_dob", "TEXT", null, false, 1));
        _columnsClientTable.put("client_age", new X0.a_2(0, "client_age", "INTEGER", null, false, 1));
        _columnsClientTable.put("client_designation", new X0.a_2(0, "client_designation", "TEXT", null, false, 1));
        _columnsClientTable.put("client_phone1", new X0.a_2(0, "client_phone1", "TEXT", null, false, 1));
        _columnsClientTable.put("client_phone2", new X0.a_2(0, "client_phone2", "TEXT", null, false, 1));
        _columnsClientTable.put("client_mail", new X0.a_2(0, "client_mail", "TEXT", null, false, 1));
        _columnsClientTable.put("client_address", new X0.a_2(0, "client_address", "TEXT", null, false, 1));
        _columnsClientTable.put("client_notes", new X0.a_2(0, "client_notes", "TEXT", null, false, 1));
        _columnsClientTable.put("client_type", new X0.a_2(0, "client_type", "INTEGER", null, false, 1));

        // client_table declares no foreign keys and no indices, so both sets stay empty. No table
        // references client_table, so deleting a client removes nothing from schedule_table,
        // policy_table or proposals_table.
        final HashSet<X0.b_2> _foreignKeysClientTable = new HashSet<>(0);
        final HashSet<d_2> _indicesClientTable = new HashSet<>(0);
        final e_2 _infoClientTable = new e_2("client_table", _columnsClientTable, _foreignKeysClientTable, _indicesClientTable);
        // This is the shape actually found in the open database. It is compared against the
        // expected description built above.
        final e_2 _existingClientTable = e_2.a(db, "client_table");

        // Validation stops at the first table that differs, so the result names only that table.
        // Tables listed after it are not checked on this call.
        if (!_infoClientTable.equals(_existingClientTable)) {
            // The text after the table name is the class name that maps to the table. It has to be
            // updated if that class moves, or the message points to the wrong place.
            return new s_2(false, "client_table(com.evmezo.creation_plan.roomDB.client.ClientsModal).\n"
                    + " Expected:\n" + _infoClientTable + "\n"
                    + " Found:\n" + _existingClientTable);
        }

        // Validation for Schedule Table
        final HashMap<String, X0.a_2> _columnsScheduleTable = new HashMap<>(6);
        _columnsScheduleTable.put("scheduleId", new X0.a_2(1, "scheduleId", "INTEGER", null, true, 1));
        // clientID is NOT NULL here but has no foreign key to client_table. A schedule row can
        // therefore carry an id that matches no client.
        _columnsScheduleTable.put("clientID", new X0.a_2(0, "clientID", "INTEGER", null, true, 1));
        _columnsScheduleTable.put("scheduleType", new X0.a_2(0, "scheduleType", "INTEGER", null, true, 1));
        _columnsScheduleTable.put("scheduleTime", new X0.a_2(0, "scheduleTime", "TEXT", null, false, 1));
        _columnsScheduleTable.put("scheduleDate", new X0.a_2(0, "scheduleDate", "TEXT", null, false, 1));
        _columnsScheduleTable.put("scheduleCompleted", new X0.a_2(0, "scheduleCompleted", "INTEGER", null, true, 1));

        final HashSet<X0.b_2> _foreignKeysScheduleTable = new HashSet<>(0);
        final HashSet<d_2> _indicesScheduleTable = new HashSet<>(0);
        final e_2 _infoScheduleTable = new e_2("schedule_table", _columnsScheduleTable, _foreignKeysScheduleTable, _indicesScheduleTable);
        final e_2 _existingScheduleTable = e_2.a(db, "schedule_table");

        if (!_infoScheduleTable.equals(_existingScheduleTable)) {
            return new s_2(false, "schedule_table(com.evmezo.creation_plan.roomDB.schedule.ScheduleModal).\n"
                    + " Expected:\n" + _infoScheduleTable + "\n"
                    + " Found:\n" + _existingScheduleTable);
        }

        // Validation for Policy Table
        final HashMap<String, X0.a_2> _columnsPolicyTable = new HashMap<>(23);
        _columnsPolicyTable.put("policyId", new X0.a_2(1, "policyId", "INTEGER", null, true, 1));
        // policy_table spells this column clientId and allows null, unlike the NOT NULL clientID
        // in schedule_table and proposals_table. Both the spelling and the null rule have to match
        // createAllTables as written.
        _columnsPolicyTable.put("clientId", new X0.a_2(0, "clientId", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyLa", new X0.a_2(0, "policyLa", "TEXT", null, false, 1));
        _columnsPolicyTable.put("policyProp", new X0.a_2(0, "policyProp", "TEXT", null, false, 1));
        _columnsPolicyTable.put("policyNo", new X0.a_2(0, "policyNo", "TEXT", null, false, 1));
        _columnsPolicyTable.put("policyMode", new X0.a_2(0, "policyMode", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("planNo", new X0.a_2(0, "planNo", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("planName", new X0.a_2(0, "planName", "TEXT", null, false, 1));
        _columnsPolicyTable.put("policySa", new X0.a_2(0, "policySa", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyTerm", new X0.a_2(0, "policyTerm", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyPpt", new X0.a_2(0, "policyPpt", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyDoc", new X0.a_2(0, "policyDoc", "TEXT", null, false, 1));
        _columnsPolicyTable.put("policyFup", new X0.a_2(0, "policyFup", "TEXT", null, false, 1));
        _columnsPolicyTable.put("policyType", new X0.a_2(0, "policyType", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyCirAdded", new X0.a_2(0, "policyCirAdded", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyCirSa", new X0.a_2(0, "policyCirSa", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyTrAdded", new X0.a_2(0, "policyTrAdded", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyTrSa", new X0.a_2(0, "policyTrSa", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyBasicPrem", new X0.a_2(0, "policyBasicPrem", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyCondition", new X0.a_2(0, "policyCondition", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyLoanTaken", new X0.a_2(0, "policyLoanTaken", "INTEGER", null, false, 1));
        _columnsPolicyTable.put("policyLoanDate", new X0.a_2(0, "policyLoanDate", "TEXT", null, false, 1));
        _columnsPolicyTable.put("policyLoanAmt", new X0.a_2(0, "policyLoanAmt", "INTEGER", null, false, 1));

        final HashSet<X0.b_2> _foreignKeysPolicyTable = new HashSet<>(0);
        final HashSet<d_2> _indicesPolicyTable = new HashSet<>(0);
        final e_2 _infoPolicyTable = new e_2("policy_table", _columnsPolicyTable, _foreignKeysPolicyTable, _indicesPolicyTable);
        final e_2 _existingPolicyTable = e_2.a(db, "policy_table");

        if (!_infoPolicyTable.equals(_existingPolicyTable)) {
            return new s_2(false, "policy_table(com.evmezo.creation_plan.roomDB.policy.PolicyModal).\n"
                    + " Expected:\n" + _infoPolicyTable + "\n"
                    + " Found:\n" + _existingPolicyTable);
        }

        // ==================================================================
        // Validation for Proposals Table
        // ==================================================================
        final HashMap<String, X0.a_2> _columnsProposals = new HashMap<>(108);
        // 108 entries follow, one per column of proposals_table, from proposalID to propImg. Only
        // proposalID, clientID, laSuffix, laAge, propSuffix, propAge, genderIndex, residentIndex
        // and stageCompleted are NOT NULL.
        _columnsProposals.put("proposalID", new X0.a_2(1, "proposalID", "INTEGER", null, true, 1));
        _columnsProposals.put("clientID", new X0.a_2(0, "clientID", "INTEGER", null, true, 1));
        _columnsProposals.put("lifeAssured", new X0.a_2(0, "lifeAssured", "TEXT", null, false, 1));
        _columnsProposals.put("laSuffix", new X0.a_2(0, "laSuffix", "INTEGER", null, true, 1));
        _columnsProposals.put("laDob", new X0.a_2(0, "laDob", "TEXT", null, false, 1));
        _columnsProposals.put("laAge", new X0.a_2(0, "laAge", "INTEGER", null, true, 1));
        _columnsProposals.put("proposer", new X0.a_2(0, "proposer", "TEXT", null, false, 1));
        _columnsProposals.put("propSuffix", new X0.a_2(0, "propSuffix", "INTEGER", null, true, 1));
        _columnsProposals.put("propDob", new X0.a_2(0, "propDob", "TEXT", null, false, 1));
        _columnsProposals.put("propAge", new X0.a_2(0, "propAge", "INTEGER", null, true, 1));
        _columnsProposals.put("laPOB", new X0.a_2(0, "laPOB", "TEXT", null, false, 1));
        _columnsProposals.put("mobileNo", new X0.a_2(0, "mobileNo", "TEXT", null, false, 1));
        _columnsProposals.put("emailID", new X0.a_2(0, "emailID", "TEXT", null, false, 1));
        _columnsProposals.put("genderIndex", new X0.a_2(0, "genderIndex", "INTEGER", null, true, 1));
        _columnsProposals.put("residentIndex", new X0.a_2(0, "residentIndex", "INTEGER", null, true, 1));
        _columnsProposals.put("stageCompleted", new X0.a_2(0, "stageCompleted", "INTEGER", null, true, 1));
        _columnsProposals.put("nationality", new X0.a_2(0, "nationality", "TEXT", null, false, 1));
        _columnsProposals.put("residence", new X0.a_2(0, "residence", "TEXT", null, false, 1));
        _columnsProposals.put("permanentAddressAdded", new X0.a_2(0, "permanentAddressAdded", "INTEGER", null, false, 1));
        _columnsProposals.put("form300", new X0.a_2(0, "form300", "INTEGER", null, false, 1));
        _columnsProposals.put("planNo", new X0.a_2(0, "planNo", "INTEGER", null, false, 1));
        _columnsProposals.put("term", new X0.a_2(0, "term", "INTEGER", null, false, 1));
        _columnsProposals.put("ppt", new X0.a_2(0, "ppt", "INTEGER", null, false, 1));
        _columnsProposals.put("sumAssured", new X0.a_2(0, "sumAssured", "INTEGER", null, false, 1));
        _columnsProposals.put("termRider", new X0.a_2(0, "termRider", "INTEGER", null, false, 1));
        _columnsProposals.put("cirRider", new X0.a_2(0, "cirRider", "INTEGER", null, false, 1));
        _columnsProposals.put("pwbRider", new X0.a_2(0, "pwbRider", "INTEGER", null, false, 1));
        _columnsProposals.put("abRider", new X0.a_2(0, "abRider", "INTEGER", null, false, 1));
        _columnsProposals.put("addbRider", new X0.a_2(0, "addbRider", "INTEGER", null, false, 1));
        _columnsProposals.put("termSA", new X0.a_2(0, "termSA", "INTEGER", null, false, 1));
        _columnsProposals.put("cirSA", new X0.a_2(0, "cirSA", "INTEGER", null, false, 1));
        _columnsProposals.put("abSA", new X0.a_2(0, "abSA", "INTEGER", null, false, 1));
        _columnsProposals.put("modeIndex", new X0.a_2(0, "modeIndex", "INTEGER", null, false, 1));
        _columnsProposals.put("aadhaar", new X0.a_2(0, "aadhaar", "TEXT", null, false, 1));
        _columnsProposals.put("pan", new X0.a_2(0, "pan", "TEXT", null, false, 1));
        _columnsProposals.put("itAssesee", new X0.a_2(0, "itAssesee", "INTEGER", null, false, 1));
        _columnsProposals.put("education", new X0.a_2(0, "education", "TEXT", null, false, 1));
        _columnsProposals.put("occupation", new X0.a_2(0, "occupation", "TEXT", null, false, 1));
        _columnsProposals.put("annualIncome", new X0.a_2(0, "annualIncome", "INTEGER", null, false, 1));
        _columnsProposals.put("employer", new X0.a_2(0, "employer", "TEXT", null, false, 1));
        _columnsProposals.put("serviceYear", new X0.a_2(0, "serviceYear", "INTEGER", null, false, 1));
        _columnsProposals.put("ageProofIndex", new X0.a_2(0, "ageProofIndex", "INTEGER", null, false, 1));
        _columnsProposals.put("accountNo", new X0.a_2(0, "accountNo", "TEXT", null, false, 1));
        _columnsProposals.put("ifsc", new X0.a_2(0, "ifsc", "TEXT", null, false, 1));
        _columnsProposals.put("bankAddress", new X0.a_2(0, "bankAddress", "TEXT", null, false, 1));
        _columnsProposals.put("accountTypeIndex", new X0.a_2(0, "accountTypeIndex", "INTEGER", null, false, 1));
        _columnsProposals.put("armedForces", new X0.a_2(0, "armedForces", "INTEGER", null, false, 1));
        _columnsProposals.put("armedWing", new X0.a_2(0, "armedWing", "TEXT", null, false, 1));
        _columnsProposals.put("armedRank", new X0.a_2(0, "armedRank", "TEXT", null, false, 1));
        _columnsProposals.put("armedMedDate", new X0.a_2(0, "armedMedDate", "TEXT", null, false, 1));
        _columnsProposals.put("armedMedCat", new X0.a_2(0, "armedMedCat", "TEXT", null, false, 1));
        _columnsProposals.put("sss", new X0.a_2(0, "sss", "INTEGER", null, false, 1));
        _columnsProposals.put("sssPaCode", new X0.a_2(0, "sssPaCode", "TEXT", null, false, 1));
        _columnsProposals.put("sssServicingBranch", new X0.a_2(0, "sssServicingBranch", "TEXT", null, false, 1));
        _columnsProposals.put("sssPaAddress", new X0.a_2(0, "sssPaAddress", "TEXT", null, false, 1));
        _columnsProposals.put("height", new X0.a_2(0, "height", "INTEGER", null, false, 1));
        _columnsProposals.put("weight", new X0.a_2(0, "weight", "INTEGER", null, false, 1));
        _columnsProposals.put("fatherName", new X0.a_2(0, "fatherName", "TEXT", null, false, 1));
        _columnsProposals.put("motherName", new X0.a_2(0, "motherName", "TEXT", null, false, 1));
        _columnsProposals.put("married", new X0.a_2(0, "married", "INTEGER", null, false, 1));
        _columnsProposals.put("spouseName", new X0.a_2(0, "spouseName", "TEXT", null, false, 1));
        _columnsProposals.put("nominee", new X0.a_2(0, "nominee", "TEXT", null, false, 1));
        _columnsProposals.put("nomineeAge", new X0.a_2(0, "nomineeAge", "INTEGER", null, false, 1));
        _columnsProposals.put("nomineeRelation", new X0.a_2(0, "nomineeRelation", "TEXT", null, false, 1));
        _columnsProposals.put("appointeeName", new X0.a_2(0, "appointeeName", "TEXT", null, false, 1));
        _columnsProposals.put("appointeeAge", new X0.a_2(0, "appointeeAge", "INTEGER", null, false, 1));
        _columnsProposals.put("appointeeRelation", new X0.a_2(0, "appointeeRelation", "TEXT", null, false, 1));
        _columnsProposals.put("husbandOccupation", new X0.a_2(0, "husbandOccupation", "TEXT", null, false, 1));
        _columnsProposals.put("husbandEmployer", new X0.a_2(0, "husbandEmployer", "TEXT", null, false, 1));
        _columnsProposals.put("husbandIncome", new X0.a_2(0, "husbandIncome", "INTEGER", null, false, 1));
        _columnsProposals.put("husbandPoliciesCount", new X0.a_2(0, "husbandPoliciesCount", "INTEGER", null, false, 1));
        _columnsProposals.put("passPortNumber", new X0.a_2(0, "passPortNumber", "TEXT", null, false, 1));
        _columnsProposals.put("passportDateOfIssue", new X0.a_2(0, "passportDateOfIssue", "TEXT", null, false, 1));
        _columnsProposals.put("placeOfIssue", new X0.a_2(0, "placeOfIssue", "TEXT", null, false, 1));
        _columnsProposals.put("firstLeftDate", new X0.a_2(0, "firstLeftDate", "TEXT", null, false, 1));
        _columnsProposals.put("nextLeavingDate", new X0.a_2(0, "nextLeavingDate", "TEXT", null, false, 1));
        _columnsProposals.put("policySentToAddress", new X0.a_2(0, "policySentToAddress", "TEXT", null, false, 1));
        _columnsProposals.put("tarunOption", new X0.a_2(0, "tarunOption", "INTEGER", null, false, 1));
        _columnsProposals.put("showPropDate", new X0.a_2(0, "showPropDate", "INTEGER", null, false, 1));
        _columnsProposals.put("showAcrDate", new X0.a_2(0, "showAcrDate", "INTEGER", null, false, 1));
        _columnsProposals.put("showMhrDate", new X0.a_2(0, "showMhrDate", "INTEGER", null, false, 1));
        _columnsProposals.put("stPropDate", new X0.a_2(0, "stPropDate", "TEXT", null, false, 1));
        _columnsProposals.put("stAcrDate", new X0.a_2(0, "stAcrDate", "TEXT", null, false, 1));
        _columnsProposals.put("mhrDate", new X0.a_2(0, "mhrDate", "TEXT", null, false, 1));
        _columnsProposals.put("isAgtWitness", new X0.a_2(0, "isAgtWitness", "INTEGER", null, false, 1));
        _columnsProposals.put("witnessPlace", new X0.a_2(0, "witnessPlace", "TEXT", null, false, 1));
        _columnsProposals.put("propFather", new X0.a_2(0, "propFather", "TEXT", null, false, 1));
        _columnsProposals.put("propMother", new X0.a_2(0, "propMother", "TEXT", null, false, 1));
        _columnsProposals.put("propPOB", new X0.a_2(0, "propPOB", "TEXT", null, false, 1));
        _columnsProposals.put("propNationality", new X0.a_2(0, "propNationality", "TEXT", null, false, 1));
        _columnsProposals.put("propResIndex", new X0.a_2(0, "propResIndex", "INTEGER", null, false, 1));
        _columnsProposals.put("isMarried", new X0.a_2(0, "isMarried", "INTEGER", null, false, 1));
        _columnsProposals.put("propSpouseName", new X0.a_2(0, "propSpouseName", "TEXT", null, false, 1));
        _columnsProposals.put("propEducation", new X0.a_2(0, "propEducation", "TEXT", null, false, 1));
        _columnsProposals.put("propIdProofIndex", new X0.a_2(0, "propIdProofIndex", "INTEGER", null, false, 1));
        _columnsProposals.put("propAgeProofIndex", new X0.a_2(0, "propAgeProofIndex", "INTEGER", null, false, 1));
        _columnsProposals.put("propRelationIndex", new X0.a_2(0, "propRelationIndex", "INTEGER", null, false, 1));
        _columnsProposals.put("propIdProofNo", new X0.a_2(0, "propIdProofNo", "TEXT", null, false, 1));
        _columnsProposals.put("propEmployer", new X0.a_2(0, "propEmployer", "TEXT", null, false, 1));
        _columnsProposals.put("propService", new X0.a_2(0, "propService", "INTEGER", null, false, 1));
        _columnsProposals.put("propDuties", new X0.a_2(0, "propDuties", "TEXT", null, false, 1));
        // propIncome is TEXT, while annualIncome and husbandIncome are INTEGER. Copying the type
        // from a neighbouring column breaks validation.
        _columnsProposals.put("propIncome", new X0.a_2(0, "propIncome", "TEXT", null, false, 1));
        _columnsProposals.put("isItAssessee", new X0.a_2(0, "isItAssessee", "INTEGER", null, false, 1));
        _columnsProposals.put("propPan", new X0.a_2(0, "propPan", "TEXT", null, false, 1));
        _columnsProposals.put("isChildStudying", new X0.a_2(0, "isChildStudying", "INTEGER", null, false, 1));
        _columnsProposals.put("childClass", new X0.a_2(0, "childClass", "TEXT", null, false, 1));
        _columnsProposals.put("strImage", new X0.a_2(0, "strImage", "TEXT", null, false, 1));
        _columnsProposals.put("propImg", new X0.a_2(0, "propImg", "TEXT", null, false, 1));

        final HashSet<X0.b_2> _foreignKeysProposals = new HashSet<>(0);
        final HashSet<d_2> _indicesProposals = new HashSet<>(0);
        final e_2 _infoProposals = new e_2("proposals_table", _columnsProposals, _foreignKeysProposals, _indicesProposals);
        final e_2 _existingProposals = e_2.a(db, "proposals_table");

        if (!_infoProposals.equals(_existingProposals)) {
            return new s_2(false, "proposals_table(com.evmezo.creation_plan.roomDB.proposal.models.proposalMain.ProposalModal).\n"
                    + " Expected:\n" + _infoProposals + "\n"
                    + " Found:\n" + _existingProposals);
        }

        // ==================================================================
        // Validation for FamilyMemberTable
        // ==================================================================
        final HashMap<String, X0.a_2> _columnsFamily = new HashMap<>(7);
        _columnsFamily.put("familyMemberID", new X0.a_2(1, "familyMemberID", "INTEGER", null, true, 1));
        _columnsFamily.put("proposalID", new X0.a_2(0, "proposalID", "INTEGER", null, true, 1));
        _columnsFamily.put("relationType", new X0.a_2(0, "relationType", "TEXT", null, false, 1));
        _columnsFamily.put("isAlive", new X0.a_2(0, "isAlive", "INTEGER", null, true, 1));
        _columnsFamily.put("currentAge", new X0.a_2(0, "currentAge", "INTEGER", null, false, 1));
        _columnsFamily.put("ageAtDeath", new X0.a_2(0, "ageAtDeath", "INTEGER", null, false, 1));
        _columnsFamily.put("causeOfDeath", new X0.a_2(0, "causeOfDeath", "TEXT", null, false, 1));

        final HashSet<X0.b_2> _foreignKeysFamily = new HashSet<>(1);
        // The two action strings follow the order ON DELETE CASCADE, then ON UPDATE NO ACTION, as
        // written in the CREATE statement. Both column lists hold proposalID: the first is the
        // child column and the second is the column in proposals_table.
        _foreignKeysFamily.add(new X0.b_2("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        final HashSet<d_2> _indicesFamily = new HashSet<>(1);
        // The name must equal the one in the matching CREATE INDEX,
        // index_FamilyMemberTable_proposalID. false marks the index as not unique, so one proposal
        // can own many family member rows.
        _indicesFamily.add(new d_2("index_FamilyMemberTable_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final e_2 _infoFamily = new e_2("FamilyMemberTable", _columnsFamily, _foreignKeysFamily, _indicesFamily);
        final e_2 _existingFamily = e_2.a(db, "FamilyMemberTable");

        if (!_infoFamily.equals(_existingFamily)) {
            return new s_2(false, "FamilyMemberTable(com.evmezo.creation_plan.roomDB.proposal.models.healthDetails.FamilyMember).\n"
                    + " Expected:\n" + _infoFamily + "\n"
                    + " Found:\n" + _existingFamily);
        }

        // ==================================================================
        // Validation for PreviousPolicy
        // ==================================================================
        final HashMap<String, X0.a_2> _columnsPrevPolicy = new HashMap<>(15);
        _columnsPrevPolicy.put("previousPolicyId", new X0.a_2(1, "previousPolicyId", "INTEGER", null, true, 1));
        // proposalID is NOT NULL in every child table, so a child row must always point at a
        // proposal. With foreign keys on, that proposal must also exist.
        _columnsPrevPolicy.put("proposalID", new X0.a_2(0, "proposalID", "INTEGER", null, true, 1));
        _columnsPrevPolicy.put("ppPolicyNo", new X0.a_2(0, "ppPolicyNo", "TEXT", null, false, 1));
        _columnsPrevPolicy.put("ppNameInsurer", new X0.a_2(0, "ppNameInsurer", "TEXT", null, false, 1));
        _columnsPrevPolicy.put("ppPlanTerm", new X0.a_2(0, "ppPlanTerm", "TEXT", null, false, 1));
        _columnsPrevPolicy.put("ppSumAssured", new X0.a_2(0, "ppSumAssured", "INTEGER", null, false, 1));
        _columnsPrevPolicy.put("ppTermRiderSA", new X0.a_2(0, "ppTermRiderSA", "INTEGER", null, false, 1));
        _columnsPrevPolicy.put("ppCirRiderSA", new X0.a_2(0, "ppCirRiderSA", "INTEGER", null, false, 1));
        _columnsPrevPolicy.put("ppAbSA", new X0.a_2(0, "ppAbSA", "INTEGER", null, false, 1));
        _columnsPrevPolicy.put("ppDOC", new X0.a_2(0, "ppDOC", "TEXT", null, false, 1));
        _columnsPrevPolicy.put("ppRevivalDate", new X0.a_2(0, "ppRevivalDate", "TEXT", null, false, 1));
        _columnsPrevPolicy.put("ppOrdinaryRates", new X0.a_2(0, "ppOrdinaryRates", "INTEGER", null, true, 1));
        _columnsPrevPolicy.put("ppMedNonMed", new X0.a_2(0, "ppMedNonMed", "INTEGER", null, true, 1));
        _columnsPrevPolicy.put("ppInForce", new X0.a_2(0, "ppInForce", "INTEGER", null, true, 1));
        _columnsPrevPolicy.put("ppFUP", new X0.a_2(0, "ppFUP", "TEXT", null, false, 1));

        final HashSet<X0.b_2> _foreignKeysPrevPolicy = new HashSet<>(1);
        // This has the same foreign key shape as FamilyMemberTable. Deleting a proposal also
        // removes its previous-policy rows.
        _foreignKeysPrevPolicy.add(new X0.b_2("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        final HashSet<d_2> _indicesPrevPolicy = new HashSet<>(1);
        _indicesPrevPolicy.add(new d_2("index_PreviousPolicy_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final e_2 _infoPrevPolicy = new e_2("PreviousPolicy", _columnsPrevPolicy, _foreignKeysPrevPolicy, _indicesPrevPolicy);
        final e_2 _existingPrevPolicy = e_2.a(db, "PreviousPolicy");

        if (!_infoPrevPolicy.equals(_existingPrevPolicy)) {
            return new s_2(false, "PreviousPolicy(com.evmezo.creation_plan.roomDB.proposal.models.policyDetails.PreviousPolicy).\n"
                    + " Expected:\n" + _infoPrevPolicy + "\n"
                    + " Found:\n" + _existingPrevPolicy);
        }

        // ==================================================================
        // Validation for Address
        // ==================================================================
        final HashMap<String, X0.a_2> _columnsAddress = new HashMap<>(8);
        _columnsAddress.put("id", new X0.a_2(1, "id", "INTEGER", null, true, 1));
        // Unlike the other tables, Address names its primary key plainly as id.
        _columnsAddress.put("proposalID", new X0.a_2(0, "proposalID", "INTEGER", null, true, 1));
        _columnsAddress.put("addressType", new X0.a_2(0, "addressType", "TEXT", null, false, 1));
        _columnsAddress.put("address1", new X0.a_2(0, "address1", "TEXT", null, false, 1));
        _columnsAddress.put("address2", new X0.a_2(0, "address2", "TEXT", null, false, 1));
        _columnsAddress.put("address3", new X0.a_2(0, "address3", "TEXT", null, false, 1));
        _columnsAddress.put("addressCountry", new X0.a_2(0, "addressCountry", "TEXT", null, false, 1));
        _columnsAddress.put("addressPin", new X0.a_2(0, "addressPin", "TEXT", null, false, 1));

        final HashSet<X0.b_2> _foreignKeysAddress = new HashSet<>(1);
        _foreignKeysAddress.add(new X0.b_2("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        final HashSet<d_2> _indicesAddress = new HashSet<>(1);
        _indicesAddress.add(new d_2("index_Address_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final e_2 _infoAddress = new e_2("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final e_2 _existingAddress = e_2.a(db, "Address");

        if (!_infoAddress.equals(_existingAddress)) {
            return new s_2(false, "Address(com.evmezo.creation_plan.roomDB.proposal.models.basicDetails.Address).\n"
                    + " Expected:\n" + _infoAddress + "\n"
                    + " Found:\n" + _existingAddress);
        }

        // ==================================================================
        // Validation for Husband Policy
        // ==================================================================
        final HashMap<String, X0.a_2> _columnsHPolicy = new HashMap<>(6);
        _columnsHPolicy.put("husbandPolicyId", new X0.a_2(1, "husbandPolicyId", "INTEGER", null, true, 1));
        _columnsHPolicy.put("proposalID", new X0.a_2(0, "proposalID", "INTEGER", null, true, 1));
        _columnsHPolicy.put("husbandPolicyNo", new X0.a_2(0, "husbandPolicyNo", "TEXT", null, false, 1));
        _columnsHPolicy.put("husbandPolicyBranch", new X0.a_2(0, "husbandPolicyBranch", "TEXT", null, false, 1));
        _columnsHPolicy.put("husbandPolicySumAssured", new X0.a_2(0, "husbandPolicySumAssured", "INTEGER", null, false, 1));
        _columnsHPolicy.put("husbandPolicyPlanTerm", new X0.a_2(0, "husbandPolicyPlanTerm", "TEXT", null, false, 1));

        final HashSet<X0.b_2> _foreignKeysHPolicy = new HashSet<>(1);
        // HusbandPolicy is the fourth table that cascades from proposals_table. It is also the
        // last table checked before validation succeeds.
        _foreignKeysHPolicy.add(new X0.b_2("proposals_table", "CASCADE", "NO ACTION", Arrays.asList("proposalID"), Arrays.asList("proposalID")));
        final HashSet<d_2> _indicesHPolicy = new HashSet<>(1);
        _indicesHPolicy.add(new d_2("index_HusbandPolicy_proposalID", false, Arrays.asList("proposalID"), Arrays.asList("ASC")));
        final e_2 _infoHPolicy = new e_2("HusbandPolicy", _columnsHPolicy, _foreignKeysHPolicy, _indicesHPolicy);
        final e_2 _existingHPolicy = e_2.a(db, "HusbandPolicy");

        if (!_infoHPolicy.equals(_existingHPolicy)) {
            return new s_2(false, "HusbandPolicy(com.evmezo.creation_plan.roomDB.proposal.models.policyDetails.HusbandPolicy).\n"
                    + " Expected:\n" + _infoHPolicy + "\n"
                    + " Found:\n" + _existingHPolicy);
        }

        // This point is reached only after all eight tables have matched their expected shape.
        return new s_2(true, null);
    }

    // ▸ Create all tables including indices
    @Override
    public void createAllTables(Z0.a_2 db) {
        // Each statement uses IF NOT EXISTS, so a table that is already present is left exactly as
        // it is, even if its columns differ. Any such difference is caught only by
        // onValidateSchema. Column names, types, NOT NULL flags, foreign keys and index names here
        // must match the expected descriptions there, character for character.
        db.h("CREATE TABLE IF NOT EXISTS `client_table` (`clientID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_prefix` TEXT, `client_name` TEXT, `client_dob` TEXT, `client_age` INTEGER, `client_designation` TEXT, `client_phone1` TEXT, `client_phone2` TEXT, `client_mail` TEXT, `client_address` TEXT, `client_notes` TEXT, `client_type` INTEGER)");
        db.h("CREATE TABLE IF NOT EXISTS `schedule_table` (`scheduleId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientID` INTEGER NOT NULL, `scheduleType` INTEGER NOT NULL, `scheduleTime` TEXT, `scheduleDate` TEXT, `scheduleCompleted` INTEGER NOT NULL)");
        db.h("CREATE TABLE IF NOT EXISTS `policy_table` (`policyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientId` INTEGER, `policyLa` TEXT, `policyProp` TEXT, `policyNo` TEXT, `policyMode` INTEGER, `planNo` INTEGER, `planName` TEXT, `policySa` INTEGER, `policyTerm` INTEGER, `policyPpt` INTEGER, `policyDoc` TEXT, `policyFup` TEXT, `policyType` INTEGER, `policyCirAdded` INTEGER, `policyCirSa` INTEGER, `policyTrAdded` INTEGER, `policyTrSa` INTEGER, `policyBasicPrem` INTEGER, `policyCondition` INTEGER, `policyLoanTaken` INTEGER, `policyLoanDate` TEXT, `policyLoanAmt` INTEGER)");
        // proposals_table is created before FamilyMemberTable, PreviousPolicy, Address and
        // HusbandPolicy, the four tables whose foreign keys reference it.
        db.h("CREATE TABLE IF NOT EXISTS `proposals_table` (`proposalID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientID` INTEGER NOT NULL, `lifeAssured` TEXT, `laSuffix` INTEGER NOT NULL, `laDob` TEXT, `laAge` INTEGER NOT NULL, `proposer` TEXT, `propSuffix` INTEGER NOT NULL, `propDob` TEXT, `propAge` INTEGER NOT NULL, `laPOB` TEXT, `mobileNo` TEXT, `emailID` TEXT, `genderIndex` INTEGER NOT NULL, `residentIndex` INTEGER NOT NULL, `stageCompleted` INTEGER NOT NULL, `nationality` TEXT, `residence` TEXT, `permanentAddressAdded` INTEGER, `form300` INTEGER, `planNo` INTEGER, `term` INTEGER, `ppt` INTEGER, `sumAssured` INTEGER, `termRider` INTEGER, `cirRider` INTEGER, `pwbRider` INTEGER, `abRider` INTEGER, `addbRider` INTEGER, `termSA` INTEGER, `cirSA` INTEGER, `abSA` INTEGER, `modeIndex` INTEGER, `aadhaar` TEXT, `pan` TEXT, `itAssesee` INTEGER, `education` TEXT, `occupation` TEXT, `annualIncome` INTEGER, `employer` TEXT, `serviceYear` INTEGER, `ageProofIndex` INTEGER, `accountNo` TEXT, `ifsc` TEXT, `bankAddress` TEXT, `accountTypeIndex` INTEGER, `armedForces` INTEGER, `armedWing` TEXT, `armedRank` TEXT, `armedMedDate` TEXT, `armedMedCat` TEXT, `sss` INTEGER, `sssPaCode` TEXT, `sssServicingBranch` TEXT, `sssPaAddress` TEXT, `height` INTEGER, `weight` INTEGER, `fatherName` TEXT, `motherName` TEXT, `married` INTEGER, `spouseName` TEXT, `nominee` TEXT, `nomineeAge` INTEGER, `nomineeRelation` TEXT, `appointeeName` TEXT, `appointeeAge` INTEGER, `appointeeRelation` TEXT, `husbandOccupation` TEXT, `husbandEmployer` TEXT, `husbandIncome` INTEGER, `husbandPoliciesCount` INTEGER, `passPortNumber` TEXT, `passportDateOfIssue` TEXT, `placeOfIssue` TEXT, `firstLeftDate` TEXT, `nextLeavingDate` TEXT, `policySentToAddress` TEXT, `tarunOption` INTEGER, `showPropDate` INTEGER, `showAcrDate` INTEGER, `showMhrDate` INTEGER, `stPropDate` TEXT, `stAcrDate` TEXT, `mhrDate` TEXT, `isAgtWitness` INTEGER, `witnessPlace` TEXT, `propFather` TEXT, `propMother` TEXT, `propPOB` TEXT, `propNationality` TEXT, `propResIndex` INTEGER, `isMarried` INTEGER, `propSpouseName` TEXT, `propEducation` TEXT, `propIdProofIndex` INTEGER, `propAgeProofIndex` INTEGER, `propRelationIndex` INTEGER, `propIdProofNo` TEXT, `propEmployer` TEXT, `propService` INTEGER, `propDuties` TEXT, `propIncome` TEXT, `isItAssessee` INTEGER, `propPan` TEXT, `isChildStudying` INTEGER, `childClass` TEXT, `strImage` TEXT, `propImg` TEXT)");
        // Each child table's index on proposalID is created right after the table itself. That
        // index is what the expected index set in onValidateSchema checks for.
        db.h("CREATE TABLE IF NOT EXISTS `FamilyMemberTable` (`familyMemberID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proposalID` INTEGER NOT NULL, `relationType` TEXT, `isAlive` INTEGER NOT NULL, `currentAge` INTEGER, `ageAtDeath` INTEGER, `causeOfDeath` TEXT, FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.h("CREATE INDEX IF NOT EXISTS `index_FamilyMemberTable_proposalID` ON `FamilyMemberTable` (`proposalID`)");
        // Here the primary key is declared as a separate PRIMARY KEY clause without AUTOINCREMENT,
        // unlike the inline AUTOINCREMENT keys of the other tables. Without AUTOINCREMENT, SQLite
        // may hand out the rowid of a deleted top row again.
        db.h("CREATE TABLE IF NOT EXISTS `PreviousPolicy` (`previousPolicyId` INTEGER NOT NULL, `proposalID` INTEGER NOT NULL, `ppPolicyNo` TEXT, `ppNameInsurer` TEXT, `ppPlanTerm` TEXT, `ppSumAssured` INTEGER, `ppTermRiderSA` INTEGER, `ppCirRiderSA` INTEGER, `ppAbSA` INTEGER, `ppDOC` TEXT, `ppRevivalDate` TEXT, `ppOrdinaryRates` INTEGER NOT NULL, `ppMedNonMed` INTEGER NOT NULL, `ppInForce` INTEGER NOT NULL, `ppFUP` TEXT, PRIMARY KEY(`previousPolicyId`), FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.h("CREATE INDEX IF NOT EXISTS `index_PreviousPolicy_proposalID` ON `PreviousPolicy` (`proposalID`)");
        db.h("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proposalID` INTEGER NOT NULL, `addressType` TEXT, `address1` TEXT, `address2` TEXT, `address3` TEXT, `addressCountry` TEXT, `addressPin` TEXT, FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.h("CREATE INDEX IF NOT EXISTS `index_Address_proposalID` ON `Address` (`proposalID`)");
        // The key is declared the same way as in PreviousPolicy, with no AUTOINCREMENT.
        db.h("CREATE TABLE IF NOT EXISTS `HusbandPolicy` (`husbandPolicyId` INTEGER NOT NULL, `proposalID` INTEGER NOT NULL, `husbandPolicyNo` TEXT, `husbandPolicyBranch` TEXT, `husbandPolicySumAssured` INTEGER, `husbandPolicyPlanTerm` TEXT, PRIMARY KEY(`husbandPolicyId`), FOREIGN KEY(`proposalID`) REFERENCES `proposals_table`(`proposalID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.h("CREATE INDEX IF NOT EXISTS `index_HusbandPolicy_proposalID` ON `HusbandPolicy` (`proposalID`)");
        // room_master_table is created here but is not in the dropAllTables list.
        db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, however often this method runs.
        // The stored hash belongs with the exact statements above.
        db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd052b2af067aaf8566267c3e33d9d88d')");
    }
}
