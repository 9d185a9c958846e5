/*
 * Carries one proposal between the screens and ProposalDao: the life assured's and proposer's
 * basic details, contact and residence data, the stage reached, and the four step sections. The
 * constructor fills every field except proposalID. After that each field is public and also has a
 * plain getter and setter, so a value can be changed through either route with the same effect.
 * Nothing ties related fields together, such as an age to its date of birth.
 */
package app.proposal2;

import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;

/**
 * Mutable record passed whole to the DAO's insert, update and delete. Main details are flat
 * fields, and the four step sections are held as objects. No field is validated.
 */
public final class ProposalModal {
    /**
     * The constructor never sets proposalID, so a newly built record holds 0 until setProposalID
     * is called. ProposalDaoImpl.insert returns the new ID but does not write it back here.
     */
    public int proposalID;
    /**
     * Unlike proposalID, this is a constructor argument, so a record has it before it is stored.
     */
    public int clientID;

    /**
     * The life assured and the proposer each have a name, a suffix, a date of birth held as a
     * String, and an age; the two sets are filled independently.
     */
    public String lifeAssured;
    public int laSuffix;
    public String laDob;
    public int laAge;
    public String proposer;
    public int propSuffix;
    public String propDob;
    public int propAge;
    public String laPOB;
    public String mobileNo;
    public String emailID;
    /**
     * Stored as plain ints with no range check; an out-of-range index is kept as given.
     */
    public int genderIndex;
    public int residentIndex;

    /**
     * updateMainDetails and the step updates leave this out; ProposalDao.updateStageCompleted
     * writes it on its own.
     */
    public int stageCompleted;
    public String nationality;
    public String residence;
    /**
     * Boxed so they can be null. The getters may return null, and unboxing that into a boolean
     * throws NullPointerException.
     */
    public Boolean permanentAddressAdded;
    public Boolean form300;

    /**
     * Stored by reference exactly as passed to the constructor or setters, so later changes to
     * these objects show through the record. Any of them may be null.
     */
    public StepPolicyDetails policyDetails;
    public StepFinancialDetails financialDetails;
    /**
     * The health section is typed StepPersonalDetails, the same type that the step-object form of
     * ProposalDao.updateStepHealthDetails takes.
     */
    public StepPersonalDetails healthDetails;
    public StepOtherDetails otherDetails;

    /**
     * Parameters follow field order, which puts stageCompleted between residentIndex and
     * nationality; updateMainDetails has no such slot, so arguments copied across by position
     * would shift nationality and everything after it by one.
     */
    public ProposalModal(int clientID, String lifeAssured, int laSuffix, String laDob, int laAge, String proposer, int propSuffix, String propDob, int propAge, String laPOB, String mobileNo, String emailID, int genderIndex, int residentIndex, int stageCompleted, String nationality, String residence, Boolean permanentAddressAdded, Boolean form300, StepPolicyDetails policyDetails, StepFinancialDetails financialDetails, StepPersonalDetails healthDetails, StepOtherDetails otherDetails) {
        this.clientID = clientID;
        this.lifeAssured = lifeAssured;
        this.laSuffix = laSuffix;
        this.laDob = laDob;
        this.laAge = laAge;
        this.proposer = proposer;
        this.propSuffix = propSuffix;
        this.propDob = propDob;
        this.propAge = propAge;
        this.laPOB = laPOB;
        this.mobileNo = mobileNo;
        this.emailID = emailID;
        this.genderIndex = genderIndex;
        this.residentIndex = residentIndex;
        this.stageCompleted = stageCompleted;
        this.nationality = nationality;
        this.residence = residence;
        this.permanentAddressAdded = permanentAddressAdded;
        this.form300 = form300;
        this.policyDetails = policyDetails;
        this.financialDetails = financialDetails;
        this.healthDetails = healthDetails;
        this.otherDetails = otherDetails;
    }

    public int getClientID() {
        return this.clientID;
    }

    public String getEmailID() {
        return this.emailID;
    }

    public StepFinancialDetails getFinancialDetails() {
        return this.financialDetails;
    }

    public Boolean getForm300() {
        return this.form300;
    }

    public int getGenderIndex() {
        return this.genderIndex;
    }

    public StepPersonalDetails getHealthDetails() {
        return this.healthDetails;
    }

    public int getLaAge() {
        return this.laAge;
    }

    public String getLaDob() {
        return this.laDob;
    }

    public String getLaPOB() {
        return this.laPOB;
    }

    public int getLaSuffix() {
        return this.laSuffix;
    }

