/*
 * Holds one set of form answers as a mutable record: personal, spouse, passport, travel, witness,
 * proposer, child and image fields. All 41 fields are public and can also be reached through
 * bean-style getters and setters. Values come in through the 41-argument constructor or
 * createWithDefaults and are then changed one field at a time. No method validates, parses or
 * cross-checks anything, so dates, incomes and identifiers stay exactly as the caller supplied
 * them. The class keeps no other state, needs no call order, and toString renders every field.
 */
package app.onboarding;

/**
 * final only blocks subclassing; the fields stay public and writable, so any holder of a reference
 * can change them directly and skip the setters.
 */
public final class StepOtherDetails {

    public String childClass;
    /**
     * isChildStudying and childClass are independent; setting the flag to false leaves childClass
     * as it was.
     */
    public boolean isChildStudying;
    /**
     * Dates here, such as passportDateOfIssue, firstLeftDate, nextLeavingDate and the st*Date
     * fields, are plain Strings; no format is enforced or parsed in this class.
     */
    public String passportDateOfIssue;
    public String placeOfIssue;
    public String passPortNumber;
    public String husbandOccupation;
    public String husbandEmployer;
    public String firstLeftDate;
    public String nextLeavingDate;
    public String policySentToAddress;
    /**
     * strImage and propImg are kept as Strings, and toString prints them whole, so a long value
     * makes its output just as long.
     */
    public String strImage;
    public String propImg;
    /**
     * husbandIncome is a long while propIncome below is a String, so the two cannot be compared or
     * added without first converting propIncome.
     */
    public long husbandIncome;
    public int husbandPoliciesCount;
    /**
     * tarunOption is stored with no range check and defaults to 0.
     */
    public int tarunOption;
    /**
     * Each show*Date flag pairs with the date String after it: showPropDate with stPropDate,
     * showAcrDate with stAcrDate, showMhrDate with mhrDate. Setting a flag neither requires nor
     * clears its date.
     */
    public boolean showPropDate;
    public String stPropDate;
    public boolean showAcrDate;
    public String stAcrDate;
    public boolean showMhrDate;
    public String mhrDate;
    public boolean isAgtWitness;
    public String witnessPlace;
    public String propFather;
    public String propMother;
    public String propPOB;
    public String propNationality;
    /**
     * The *Index ints (propResIndex, propIdProofIndex, propAgeProofIndex, propRelationIndex) are
     * kept as given with no bounds check, and each defaults to 0.
     */
    public int propResIndex;
    public boolean isMarried;
    public String propSpouseName;
    public String propEducation;
    public int propIdProofIndex;
    public int propAgeProofIndex;
    public int propRelationIndex;
    public String propIdProofNo;
    public String propEmployer;
    public int propService;
    public String propDuties;
    public String propIncome;
    public boolean isItAssessee;
    public String propPan;

