/*
 * Carries the values of one onboarding step as a mutable holder of 22 public fields, readable and
 * writable either directly or through getters and setters that store whatever they receive without
 * checks. Instances come from the all-argument constructor or from createWithDefaults, which
 * passes empty strings, false and zero. toString renders every field in declaration order.
 */
package app.onboarding;


public class StepFinancialDetails {
    /**
     * Strings are stored as given; nothing here checks format or length, and null is accepted.
     */
    public String aadhaar;
    public String pan;
    public boolean itAssesee;
    public String education;
    public String occupation;
    /**
     * The only long field, so it holds values beyond int range; the constructor and setter also
     * take a long.
     */
    public long annualIncome;
    public String employer;
    public int serviceYear;
    /**
     * An int index stored as given; nothing here bounds it against any list, so negative values
     * are kept.
     */
    public int ageProofIndex;
    public String accountNo;
    public String ifsc;
    public String bankAddress;
    /**
     * Like ageProofIndex, an unchecked int index.
     */
    public int accountTypeIndex;
    /**
     * Nothing links this flag to the armed strings below: they keep their values when it is false,
     * and it can be true while they stay empty.
     */
    public boolean armedForces;
    public String armedWing;
    public String armedRank;
    /**
     * A date held as text and never parsed, so any string is kept.
     */
    public String armedMedDate;
    public String armedMedCat;
    /**
     * Like armedForces, independent of the sss strings that follow.
     */
    public boolean sss;
    public String sssPaCode;
    public String sssServicingBranch;
    public String sssPaAddress;

    /**
     * Every String argument is an empty string rather than null, so getters on a fresh default
     * instance return non-null strings and toString shows '' for them.
     */
    public static StepFinancialDetails createWithDefaults() {
        // The 22 values are positional and must follow the constructor's parameter order exactly.
        return new StepFinancialDetails("", "", false, "", "", 0, "", 0, 0,
                "", "", "", 0, false, "", "", "", "", false, "", "", "");
    }

    /**
     * Accessors only read or write the matching field; since the fields are public, direct access
     * has the same effect.
     */
    public String getAadhaar() { return aadhaar; }
    public void setAadhaar(String aadhaar) { this.aadhaar = aadhaar; }
    public String getPan() { return pan; }
    public void setPan(String pan) { this.pan = pan; }
    public boolean isItAssesee() { return itAssesee; }
    public void setItAssesee(boolean itAssesee) { this.itAssesee = itAssesee; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public String getOccupation() { return occupation; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    public long getAnnualIncome() { return annualIncome; }
    public void setAnnualIncome(long annualIncome) { this.annualIncome = annualIncome; }
    public String getEmployer() { return employer; }
    public void setEmployer(String employer) { this.employer = employer; }
    public int getServiceYear() { return serviceYear; }
    public void setServiceYear(int serviceYear) { this.serviceYear = serviceYear; }
    public int getAgeProofIndex() { return ageProofIndex; }
    public void setAgeProofIndex(int ageProofIndex) { this.ageProofIndex = ageProofIndex; }
    public String getAccountNo() { return accountNo; }
    public void setAccountNo(String accountNo) { this.accountNo = accountNo; }
    public String getIfsc() { return ifsc; }
    public void setIfsc(String ifsc) { this.ifsc = ifsc; }
    public String getBankAddress() { return bankAddress; }
    public void setBankAddress(String bankAddress) { this.bankAddress = bankAddress; }
    public int getAccountTypeIndex() { return accountTypeIndex; }
    public void setAccountTypeIndex(int accountTypeIndex) { this.accountTypeIndex = accountTypeIndex; }
    public boolean isArmedForces() { return armedForces; }
    public void setArmedForces(boolean armedForces) { this.armedForces = armedForces; }
    public String getArmedWing() { return armedWing; }
    public void setArmedWing(String armedWing) { this.armedWing = armedWing; }
    public String getArmedRank() { return armedRank; }
    public void setArmedRank(String armedRank) { this.armedRank = armedRank; }
    public String getArmedMedDate() { return armedMedDate; }
    public void setArmedMedDate(String armedMedDate) { this.armedMedDate = armedMedDate; }
    public String getArmedMedCat() { return armedMedCat; }
    public void setArmedMedCat(String armedMedCat) { this.armedMedCat = armedMedCat; }
    public boolean isSss() { return sss; }
    public void setSss(boolean sss) { this.sss = sss; }
    public String getSssPaCode() { return sssPaCode; }
    public void setSssPaCode(String sssPaCode) { this.sssPaCode = sssPaCode; }
    public String getSssServicingBranch() { return sssServicingBranch; }
    public void setSssServicingBranch(String sssServicingBranch) { this.sssServicingBranch = sssServicingBranch; }
    public String getSssPaAddress() { return sssPaAddress; }
    public void setSssPaAddress(String sssPaAddress) { this.sssPaAddress = sssPaAddress; }

    /**
     * Several adjacent parameters share a type, such as accountNo, ifsc and bankAddress, so a
     * swapped argument still compiles and lands in the wrong field.
     */
    public StepFinancialDetails(String aadhaar, String pan, boolean itAssesee, String education, String occupation, long annualIncome, String employer, int serviceYear, int ageProofIndex, String accountNo, String ifsc, String bankAddress, int accountTypeIndex, boolean armedForces, String armedWing, String armedRank, String armedMedDate, String armedMedCat, boolean sss, String sssPaCode, String sssServicingBranch, String sssPaAddress) {
        this.aadhaar = aadhaar;
        this.pan = pan;
        this.itAssesee = itAssesee;
        this.education = education;
        this.occupation = occupation;
        this.annualIncome = annualIncome;
        this.employer = employer;
        this.serviceYear = serviceYear;
        this.ageProofIndex = ageProofIndex;
        this.accountNo = accountNo;
        this.ifsc = ifsc;
        this.bankAddress = bankAddress;
        this.accountTypeIndex = accountTypeIndex;
        this.armedForces = armedForces;
        this.armedWing = armedWing;
        this.armedRank = armedRank;
        this.armedMedDate = armedMedDate;
        this.armedMedCat = armedMedCat;
        this.sss = sss;
        this.sssPaCode = sssPaCode;
        this.sssServicingBranch = sssServicingBranch;
        this.sssPaAddress = sssPaAddress;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while booleans and numbers are not, as in
        // pan='', itAssesee=false; a null String prints as the text null because StringBuilder
        // appends it that way.
        return new StringBuilder("StepFinancialDetails{aadhaar='").append(aadhaar)
                .append("', pan='").append(pan)
                .append("', itAssesee=").append(itAssesee)
                .append(", education='").append(education)
                .append("', occupation='").append(occupation)
                .append("', annualIncome=").append(annualIncome)
                .append(", employer='").append(employer)
                .append("', serviceYear=").append(serviceYear)
                .append(", ageProofIndex=").append(ageProofIndex)
                .append(", accountNo='").append(accountNo)
                .append("', ifsc='").append(ifsc)
                .append("', bankAddress='").append(bankAddress)
                .append("', accountTypeIndex=").append(accountTypeIndex)
                .append(", armedForces=").append(armedForces)
                .append(", armedWing='").append(armedWing)
                .append("', armedRank='").append(armedRank)
                .append("', armedMedDate='").append(armedMedDate)
                .append("', armedMedCat='").append(armedMedCat)
                .append("', sss=").append(sss)
                .append(", sssPaCode='").append(sssPaCode)
                .append("', sssServicingBranch='").append(sssServicingBranch)
                .append("', sssPaAddress='").append(sssPaAddress).append("'}").toString();
    }
}