    public String getLifeAssured() {
        return this.lifeAssured;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getNationality() {
        return this.nationality;
    }

    public StepOtherDetails getOtherDetails() {
        return this.otherDetails;
    }

    public Boolean getPermanentAddressAdded() {
        return this.permanentAddressAdded;
    }

    public StepPolicyDetails getPolicyDetails() {
        return this.policyDetails;
    }

    public int getPropAge() {
        return this.propAge;
    }

    public String getPropDob() {
        return this.propDob;
    }

    public int getPropSuffix() {
        return this.propSuffix;
    }

    public int getProposalID() {
        return this.proposalID;
    }

    public String getProposer() {
        return this.proposer;
    }

    public String getResidence() {
        return this.residence;
    }

    public int getResidentIndex() {
        return this.residentIndex;
    }

    public int getStageCompleted() {
        return this.stageCompleted;
    }

    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setFinancialDetails(StepFinancialDetails financialDetails) {
        this.financialDetails = financialDetails;
    }

    public void setForm300(Boolean form300) {
        this.form300 = form300;
    }

    public void setGenderIndex(int genderIndex) {
        this.genderIndex = genderIndex;
    }

    public void setHealthDetails(StepPersonalDetails healthDetails) {
        this.healthDetails = healthDetails;
    }

    public void setLaAge(int laAge) {
        this.laAge = laAge;
    }

    /**
     * Leaves laAge untouched; after a new date of birth, the age keeps its old value until
     * setLaAge is called too.
     */
    public void setLaDob(String laDob) {
        this.laDob = laDob;
    }

    public void setLaPOB(String laPOB) {
        this.laPOB = laPOB;
    }

    public void setLaSuffix(int laSuffix) {
        this.laSuffix = laSuffix;
    }

    /**
     * Accepts null or empty text; the delete dialog and toString both print a null name as null.
     */
    public void setLifeAssured(String lifeAssured) {
        this.lifeAssured = lifeAssured;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOtherDetails(StepOtherDetails otherDetails) {
        this.otherDetails = otherDetails;
    }

    /**
     * Accepts null, which then passes on to the boxed parameter of updateMainDetails.
     */
    public void setPermanentAddressAdded(Boolean permanentAddressAdded) {
        this.permanentAddressAdded = permanentAddressAdded;
    }

    public void setPolicyDetails(StepPolicyDetails policyDetails) {
        this.policyDetails = policyDetails;
    }

    public void setPropAge(int propAge) {
        this.propAge = propAge;
    }

    /**
     * As with the life assured, propAge is not recomputed here.
     */
    public void setPropDob(String propDob) {
        this.propDob = propDob;
    }

    public void setPropSuffix(int propSuffix) {
        this.propSuffix = propSuffix;
    }

    /**
     * ProposalDao.insert returns a long, so passing its result here needs a cast to int, which is
     * exact only for IDs up to 2,147,483,647.
     */
    public void setProposalID(int proposalID) {
        this.proposalID = proposalID;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setResidentIndex(int residentIndex) {
        this.residentIndex = residentIndex;
    }

    /**
     * Changes only this object; the stored stage stays as it was until the record or the stage is
     * written back through the DAO.
     */
    public void setStageCompleted(int stageCompleted) {
        this.stageCompleted = stageCompleted;
    }

    /**
     * The text starts with the class name, ProposalModal. It includes mobileNo, emailID
     * and the nested objects' own toString output, so logging it writes those values out.
     */
    @Override
    public String toString() {
        // A null String field prints as 'null' within quotes, so it looks the same as the text
        // null; null Booleans and step objects print as null without quotes.
        return "ProposalModal{proposalID=" + this.proposalID + ", clientID=" + this.clientID + ", lifeAssured='" + this.lifeAssured + "', laSuffix=" + this.laSuffix + ", laDob='" + this.laDob + "', laAge=" + this.laAge + ", proposer='" + this.proposer + "', propSuffix=" + this.propSuffix + ", propDob='" + this.propDob + "', propAge=" + this.propAge + ", laPOB='" + this.laPOB + "', mobileNo='" + this.mobileNo + "', emailID='" + this.emailID + "', genderIndex=" + this.genderIndex + ", residentIndex=" + this.residentIndex + ", stageCompleted=" + this.stageCompleted + ", nationality='" + this.nationality + "', residence='" + this.residence + "', permanentAddressAdded=" + this.permanentAddressAdded + ", form300=" + this.form300 + ", policyDetails=" + this.policyDetails + ", financialDetails=" + this.financialDetails + ", healthDetails=" + this.healthDetails + ", otherDetails=" + this.otherDetails + "}";
    }
}