    /**
     * Parameters come in a different order from the field declarations and bind only by position.
     * Among the long runs of adjacent Strings and ints, a swapped pair still compiles and quietly
     * lands in the wrong field. createWithDefaults is the one caller here that must stay aligned
     * whenever this list changes. Each argument is assigned unchanged, nulls included.
     */
    public StepOtherDetails(String husbandOccupation, String husbandEmployer, long husbandIncome, int husbandPoliciesCount, String passPortNumber, String passportDateOfIssue, String placeOfIssue, String firstLeftDate, String nextLeavingDate, String policySentToAddress, int tarunOption, boolean showPropDate, boolean showAcrDate, boolean showMhrDate, String stPropDate, String stAcrDate, String mhrDate, boolean isAgtWitness, String witnessPlace, String propFather, String propMother, String propPOB, String propNationality, int propResIndex, boolean isMarried, String propSpouseName, String propEducation, int propIdProofIndex, int propAgeProofIndex, int propRelationIndex, String propIdProofNo, String propEmployer, int propService, String propDuties, String propIncome, boolean isItAssessee, String propPan, boolean isChildStudying, String childClass, String strImage, String propImg) {
        this.childClass = childClass;
        this.isChildStudying = isChildStudying;
        this.passportDateOfIssue = passportDateOfIssue;
        this.placeOfIssue = placeOfIssue;
        this.passPortNumber = passPortNumber;
        this.husbandOccupation = husbandOccupation;
        this.husbandEmployer = husbandEmployer;
        this.firstLeftDate = firstLeftDate;
        this.nextLeavingDate = nextLeavingDate;
        this.policySentToAddress = policySentToAddress;
        this.strImage = strImage;
        this.propImg = propImg;
        this.husbandIncome = husbandIncome;
        this.husbandPoliciesCount = husbandPoliciesCount;
        this.tarunOption = tarunOption;
        this.showPropDate = showPropDate;
        this.stPropDate = stPropDate;
        this.showAcrDate = showAcrDate;
        this.stAcrDate = stAcrDate;
        this.showMhrDate = showMhrDate;
        this.mhrDate = mhrDate;
        this.isAgtWitness = isAgtWitness;
        this.witnessPlace = witnessPlace;
        this.propFather = propFather;
        this.propMother = propMother;
        this.propPOB = propPOB;
        this.propNationality = propNationality;
        this.propResIndex = propResIndex;
        this.isMarried = isMarried;
        this.propSpouseName = propSpouseName;
        this.propEducation = propEducation;
        this.propIdProofIndex = propIdProofIndex;
        this.propAgeProofIndex = propAgeProofIndex;
        this.propRelationIndex = propRelationIndex;
        this.propIdProofNo = propIdProofNo;
        this.propEmployer = propEmployer;
        this.propService = propService;
        this.propDuties = propDuties;
        this.propIncome = propIncome;
        this.isItAssessee = isItAssessee;
        this.propPan = propPan;
    }

    /**
     * Returns a new blank record on each call. Every String is "", every int and long is 0, and
     * every boolean is false, so no field is null and toString prints '' rather than 'null'. The
     * 41 literals follow the constructor order: the third, 0L, is husbandIncome, and the eleventh,
     * 0, is tarunOption.
     */
    public static StepOtherDetails createWithDefaults() {
        return new StepOtherDetails("", "", 0L, 0, "", "", "", "", "", "", 0, false, false, false, "", "", "", false, "", "", "", "", "", 0, false, "", "", 0, 0, 0, "", "", 0, "", "", false, "", false, "", "", "");
    }

    public String getChildClass() {
        return childClass;
    }

    /**
     * The field and this method share the name isChildStudying, which Java allows because fields
     * and methods live in separate namespaces.
     */
    public boolean isChildStudying() {
        return isChildStudying;
    }

