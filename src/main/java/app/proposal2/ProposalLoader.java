/*
 * Runs one prepared Room query against the store's database and maps the first result row into a
 * ProposalModal, returning null when the query yields no row. call() looks up every column index
 * by name before touching the row and copies the top-level values into locals. It then builds the
 * four nested step objects for policy, financial, personal and other details, each only when a
 * guard over its own columns finds something non-null. Everything is passed by position to the
 * ProposalModal constructor, and the id is set afterwards. The cursor is closed in a finally block
 * on every path, while the query object is released only from finalize().
 */
package app.proposal2;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Reads a single proposal row for the given query and maps it into a ProposalModal, filling each
 * embedded step group only when at least one of its columns holds a value. Each instance keeps its
 * query until it is garbage collected, so call() can run more than once against the same query.
 */
public final class ProposalLoader implements Callable {
    /**
     * Source of the database handle. call() reads store.database on each run rather than caching
     * it, so it always queries whatever database the store holds at that moment.
     */
    public final ProposalDaoImpl store;
    /**
     * The prepared statement that call() runs. Any arguments must already be bound before call()
     * runs, since nothing in this class binds them. It is shared by every call() on this instance
     * and handed back only in finalize().
     */
    public final RoomSQLiteQuery query;

    /**
     * Keeps both references as given, with no null checks. A null store or query shows up only
     * later, as a NullPointerException inside call() or finalize().
     */
    public ProposalLoader(ProposalDaoImpl store, RoomSQLiteQuery query) {
        super();
        this.store = store;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public ProposalModal call() throws Exception {
        // The null cancellation signal means the read cannot be cancelled from outside once it
        // starts. The cursor returned here is owned by this method, and nothing else may close it.
        Cursor cur = DBUtil.query(store.database, query, false, null);
        // The try opens as soon as the cursor exists, so every later step, including the index
        // lookups, is covered by the close in finally.
        try {
            // Every index is resolved by name before the row is read, so the order of the select
            // list does not matter, but each column named here must exist in the result.
            // getColumnIndexOrThrow throws IllegalArgumentException for the first one missing.
            // Adding a field to any of the mapped objects means adding both its lookup here and
            // its read below.
            int i_proposalID_c = CursorUtil.getColumnIndexOrThrow(cur, "proposalID");
            int i_clientID_c = CursorUtil.getColumnIndexOrThrow(cur, "clientID");
            int i_lifeAssured_c = CursorUtil.getColumnIndexOrThrow(cur, "lifeAssured");
            int i_laSuffix_c = CursorUtil.getColumnIndexOrThrow(cur, "laSuffix");
            int i_laDob_c = CursorUtil.getColumnIndexOrThrow(cur, "laDob");
            int i_laAge_c = CursorUtil.getColumnIndexOrThrow(cur, "laAge");
            int i_proposer_c = CursorUtil.getColumnIndexOrThrow(cur, "proposer");
            int i_propSuffix_c = CursorUtil.getColumnIndexOrThrow(cur, "propSuffix");
            int i_propDob_c = CursorUtil.getColumnIndexOrThrow(cur, "propDob");
            int i_propAge_c = CursorUtil.getColumnIndexOrThrow(cur, "propAge");
            int i_laPOB_c = CursorUtil.getColumnIndexOrThrow(cur, "laPOB");
            int i_mobileNo_c = CursorUtil.getColumnIndexOrThrow(cur, "mobileNo");
            int i_emailID_c = CursorUtil.getColumnIndexOrThrow(cur, "emailID");
            int i_genderIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "genderIndex");
            int i_residentIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "residentIndex");
            int i_stageCompleted_c = CursorUtil.getColumnIndexOrThrow(cur, "stageCompleted");
            int i_nationality_c = CursorUtil.getColumnIndexOrThrow(cur, "nationality");
            int i_residence_c = CursorUtil.getColumnIndexOrThrow(cur, "residence");
            int i_permanentAddressAdded_c = CursorUtil.getColumnIndexOrThrow(cur, "permanentAddressAdded");
            int i_form300_c = CursorUtil.getColumnIndexOrThrow(cur, "form300");
            int i_planNo_c = CursorUtil.getColumnIndexOrThrow(cur, "planNo");
            int i_term_c = CursorUtil.getColumnIndexOrThrow(cur, "term");
            int i_ppt_c = CursorUtil.getColumnIndexOrThrow(cur, "ppt");
            int i_sumAssured_c = CursorUtil.getColumnIndexOrThrow(cur, "sumAssured");
            int i_termRider_c = CursorUtil.getColumnIndexOrThrow(cur, "termRider");
            int i_cirRider_c = CursorUtil.getColumnIndexOrThrow(cur, "cirRider");
            int i_pwbRider_c = CursorUtil.getColumnIndexOrThrow(cur, "pwbRider");
            int i_abRider_c = CursorUtil.getColumnIndexOrThrow(cur, "abRider");
            int i_addbRider_c = CursorUtil.getColumnIndexOrThrow(cur, "addbRider");
            int i_termSA_c = CursorUtil.getColumnIndexOrThrow(cur, "termSA");
            int i_cirSA_c = CursorUtil.getColumnIndexOrThrow(cur, "cirSA");
            int i_abSA_c = CursorUtil.getColumnIndexOrThrow(cur, "abSA");
            int i_modeIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "modeIndex");
            int i_aadhaar_c = CursorUtil.getColumnIndexOrThrow(cur, "aadhaar");
            int i_pan_c = CursorUtil.getColumnIndexOrThrow(cur, "pan");
            int i_itAssesee_c = CursorUtil.getColumnIndexOrThrow(cur, "itAssesee");
            int i_education_c = CursorUtil.getColumnIndexOrThrow(cur, "education");
            int i_occupation_c = CursorUtil.getColumnIndexOrThrow(cur, "occupation");
            int i_annualIncome_c = CursorUtil.getColumnIndexOrThrow(cur, "annualIncome");
            int i_employer_c = CursorUtil.getColumnIndexOrThrow(cur, "employer");
            int i_serviceYear_c = CursorUtil.getColumnIndexOrThrow(cur, "serviceYear");
            int i_ageProofIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "ageProofIndex");
            int i_accountNo_c = CursorUtil.getColumnIndexOrThrow(cur, "accountNo");
            int i_ifsc_c = CursorUtil.getColumnIndexOrThrow(cur, "ifsc");
            int i_bankAddress_c = CursorUtil.getColumnIndexOrThrow(cur, "bankAddress");
            int i_accountTypeIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "accountTypeIndex");
            int i_armedForces_c = CursorUtil.getColumnIndexOrThrow(cur, "armedForces");
            int i_armedWing_c = CursorUtil.getColumnIndexOrThrow(cur, "armedWing");
            int i_armedRank_c = CursorUtil.getColumnIndexOrThrow(cur, "armedRank");
            int i_armedMedDate_c = CursorUtil.getColumnIndexOrThrow(cur, "armedMedDate");
            int i_armedMedCat_c = CursorUtil.getColumnIndexOrThrow(cur, "armedMedCat");
            int i_sss_c = CursorUtil.getColumnIndexOrThrow(cur, "sss");
            int i_sssPaCode_c = CursorUtil.getColumnIndexOrThrow(cur, "sssPaCode");
            int i_sssServicingBranch_c = CursorUtil.getColumnIndexOrThrow(cur, "sssServicingBranch");
            int i_sssPaAddress_c = CursorUtil.getColumnIndexOrThrow(cur, "sssPaAddress");
            int i_height_c = CursorUtil.getColumnIndexOrThrow(cur, "height");
            int i_weight_c = CursorUtil.getColumnIndexOrThrow(cur, "weight");
            int i_fatherName_c = CursorUtil.getColumnIndexOrThrow(cur, "fatherName");
            int i_motherName_c = CursorUtil.getColumnIndexOrThrow(cur, "motherName");
            int i_married_c = CursorUtil.getColumnIndexOrThrow(cur, "married");
            int i_spouseName_c = CursorUtil.getColumnIndexOrThrow(cur, "spouseName");
            int i_nominee_c = CursorUtil.getColumnIndexOrThrow(cur, "nominee");
            int i_nomineeAge_c = CursorUtil.getColumnIndexOrThrow(cur, "nomineeAge");
            int i_nomineeRelation_c = CursorUtil.getColumnIndexOrThrow(cur, "nomineeRelation");
            int i_appointeeName_c = CursorUtil.getColumnIndexOrThrow(cur, "appointeeName");
            int i_appointeeAge_c = CursorUtil.getColumnIndexOrThrow(cur, "appointeeAge");
            int i_appointeeRelation_c = CursorUtil.getColumnIndexOrThrow(cur, "appointeeRelation");
            int i_husbandOccupation_c = CursorUtil.getColumnIndexOrThrow(cur, "husbandOccupation");
            int i_husbandEmployer_c = CursorUtil.getColumnIndexOrThrow(cur, "husbandEmployer");
            int i_husbandIncome_c = CursorUtil.getColumnIndexOrThrow(cur, "husbandIncome");
            int i_husbandPoliciesCount_c = CursorUtil.getColumnIndexOrThrow(cur, "husbandPoliciesCount");
            int i_passPortNumber_c = CursorUtil.getColumnIndexOrThrow(cur, "passPortNumber");
            int i_passportDateOfIssue_c = CursorUtil.getColumnIndexOrThrow(cur, "passportDateOfIssue");
            int i_placeOfIssue_c = CursorUtil.getColumnIndexOrThrow(cur, "placeOfIssue");
            int i_firstLeftDate_c = CursorUtil.getColumnIndexOrThrow(cur, "firstLeftDate");
            int i_nextLeavingDate_c = CursorUtil.getColumnIndexOrThrow(cur, "nextLeavingDate");
            int i_policySentToAddress_c = CursorUtil.getColumnIndexOrThrow(cur, "policySentToAddress");
            int i_tarunOption_c = CursorUtil.getColumnIndexOrThrow(cur, "tarunOption");
            int i_showPropDate_c = CursorUtil.getColumnIndexOrThrow(cur, "showPropDate");
            int i_showAcrDate_c = CursorUtil.getColumnIndexOrThrow(cur, "showAcrDate");
            int i_showMhrDate_c = CursorUtil.getColumnIndexOrThrow(cur, "showMhrDate");
            int i_stPropDate_c = CursorUtil.getColumnIndexOrThrow(cur, "stPropDate");
            int i_stAcrDate_c = CursorUtil.getColumnIndexOrThrow(cur, "stAcrDate");
            int i_mhrDate_c = CursorUtil.getColumnIndexOrThrow(cur, "mhrDate");
            int i_isAgtWitness_c = CursorUtil.getColumnIndexOrThrow(cur, "isAgtWitness");
            int i_witnessPlace_c = CursorUtil.getColumnIndexOrThrow(cur, "witnessPlace");
            int i_propFather_c = CursorUtil.getColumnIndexOrThrow(cur, "propFather");
            int i_propMother_c = CursorUtil.getColumnIndexOrThrow(cur, "propMother");
            int i_propPOB_c = CursorUtil.getColumnIndexOrThrow(cur, "propPOB");
            int i_propNationality_c = CursorUtil.getColumnIndexOrThrow(cur, "propNationality");
            int i_propResIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "propResIndex");
            int i_isMarried_c = CursorUtil.getColumnIndexOrThrow(cur, "isMarried");
            int i_propSpouseName_c = CursorUtil.getColumnIndexOrThrow(cur, "propSpouseName");
            int i_propEducation_c = CursorUtil.getColumnIndexOrThrow(cur, "propEducation");
            int i_propIdProofIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "propIdProofIndex");
            int i_propAgeProofIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "propAgeProofIndex");
            int i_propRelationIndex_c = CursorUtil.getColumnIndexOrThrow(cur, "propRelationIndex");
            int i_propIdProofNo_c = CursorUtil.getColumnIndexOrThrow(cur, "propIdProofNo");
            int i_propEmployer_c = CursorUtil.getColumnIndexOrThrow(cur, "propEmployer");
            int i_propService_c = CursorUtil.getColumnIndexOrThrow(cur, "propService");
            int i_propDuties_c = CursorUtil.getColumnIndexOrThrow(cur, "propDuties");
            int i_propIncome_c = CursorUtil.getColumnIndexOrThrow(cur, "propIncome");
            int i_isItAssessee_c = CursorUtil.getColumnIndexOrThrow(cur, "isItAssessee");
            int i_propPan_c = CursorUtil.getColumnIndexOrThrow(cur, "propPan");
            int i_isChildStudying_c = CursorUtil.getColumnIndexOrThrow(cur, "isChildStudying");
            int i_childClass_c = CursorUtil.getColumnIndexOrThrow(cur, "childClass");
            int i_strImage_c = CursorUtil.getColumnIndexOrThrow(cur, "strImage");
            int i_propImg_c = CursorUtil.getColumnIndexOrThrow(cur, "propImg");
            // Stays null when the cursor has no row, and that null is what call() returns.
            ProposalModal _result = null;
            // moveToFirst() is false for an empty result, which skips all mapping. When the query
            // matches several rows, only the first is read and the rest are ignored without error.
            if (cur.moveToFirst()) {
                final int tmpClientID;
                final String tmpLifeAssured;
                final int tmpLaSuffix;
                final String tmpLaDob;
                final int tmpLaAge;
                final String tmpProposer;
                final int tmpPropSuffix;
                final String tmpPropDob;
                final int tmpPropAge;
                final String tmpLaPOB;
                final String tmpMobileNo;
                final String tmpEmailID;
                final int tmpGenderIndex;
                final int tmpResidentIndex;
                // Primitive int columns such as clientID, laSuffix and laAge are read without an
                // isNull check, so a SQL NULL here does not survive as null. What getInt returns
                // for a null column is left to the Cursor implementation. The text columns between
                // them use the isNull check and keep null as null.
                tmpClientID = cur.getInt(i_clientID_c);
                tmpLifeAssured = cur.isNull(i_lifeAssured_c) ? null : cur.getString(i_lifeAssured_c);
                tmpLaSuffix = cur.getInt(i_laSuffix_c);
                tmpLaDob = cur.isNull(i_laDob_c) ? null : cur.getString(i_laDob_c);
                tmpLaAge = cur.getInt(i_laAge_c);
                tmpProposer = cur.isNull(i_proposer_c) ? null : cur.getString(i_proposer_c);
                tmpPropSuffix = cur.getInt(i_propSuffix_c);
                tmpPropDob = cur.isNull(i_propDob_c) ? null : cur.getString(i_propDob_c);
                tmpPropAge = cur.getInt(i_propAge_c);
                tmpLaPOB = cur.isNull(i_laPOB_c) ? null : cur.getString(i_laPOB_c);
                tmpMobileNo = cur.isNull(i_mobileNo_c) ? null : cur.getString(i_mobileNo_c);
                tmpEmailID = cur.isNull(i_emailID_c) ? null : cur.getString(i_emailID_c);
                // genderIndex and residentIndex are passed on as raw ints with no range check, so
                // any stored integer reaches ProposalModal unchanged.
                tmpGenderIndex = cur.getInt(i_genderIndex_c);
                tmpResidentIndex = cur.getInt(i_residentIndex_c);
                final int _tmpStageCompleted;
                _tmpStageCompleted = cur.getInt(i_stageCompleted_c);
                final String _tmpNationality;
                if (cur.isNull(i_nationality_c)) {
                    _tmpNationality = null;
                } else {
                    _tmpNationality = cur.getString(i_nationality_c);
                }
                final String _tmpResidence;
                if (cur.isNull(i_residence_c)) {
                    _tmpResidence = null;
                } else {
                    _tmpResidence = cur.getString(i_residence_c);
                }
                // permanentAddressAdded and form300 are the only top-level columns read as a
                // nullable Integer, so they can keep three states: unset, false and true. The read
                // first checks isNull and only then fetches the number, which is converted in the
                // next step.
                final Integer _tmpPermanentAddressAdded;
                if (cur.isNull(i_permanentAddressAdded_c)) {
                    _tmpPermanentAddressAdded = null;
                } else {
                    _tmpPermanentAddressAdded = cur.getInt(i_permanentAddressAdded_c);
                }
                // Worked example: a stored 0 gives false, 1 gives true, and any other non-zero
                // number such as 2 or -1 also gives true. A SQL NULL skips the conversion and
                // stays null rather than turning into false.
                final Boolean _tmpPermanentAddressAdded_1;
                if (_tmpPermanentAddressAdded == null) {
                    _tmpPermanentAddressAdded_1 = null;
                } else {
                    _tmpPermanentAddressAdded_1 = _tmpPermanentAddressAdded != 0;
                }
                final Integer _tmpForm300;
                if (cur.isNull(i_form300_c)) {
                    _tmpForm300 = null;
                } else {
                    _tmpForm300 = cur.getInt(i_form300_c);
                }
                final Boolean _tmpPolicyForm300;
                if (_tmpForm300 == null) {
                    _tmpPolicyForm300 = null;
                } else {
                    _tmpPolicyForm300 = _tmpForm300 != 0;
                }
                // Each embedded group is left null when all of its columns are null
                final StepPolicyDetails _tmpPlan;
                // The guard needs every one of the thirteen plan columns to be NULL for the group
                // to be null. Example: if only term holds 20 and every other plan column is NULL,
                // the test fails and a StepPolicyDetails is built with term 20. Its other twelve
                // fields take whatever getInt or getLong returns for a NULL column. A column added
                // to StepPolicyDetails must also be added to this test, or a row holding only that
                // new value would yield a null plan.
                if (cur.isNull(i_planNo_c) && cur.isNull(i_term_c) && cur.isNull(i_ppt_c)
                        && cur.isNull(i_sumAssured_c) && cur.isNull(i_termRider_c) && cur.isNull(i_cirRider_c)
                        && cur.isNull(i_pwbRider_c) && cur.isNull(i_abRider_c) && cur.isNull(i_addbRider_c)
                        && cur.isNull(i_termSA_c) && cur.isNull(i_cirSA_c) && cur.isNull(i_abSA_c)
                        && cur.isNull(i_modeIndex_c)) {
                    _tmpPlan = null;
                } else {
                    final int _tmpPlanNo;
                    // Inside a built group the numeric fields have no per-column null check,
                    // because the step constructor takes primitives. A NULL in one of these
                    // columns can therefore be detected only at group level, by the guard above.
                    _tmpPlanNo = cur.getInt(i_planNo_c);
                    final int _tmpTerm;
                    _tmpTerm = cur.getInt(i_term_c);
                    final int _tmpPpt;
                    _tmpPpt = cur.getInt(i_ppt_c);
                    final int _tmpSumAssured;
                    _tmpSumAssured = cur.getInt(i_sumAssured_c);
                    final boolean _tmpTermRider;
                    // Rider flags are stored as integers, and any non-zero value counts as
                    // selected: 1 and -1 both give true, and 0 gives false.
                    _tmpTermRider = cur.getInt(i_termRider_c) != 0;
                    final boolean _tmpCirRider;
                    _tmpCirRider = cur.getInt(i_cirRider_c) != 0;
                    final boolean _tmpPwbRider;
                    _tmpPwbRider = cur.getInt(i_pwbRider_c) != 0;
                    final boolean _tmpAbRider;
                    _tmpAbRider = cur.getInt(i_abRider_c) != 0;
                    final boolean _tmpAddbRider;
                    _tmpAddbRider = cur.getInt(i_addbRider_c) != 0;
                    final long _tmpTermSA;
                    // The three rider sums are read as long, whereas sumAssured is read as int.
                    // Changing either column's type means changing both this read and the matching
                    // StepPolicyDetails parameter.
                    _tmpTermSA = cur.getLong(i_termSA_c);
                    final long _tmpCirSA;
                    _tmpCirSA = cur.getLong(i_cirSA_c);
                    final long _tmpAbSA;
                    _tmpAbSA = cur.getLong(i_abSA_c);
                    final int _tmpModeIndex;
                    _tmpModeIndex = cur.getInt(i_modeIndex_c);
                    // Arguments go in by position, so their order here must match the
                    // StepPolicyDetails constructor parameter for parameter. Swapping two values
                    // of the same type, such as term and ppt, would still compile and store them
                    // in the wrong fields.
                    _tmpPlan = new StepPolicyDetails(_tmpPlanNo, _tmpTerm, _tmpPpt, _tmpSumAssured, _tmpTermRider,
                            _tmpCirRider, _tmpPwbRider, _tmpAbRider, _tmpAddbRider, _tmpTermSA, _tmpCirSA, _tmpAbSA,
                            _tmpModeIndex);
                }
                final StepFinancialDetails _tmpFinancialDetails;
                // All twenty-two financial columns must be NULL for the group to be null. Example:
                // a row with only ifsc set yields a StepFinancialDetails whose text fields are
                // null apart from ifsc, and whose flags and numbers come from getInt or getLong on
                // NULL columns.
                if (cur.isNull(i_aadhaar_c) && cur.isNull(i_pan_c) && cur.isNull(i_itAssesee_c)
                        && cur.isNull(i_education_c) && cur.isNull(i_occupation_c) && cur.isNull(i_annualIncome_c)
                        && cur.isNull(i_employer_c) && cur.isNull(i_serviceYear_c) && cur.isNull(i_ageProofIndex_c)
                        && cur.isNull(i_accountNo_c) && cur.isNull(i_ifsc_c) && cur.isNull(i_bankAddress_c)
                        && cur.isNull(i_accountTypeIndex_c) && cur.isNull(i_armedForces_c) && cur.isNull(i_armedWing_c)
                        && cur.isNull(i_armedRank_c) && cur.isNull(i_armedMedDate_c) && cur.isNull(i_armedMedCat_c)
                        && cur.isNull(i_sss_c) && cur.isNull(i_sssPaCode_c) && cur.isNull(i_sssServicingBranch_c)
                        && cur.isNull(i_sssPaAddress_c)) {
                    _tmpFinancialDetails = null;
                } else {
                    // Text fields in this group keep SQL NULL as null one by one. Within a built
                    // group a missing aadhaar or pan can still be detected by callers, unlike the
                    // numeric and flag fields.
                    final String _tmpAadhaar;
                    if (cur.isNull(i_aadhaar_c)) {
                        _tmpAadhaar = null;
                    } else {
                        _tmpAadhaar = cur.getString(i_aadhaar_c);
                    }
                    final String _tmpPan;
                    if (cur.isNull(i_pan_c)) {
                        _tmpPan = null;
                    } else {
                        _tmpPan = cur.getString(i_pan_c);
                    }
                    final boolean _tmpItAssesee;
                    // itAssesee, armedForces and sss are plain booleans: a stored 0 is false and
                    // any other integer is true. Once the group exists, a NULL column has no
                    // separate state.
                    _tmpItAssesee = cur.getInt(i_itAssesee_c) != 0;
                    final String _tmpEducation;
                    if (cur.isNull(i_education_c)) {
                        _tmpEducation = null;
                    } else {
                        _tmpEducation = cur.getString(i_education_c);
                    }
                    final String _tmpOccupation;
                    if (cur.isNull(i_occupation_c)) {
                        _tmpOccupation = null;
                    } else {
                        _tmpOccupation = cur.getString(i_occupation_c);
                    }
                    final long _tmpAnnualIncome;
                    // annualIncome is read as long, while serviceYear, ageProofIndex and
                    // accountTypeIndex below are read as int, each without a null check.
                    _tmpAnnualIncome = cur.getLong(i_annualIncome_c);
                    final String _tmpEmployer;
                    if (cur.isNull(i_employer_c)) {
                        _tmpEmployer = null;
                    } else {
                        _tmpEmployer = cur.getString(i_employer_c);
                    }
                    final int _tmpServiceYear;
                    _tmpServiceYear = cur.getInt(i_serviceYear_c);
                    final int _tmpAgeProofIndex;
                    _tmpAgeProofIndex = cur.getInt(i_ageProofIndex_c);
                    final String _tmpAccountNo;
                    if (cur.isNull(i_accountNo_c)) {
                        _tmpAccountNo = null;
                    } else {
                        _tmpAccountNo = cur.getString(i_accountNo_c);
                    }
                    final String _tmpIfsc;
                    if (cur.isNull(i_ifsc_c)) {
                        _tmpIfsc = null;
                    } else {
                        _tmpIfsc = cur.getString(i_ifsc_c);
                    }
                    final String _tmpBankAddress;
                    if (cur.isNull(i_bankAddress_c)) {
                        _tmpBankAddress = null;
                    } else {
                        _tmpBankAddress = cur.getString(i_bankAddress_c);
                    }
                    final int _tmpAccountTypeIndex;
                    _tmpAccountTypeIndex = cur.getInt(i_accountTypeIndex_c);
                    final boolean _tmpArmedForces;
                    _tmpArmedForces = cur.getInt(i_armedForces_c) != 0;
                    final String _tmpArmedWing;
                    if (cur.isNull(i_armedWing_c)) {
                        _tmpArmedWing = null;
                    } else {
                        _tmpArmedWing = cur.getString(i_armedWing_c);
                    }
                    final String _tmpArmedRank;
                    if (cur.isNull(i_armedRank_c)) {
                        _tmpArmedRank = null;
                    } else {
                        _tmpArmedRank = cur.getString(i_armedRank_c);
                    }
                    final String _tmpArmedMedDate;
                    if (cur.isNull(i_armedMedDate_c)) {
                        _tmpArmedMedDate = null;
                    } else {
                        _tmpArmedMedDate = cur.getString(i_armedMedDate_c);
                    }
                    final String _tmpArmedMedCat;
                    if (cur.isNull(i_armedMedCat_c)) {
                        _tmpArmedMedCat = null;
                    } else {
                        _tmpArmedMedCat = cur.getString(i_armedMedCat_c);
                    }
                    final boolean _tmpSss;
                    _tmpSss = cur.getInt(i_sss_c) != 0;
                    final String _tmpSssPaCode;
                    if (cur.isNull(i_sssPaCode_c)) {
                        _tmpSssPaCode = null;
                    } else {
                        _tmpSssPaCode = cur.getString(i_sssPaCode_c);
                    }
                    final String _tmpSssServicingBranch;
                    if (cur.isNull(i_sssServicingBranch_c)) {
                        _tmpSssServicingBranch = null;
                    } else {
                        _tmpSssServicingBranch = cur.getString(i_sssServicingBranch_c);
                    }
                    final String _tmpSssPaAddress;
                    if (cur.isNull(i_sssPaAddress_c)) {
                        _tmpSssPaAddress = null;
                    } else {
                        _tmpSssPaAddress = cur.getString(i_sssPaAddress_c);
                    }
                    // Positional, like the plan constructor. With many adjacent String parameters,
                    // such as accountNo, ifsc, bankAddress and then the armed and sss text fields,
                    // a reordering would compile and misplace values, so the order must track
                    // StepFinancialDetails exactly.
                    _tmpFinancialDetails = new StepFinancialDetails(_tmpAadhaar, _tmpPan, _tmpItAssesee, _tmpEducation,
                            _tmpOccupation, _tmpAnnualIncome, _tmpEmployer, _tmpServiceYear, _tmpAgeProofIndex,
                            _tmpAccountNo, _tmpIfsc, _tmpBankAddress, _tmpAccountTypeIndex, _tmpArmedForces,
                            _tmpArmedWing, _tmpArmedRank, _tmpArmedMedDate, _tmpArmedMedCat, _tmpSss, _tmpSssPaCode,
                            _tmpSssServicingBranch, _tmpSssPaAddress);
                }
                final StepPersonalDetails _tmpPersonalDetails;
                // The group is null only when all twelve personal columns are NULL. Example: a row
                // with only nominee set produces a StepPersonalDetails whose height and weight
                // come from getInt on NULL columns and whose married flag is decoded from a NULL
                // married column.
                if (cur.isNull(i_height_c) && cur.isNull(i_weight_c) && cur.isNull(i_fatherName_c)
                        && cur.isNull(i_motherName_c) && cur.isNull(i_married_c) && cur.isNull(i_spouseName_c)
                        && cur.isNull(i_nominee_c) && cur.isNull(i_nomineeAge_c) && cur.isNull(i_nomineeRelation_c)
                        && cur.isNull(i_appointeeName_c) && cur.isNull(i_appointeeAge_c)
                        && cur.isNull(i_appointeeRelation_c)) {
                    _tmpPersonalDetails = null;
                } else {
                    final int _tmpHeight;
                    _tmpHeight = cur.getInt(i_height_c);
                    final int _tmpWeight;
                    _tmpWeight = cur.getInt(i_weight_c);
                    final String _tmpFatherName;
                    if (cur.isNull(i_fatherName_c)) {
                        _tmpFatherName = null;
                    } else {
                        _tmpFatherName = cur.getString(i_fatherName_c);
                    }
                    final String _tmpMotherName;
                    if (cur.isNull(i_motherName_c)) {
                        _tmpMotherName = null;
                    } else {
                        _tmpMotherName = cur.getString(i_motherName_c);
                    }
                    final boolean _tmpMarried;
                    final int _tmp;
                    // married goes through an int temporary and then the same non-zero-is-true
                    // rule as the rider flags. It is a separate column from isMarried, which feeds
                    // StepOtherDetails.
                    _tmp = cur.getInt(i_married_c);
                    _tmpMarried = _tmp != 0;
                    final String _tmpSpouseName;
                    if (cur.isNull(i_spouseName_c)) {
                        _tmpSpouseName = null;
                    } else {
                        _tmpSpouseName = cur.getString(i_spouseName_c);
                    }
                    final String _tmpNominee;
                    if (cur.isNull(i_nominee_c)) {
                        _tmpNominee = null;
                    } else {
                        _tmpNominee = cur.getString(i_nominee_c);
                    }
                    final int _tmpNomineeAge;
                    _tmpNomineeAge = cur.getInt(i_nomineeAge_c);
                    final String _tmpNomineeRelation;
                    if (cur.isNull(i_nomineeRelation_c)) {
                        _tmpNomineeRelation = null;
                    } else {
                        _tmpNomineeRelation = cur.getString(i_nomineeRelation_c);
                    }
                    final String _tmpAppointeeName;
                    if (cur.isNull(i_appointeeName_c)) {
                        _tmpAppointeeName = null;
                    } else {
                        _tmpAppointeeName = cur.getString(i_appointeeName_c);
                    }
                    final int _tmpAppointeeAge;
                    _tmpAppointeeAge = cur.getInt(i_appointeeAge_c);
                    final String _tmpAppointeeRelation;
                    if (cur.isNull(i_appointeeRelation_c)) {
                        _tmpAppointeeRelation = null;
                    } else {
                        _tmpAppointeeRelation = cur.getString(i_appointeeRelation_c);
                    }
                    // Positional constructor call. The father, mother, spouse, nominee and
                    // appointee names are all Strings in nearby slots, so their order must follow
                    // StepPersonalDetails exactly.
                    _tmpPersonalDetails = new StepPersonalDetails(_tmpHeight, _tmpWeight, _tmpFatherName,
                            _tmpMotherName, _tmpMarried, _tmpSpouseName, _tmpNominee, _tmpNomineeAge,
                            _tmpNomineeRelation, _tmpAppointeeName, _tmpAppointeeAge, _tmpAppointeeRelation);
                }
                // Starts at null, and its guard is the negated form of the other groups' test. By
                // De Morgan, "any of the 41 columns is not NULL" is the same condition as "not all
                // of them are NULL", so this group follows the same rule, with null as the
                // fall-through case.
                StepOtherDetails _tmpOtherDetails = null;
                if (!cur.isNull(i_husbandOccupation_c) || !cur.isNull(i_husbandEmployer_c)
                        || !cur.isNull(i_husbandIncome_c) || !cur.isNull(i_husbandPoliciesCount_c)
                        || !cur.isNull(i_passPortNumber_c) || !cur.isNull(i_passportDateOfIssue_c)
                        || !cur.isNull(i_placeOfIssue_c) || !cur.isNull(i_firstLeftDate_c)
                        || !cur.isNull(i_nextLeavingDate_c) || !cur.isNull(i_policySentToAddress_c)
                        || !cur.isNull(i_tarunOption_c) || !cur.isNull(i_showPropDate_c)
                        || !cur.isNull(i_showAcrDate_c) || !cur.isNull(i_showMhrDate_c)
                        || !cur.isNull(i_stPropDate_c) || !cur.isNull(i_stAcrDate_c)
                        || !cur.isNull(i_mhrDate_c) || !cur.isNull(i_isAgtWitness_c)
                        || !cur.isNull(i_witnessPlace_c) || !cur.isNull(i_propFather_c)
                        || !cur.isNull(i_propMother_c) || !cur.isNull(i_propPOB_c)
                        || !cur.isNull(i_propNationality_c) || !cur.isNull(i_propResIndex_c)
                        || !cur.isNull(i_isMarried_c) || !cur.isNull(i_propSpouseName_c)
                        || !cur.isNull(i_propEducation_c) || !cur.isNull(i_propIdProofIndex_c)
                        || !cur.isNull(i_propAgeProofIndex_c) || !cur.isNull(i_propRelationIndex_c)
                        || !cur.isNull(i_propIdProofNo_c) || !cur.isNull(i_propEmployer_c)
                        || !cur.isNull(i_propService_c) || !cur.isNull(i_propDuties_c)
                        || !cur.isNull(i_propIncome_c) || !cur.isNull(i_isItAssessee_c)
                        || !cur.isNull(i_propPan_c) || !cur.isNull(i_isChildStudying_c)
                        || !cur.isNull(i_childClass_c) || !cur.isNull(i_strImage_c)
                        || !cur.isNull(i_propImg_c)) {
                    final String _tmpHusbandOccupation;
                    if (cur.isNull(i_husbandOccupation_c)) {
                        _tmpHusbandOccupation = null;
                    } else {
                        _tmpHusbandOccupation = cur.getString(i_husbandOccupation_c);
                    }
                    final String _tmpHusbandEmployer;
                    if (cur.isNull(i_husbandEmployer_c)) {
                        _tmpHusbandEmployer = null;
                    } else {
                        _tmpHusbandEmployer = cur.getString(i_husbandEmployer_c);
                    }
                    final long _tmpHusbandIncome;
                    // husbandIncome is read as long and husbandPoliciesCount as int, both without
                    // null checks. When the group exists only because some other column is set,
                    // these two carry whatever getLong or getInt returns for NULL.
                    _tmpHusbandIncome = cur.getLong(i_husbandIncome_c);
                    final int _tmpHusbandPoliciesCount;
                    _tmpHusbandPoliciesCount = cur.getInt(i_husbandPoliciesCount_c);
                    final String _tmpPassPortNumber;
                    if (cur.isNull(i_passPortNumber_c)) {
                        _tmpPassPortNumber = null;
                    } else {
                        _tmpPassPortNumber = cur.getString(i_passPortNumber_c);
                    }
                    final String _tmpPassportDateOfIssue;
                    if (cur.isNull(i_passportDateOfIssue_c)) {
                        _tmpPassportDateOfIssue = null;
                    } else {
                        _tmpPassportDateOfIssue = cur.getString(i_passportDateOfIssue_c);
                    }
                    final String _tmpPlaceOfIssue;
                    if (cur.isNull(i_placeOfIssue_c)) {
                        _tmpPlaceOfIssue = null;
                    } else {
                        _tmpPlaceOfIssue = cur.getString(i_placeOfIssue_c);
                    }
                    final String _tmpFirstLeftDate;
                    if (cur.isNull(i_firstLeftDate_c)) {
                        _tmpFirstLeftDate = null;
                    } else {
                        _tmpFirstLeftDate = cur.getString(i_firstLeftDate_c);
                    }
                    final String _tmpNextLeavingDate;
                    if (cur.isNull(i_nextLeavingDate_c)) {
                        _tmpNextLeavingDate = null;
                    } else {
                        _tmpNextLeavingDate = cur.getString(i_nextLeavingDate_c);
                    }
                    final String _tmpPolicySentToAddress;
                    if (cur.isNull(i_policySentToAddress_c)) {
                        _tmpPolicySentToAddress = null;
                    } else {
                        _tmpPolicySentToAddress = cur.getString(i_policySentToAddress_c);
                    }
                    final int _tmpTarunOption;
                    // tarunOption is stored as an int rather than a boolean, so the raw number is
                    // passed on and may hold values other than 0 and 1.
                    _tmpTarunOption = cur.getInt(i_tarunOption_c);
                    // The three show flags, isAgtWitness, isMarried, isItAssessee and
                    // isChildStudying all go through an int temporary and the non-zero-is-true
                    // rule: 1 gives true and 0 gives false.
                    final boolean _tmpShowPropDate;
                    final int _tmp_1;
                    _tmp_1 = cur.getInt(i_showPropDate_c);
                    _tmpShowPropDate = _tmp_1 != 0;
                    final boolean _tmpShowAcrDate;
                    final int _tmp_2;
                    _tmp_2 = cur.getInt(i_showAcrDate_c);
                    _tmpShowAcrDate = _tmp_2 != 0;
                    final boolean _tmpShowMhrDate;
                    final int _tmp_3;
                    _tmp_3 = cur.getInt(i_showMhrDate_c);
                    _tmpShowMhrDate = _tmp_3 != 0;
                    // stPropDate, stAcrDate and mhrDate are taken as text with no parsing, so
                    // whatever format was stored comes back unchanged, and a malformed date cannot
                    // fail here.
                    final String _tmpStPropDate;
                    if (cur.isNull(i_stPropDate_c)) {
                        _tmpStPropDate = null;
                    } else {
                        _tmpStPropDate = cur.getString(i_stPropDate_c);
                    }
                    final String _tmpStAcrDate;
                    if (cur.isNull(i_stAcrDate_c)) {
                        _tmpStAcrDate = null;
                    } else {
                        _tmpStAcrDate = cur.getString(i_stAcrDate_c);
                    }
                    final String _tmpMhrDate;
                    if (cur.isNull(i_mhrDate_c)) {
                        _tmpMhrDate = null;
                    } else {
                        _tmpMhrDate = cur.getString(i_mhrDate_c);
                    }
                    final boolean _tmpIsAgtWitness;
                    final int _tmp_4;
                    _tmp_4 = cur.getInt(i_isAgtWitness_c);
                    _tmpIsAgtWitness = _tmp_4 != 0;
                    final String _tmpWitnessPlace;
                    if (cur.isNull(i_witnessPlace_c)) {
                        _tmpWitnessPlace = null;
                    } else {
                        _tmpWitnessPlace = cur.getString(i_witnessPlace_c);
                    }
                    final String _tmpPropFather;
                    if (cur.isNull(i_propFather_c)) {
                        _tmpPropFather = null;
                    } else {
                        _tmpPropFather = cur.getString(i_propFather_c);
                    }
                    final String _tmpPropMother;
                    if (cur.isNull(i_propMother_c)) {
                        _tmpPropMother = null;
                    } else {
                        _tmpPropMother = cur.getString(i_propMother_c);
                    }
                    final String _tmpPropPOB;
                    if (cur.isNull(i_propPOB_c)) {
                        _tmpPropPOB = null;
                    } else {
                        _tmpPropPOB = cur.getString(i_propPOB_c);
                    }
                    final String _tmpPropNationality;
                    if (cur.isNull(i_propNationality_c)) {
                        _tmpPropNationality = null;
                    } else {
                        _tmpPropNationality = cur.getString(i_propNationality_c);
                    }
                    // The index-style ints here and below, propResIndex, propIdProofIndex,
                    // propAgeProofIndex, propRelationIndex and propService, are passed on as raw
                    // numbers. Nothing in this method checks their range, so any stored integer
                    // reaches StepOtherDetails unchanged.
                    final int _tmpPropResIndex;
                    _tmpPropResIndex = cur.getInt(i_propResIndex_c);
                    final boolean _tmpIsMarried;
                    final int _tmp_5;
                    _tmp_5 = cur.getInt(i_isMarried_c);
                    _tmpIsMarried = _tmp_5 != 0;
                    final String _tmpPropSpouseName;
                    if (cur.isNull(i_propSpouseName_c)) {
                        _tmpPropSpouseName = null;
                    } else {
                        _tmpPropSpouseName = cur.getString(i_propSpouseName_c);
                    }
                    final String _tmpPropEducation;
                    if (cur.isNull(i_propEducation_c)) {
                        _tmpPropEducation = null;
                    } else {
                        _tmpPropEducation = cur.getString(i_propEducation_c);
                    }
                    final int _tmpPropIdProofIndex;
                    _tmpPropIdProofIndex = cur.getInt(i_propIdProofIndex_c);
                    final int _tmpPropAgeProofIndex;
                    _tmpPropAgeProofIndex = cur.getInt(i_propAgeProofIndex_c);
                    final int _tmpPropRelationIndex;
                    _tmpPropRelationIndex = cur.getInt(i_propRelationIndex_c);
                    final String _tmpPropIdProofNo;
                    if (cur.isNull(i_propIdProofNo_c)) {
                        _tmpPropIdProofNo = null;
                    } else {
                        _tmpPropIdProofNo = cur.getString(i_propIdProofNo_c);
                    }
                    final String _tmpPropEmployer;
                    if (cur.isNull(i_propEmployer_c)) {
                        _tmpPropEmployer = null;
                    } else {
                        _tmpPropEmployer = cur.getString(i_propEmployer_c);
                    }
                    final int _tmpPropService;
                    _tmpPropService = cur.getInt(i_propService_c);
                    final String _tmpPropDuties;
                    if (cur.isNull(i_propDuties_c)) {
                        _tmpPropDuties = null;
                    } else {
                        _tmpPropDuties = cur.getString(i_propDuties_c);
                    }
                    // propIncome is read as a String, while husbandIncome above is a long. A
                    // number stored in this column comes back through getString as its text form.
                    final String _tmpPropIncome;
                    if (cur.isNull(i_propIncome_c)) {
                        _tmpPropIncome = null;
                    } else {
                        _tmpPropIncome = cur.getString(i_propIncome_c);
                    }
                    final boolean _tmpIsItAssessee;
                    final int _tmp_6;
                    _tmp_6 = cur.getInt(i_isItAssessee_c);
                    _tmpIsItAssessee = _tmp_6 != 0;
                    final String _tmpPropPan;
                    if (cur.isNull(i_propPan_c)) {
                        _tmpPropPan = null;
                    } else {
                        _tmpPropPan = cur.getString(i_propPan_c);
                    }
                    final boolean _tmpIsChildStudying;
                    final int _tmp_7;
                    _tmp_7 = cur.getInt(i_isChildStudying_c);
                    _tmpIsChildStudying = _tmp_7 != 0;
                    final String _tmpChildClass;
                    if (cur.isNull(i_childClass_c)) {
                        _tmpChildClass = null;
                    } else {
                        _tmpChildClass = cur.getString(i_childClass_c);
                    }
                    // strImage and propImg are read as text and are also part of the guard. A row
                    // whose only non-null value is one of these strings still produces a
                    // StepOtherDetails, with every other field null or taken from a NULL read.
                    final String _tmpStrImage;
                    if (cur.isNull(i_strImage_c)) {
                        _tmpStrImage = null;
                    } else {
                        _tmpStrImage = cur.getString(i_strImage_c);
                    }
                    final String _tmpPropImg;
                    if (cur.isNull(i_propImg_c)) {
                        _tmpPropImg = null;
                    } else {
                        _tmpPropImg = cur.getString(i_propImg_c);
                    }
                    // Forty-one positional arguments, with long runs of Strings and booleans next
                    // to each other, such as the three show flags. Any reordering or insertion in
                    // StepOtherDetails must be mirrored here exactly, or values land in the wrong
                    // fields without a compile error.
                    _tmpOtherDetails = new StepOtherDetails(_tmpHusbandOccupation, _tmpHusbandEmployer,
                            _tmpHusbandIncome, _tmpHusbandPoliciesCount, _tmpPassPortNumber, _tmpPassportDateOfIssue,
                            _tmpPlaceOfIssue, _tmpFirstLeftDate, _tmpNextLeavingDate, _tmpPolicySentToAddress,
                            _tmpTarunOption, _tmpShowPropDate, _tmpShowAcrDate, _tmpShowMhrDate, _tmpStPropDate,
                            _tmpStAcrDate, _tmpMhrDate, _tmpIsAgtWitness, _tmpWitnessPlace, _tmpPropFather,
                            _tmpPropMother, _tmpPropPOB, _tmpPropNationality, _tmpPropResIndex, _tmpIsMarried,
                            _tmpPropSpouseName, _tmpPropEducation, _tmpPropIdProofIndex, _tmpPropAgeProofIndex,
                            _tmpPropRelationIndex, _tmpPropIdProofNo, _tmpPropEmployer, _tmpPropService,
                            _tmpPropDuties, _tmpPropIncome, _tmpIsItAssessee, _tmpPropPan, _tmpIsChildStudying,
                            _tmpChildClass, _tmpStrImage, _tmpPropImg);
                }
                // The record constructor takes its arguments by position, in an order that must
                // match ProposalModal. The three-state Booleans are passed rather than the raw
                // Integers they came from. Any step group may be null.
                _result = new app.proposal2.ProposalModal(tmpClientID,tmpLifeAssured,tmpLaSuffix,tmpLaDob,tmpLaAge,tmpProposer,tmpPropSuffix,tmpPropDob,tmpPropAge,tmpLaPOB,tmpMobileNo,tmpEmailID,tmpGenderIndex,tmpResidentIndex,_tmpStageCompleted,_tmpNationality,_tmpResidence,_tmpPermanentAddressAdded_1,_tmpPolicyForm300,_tmpPlan,_tmpFinancialDetails,_tmpPersonalDetails,_tmpOtherDetails);
                // proposalID is not a constructor argument. It is set on the finished object last,
                // read with getInt and no null check, so the returned object carries the id only
                // because this setter has run.
                _result.setProposalID(cur.getInt(i_proposalID_c));
            }
            return _result;
        } finally {
            // The return value is computed before this close runs, and the returned ProposalModal
            // holds only values copied out of the row, never the cursor. The close also runs when
            // a lookup or constructor throws, so no cursor is leaked on failure.
            cur.close();
        }
    }
}