    public String getPassportDateOfIssue() {
        return passportDateOfIssue;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getPassPortNumber() {
        return passPortNumber;
    }

    public String getHusbandOccupation() {
        return husbandOccupation;
    }
    public String getHusbandEmployer() {
        return husbandEmployer;
    }

    public String getFirstLeftDate() {
        return firstLeftDate;
    }

    public String getNextLeavingDate() {
        return nextLeavingDate;
    }

    public String getPolicySentToAddress() {
        return policySentToAddress;
    }

    public String getStrImage() {
        return strImage;
    }

    public String getPropImg() {
        return propImg;
    }


    public long getHusbandIncome() {
        return husbandIncome;
    }

    public int getHusbandPoliciesCount() {
        return husbandPoliciesCount;
    }

    public int getTarunOption() {
        return tarunOption;
    }

    public boolean isShowPropDate() {
        return showPropDate;
    }

    public String getStPropDate() {
        return stPropDate;
    }

    public boolean isShowAcrDate() {
        return showAcrDate;
    }

    public String getStAcrDate() {
        return stAcrDate;
    }

    public boolean isShowMhrDate() {
        return showMhrDate;
    }

    public String getMhrDate() {
        return mhrDate;
    }

    public boolean isAgtWitness() {
        return isAgtWitness;
    }

    public String getWitnessPlace() {
        return witnessPlace;
    }

    public String getPropFather() {
        return propFather;
    }

    public String getPropMother() {
        return propMother;
    }

    public String getPropPOB() {
        return propPOB;
    }

    public String getPropNationality() {
        return propNationality;
    }

    public int getPropResIndex() {
        return propResIndex;
    }

    public boolean isMarried() {
        return isMarried;
    }

    public String getPropSpouseName() {
        return propSpouseName;
    }

    public String getPropEducation() {
        return propEducation;
    }

    public int getPropIdProofIndex() {
        return propIdProofIndex;
    }

    public int getPropAgeProofIndex() {
        return propAgeProofIndex;
    }

    public int getPropRelationIndex() {
        return propRelationIndex;
    }

    public String getPropIdProofNo() {
        return propIdProofNo;
    }

    public String getPropEmployer() {
        return propEmployer;
    }

    public int getPropService() {
        return propService;
    }

    public String getPropDuties() {
        return propDuties;
    }

    public String getPropIncome() {
        return propIncome;
    }

    public boolean isItAssessee() {
        return isItAssessee;
    }

    public String getPropPan() {
        return propPan;
    }

    /**
     * Setters store the value unchanged, null included; after setChildClass(null), toString shows
     * childClass='null'.
     */
    public void setChildClass(String childClass) {
        this.childClass = childClass;
    }

    /**
     * Boolean setters drop the is prefix, so setChildStudying writes isChildStudying, matching the
     * JavaBeans pairing with the is* getters above.
     */
    public void setChildStudying(boolean childStudying) {
        isChildStudying = childStudying;
    }

    public void setPassportDateOfIssue(String passportDateOfIssue) {
        this.passportDateOfIssue = passportDateOfIssue;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setPassPortNumber(String passPortNumber) {
        this.passPortNumber = passPortNumber;
    }

    public void setHusbandOccupation(String husbandOccupation) {
        this.husbandOccupation = husbandOccupation;
    }

    public void setHusbandEmployer(String husbandEmployer) {
        this.husbandEmployer = husbandEmployer;
    }

    public void setFirstLeftDate(String firstLeftDate) {
        this.firstLeftDate = firstLeftDate;
    }

    public void setNextLeavingDate(String nextLeavingDate) {
        this.nextLeavingDate = nextLeavingDate;
    }

    public void setPolicySentToAddress(String policySentToAddress) {
        this.policySentToAddress = policySentToAddress;
    }

    public void setStrImage(String strImage) {
        this.strImage = strImage;
    }

    public void setPropImg(String propImg) {
        this.propImg = propImg;
    }

    /**
     * Any long is accepted, negatives included; nothing here checks the sign.
     */
    public void setHusbandIncome(long husbandIncome) {
        this.husbandIncome = husbandIncome;
    }

    public void setHusbandPoliciesCount(int husbandPoliciesCount) {
        this.husbandPoliciesCount = husbandPoliciesCount;
    }

    public void setTarunOption(int tarunOption) {
        this.tarunOption = tarunOption;
    }

    public void setShowPropDate(boolean showPropDate) {
        this.showPropDate = showPropDate;
    }

    public void setStPropDate(String stPropDate) {
        this.stPropDate = stPropDate;
    }

    public void setShowAcrDate(boolean showAcrDate) {
        this.showAcrDate = showAcrDate;
    }
    public void setStAcrDate(String stAcrDate) {
        this.stAcrDate = stAcrDate;
    }

    public void setShowMhrDate(boolean showMhrDate) {
        this.showMhrDate = showMhrDate;
    }

    public void setMhrDate(String mhrDate) {
        this.mhrDate = mhrDate;
    }

    /**
     * Turning isAgtWitness off leaves witnessPlace untouched.
     */
    public void setAgtWitness(boolean agtWitness) {
        isAgtWitness = agtWitness;
    }

    public void setWitnessPlace(String witnessPlace) {
        this.witnessPlace = witnessPlace;
    }

    public void setPropFather(String propFather) {
        this.propFather = propFather;
    }

    public void setPropMother(String propMother) {
        this.propMother = propMother;
    }

    public void setPropPOB(String propPOB) {
        this.propPOB = propPOB;
    }

    public void setPropNationality(String propNationality) {
        this.propNationality = propNationality;
    }

    public void setPropResIndex(int propResIndex) {
        this.propResIndex = propResIndex;
    }

    /**
     * Setting isMarried to false does not clear propSpouseName; callers that rely on consistency
     * must reset it themselves.
     */
    public void setMarried(boolean married) {
        isMarried = married;
    }

    public void setPropSpouseName(String propSpouseName) {
        this.propSpouseName = propSpouseName;
    }

    public void setPropEducation(String propEducation) {
        this.propEducation = propEducation;
    }

    public void setPropIdProofIndex(int propIdProofIndex) {
        this.propIdProofIndex = propIdProofIndex;
    }

    public void setPropAgeProofIndex(int propAgeProofIndex) {
        this.propAgeProofIndex = propAgeProofIndex;
    }

    public void setPropRelationIndex(int propRelationIndex) {
        this.propRelationIndex = propRelationIndex;
    }

    public void setPropIdProofNo(String propIdProofNo) {
        this.propIdProofNo = propIdProofNo;
    }

    public void setPropEmployer(String propEmployer) {
        this.propEmployer = propEmployer;
    }

    public void setPropService(int propService) {
        this.propService = propService;
    }

    public void setPropDuties(String propDuties) {
        this.propDuties = propDuties;
    }

    public void setPropIncome(String propIncome) {
        this.propIncome = propIncome;
    }

    /**
     * setItAssessee does not touch propPan, so a PAN can remain stored while the flag is false.
     */
    public void setItAssessee(boolean itAssessee) {
        isItAssessee = itAssessee;
    }

    public void setPropPan(String propPan) {
        this.propPan = propPan;
    }

    @Override
    public String toString() {
        // Fields appear in constructor-parameter order, not declaration order. Strings are wrapped
        // in single quotes and primitives are not, so an empty String shows as '' and a null as
        // 'null'. Passport number, PAN and both image strings are all included.
        return "StepOtherDetails{" +
                "husbandOccupation='" + husbandOccupation + '\'' +
                ", husbandEmployer='" + husbandEmployer + '\'' +
                ", husbandIncome=" + husbandIncome +
                ", husbandPoliciesCount=" + husbandPoliciesCount +
                ", passPortNumber='" + passPortNumber + '\'' +
                ", passportDateOfIssue='" + passportDateOfIssue + '\'' +
                ", placeOfIssue='" + placeOfIssue + '\'' +
                ", firstLeftDate='" + firstLeftDate + '\'' +
                ", nextLeavingDate='" + nextLeavingDate + '\'' +
                ", policySentToAddress='" + policySentToAddress + '\'' +
                ", tarunOption=" + tarunOption +

                ", showPropDate=" + showPropDate +
                ", showAcrDate=" + showAcrDate +
                ", showMhrDate=" + showMhrDate +
                ", stPropDate='" + stPropDate + '\'' +
                ", stAcrDate='" + stAcrDate + '\'' +
                ", mhrDate='" + mhrDate + '\'' +
                ", isAgtWitness=" + isAgtWitness +
                ", witnessPlace='" + witnessPlace + '\'' +
                ", propFather='" + propFather + '\'' +
                ", propMother='" + propMother + '\'' +
                ", propPOB='" + propPOB + '\'' +
                ", propNationality='" + propNationality + '\'' +
                ", propResIndex=" + propResIndex +
                ", isMarried=" + isMarried +
                ", propSpouseName='" + propSpouseName + '\'' +
                ", propEducation='" + propEducation + '\'' +
                ", propIdProofIndex=" + propIdProofIndex +
                ", propAgeProofIndex=" + propAgeProofIndex +
                ", propRelationIndex=" + propRelationIndex +
                ", propIdProofNo='" + propIdProofNo + '\'' +
                ", propEmployer='" + propEmployer + '\'' +
                ", propService=" + propService +
                ", propDuties='" + propDuties + '\'' +
                ", propIncome='" + propIncome + '\'' +
                ", isItAssessee=" + isItAssessee +
                ", propPan='" + propPan + '\'' +
                ", isChildStudying=" + isChildStudying +
                ", childClass='" + childClass + '\'' +
                ", strImage='" + strImage + '\'' +
                ", propImg='" + propImg + '\'' +
                '}';
    }
}
