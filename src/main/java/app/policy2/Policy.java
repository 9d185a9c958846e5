/*
 * Holds one policy record as public fields, each also reachable through a plain getter and setter,
 * plus a toString for logging. Every field except policyId is a boxed type, so any of them may be
 * null. Nothing here validates values or keeps related fields consistent. The constructor takes
 * every field but the id, so a caller that needs policyId sets it separately.
 */
package app.policy2;

public final class Policy {
    /**
     * These fields are public and mutable, so any code holding a Policy can change it without
     * going through the setters.
     */
    public Integer clientId;
    public String policyLa;
    public String policyProp;
    public String policyNo;

    public Integer policyMode;
    public Integer planNo;
    public String planName;
    public Long policySa;

    public Integer policyTerm;
    public Integer policyPpt;
    public String policyDoc;
    public String policyFup;

    public Integer policyType;

    /**
     * Each flag and its amount are stored independently: policyCirSa or policyTrSa may hold a
     * value while the matching flag is false or null.
     */
    public Boolean policyCirAdded;
    public Long policyCirSa;

    public Boolean policyTrAdded;
    public Long policyTrSa;

    public Long policyBasicPrem;
    public Integer policyCondition;

    /**
     * policyLoanDate is a plain String with no format check. policyLoanAmt is an Integer, so
     * unlike the Long fields above it cannot exceed 2147483647.
     */
    public Boolean policyLoanTaken;
    public String policyLoanDate;
    public Integer policyLoanAmt;
    /**
     * This is a primitive int, so it reads as 0 rather than null until assigned.
     */
    public int policyId;

    // ✅ Constructor
    public Policy(Integer clientId, String policyLa, String policyProp, String policyNo,
                  Integer policyMode, Integer planNo, String planName, Long policySa,
                  Integer policyTerm, Integer policyPpt, String policyDoc, String policyFup,
                  Integer policyType, Boolean policyCirAdded, Long policyCirSa, Boolean policyTrAdded,
                  Long policyTrSa, Long policyBasicPrem, Integer policyCondition, Boolean policyLoanTaken,
                  String policyLoanDate, Integer policyLoanAmt) {

        // No constructor parameter is named policyId, so this statement reads the field itself and
        // leaves it at 0. setPolicyId or a direct field write gives it a value.
        this.policyId = policyId;
        // The remaining arguments are stored as given, nulls included, with no checks.
        this.clientId = clientId;
        this.policyLa = policyLa;
        this.policyProp = policyProp;
        this.policyNo = policyNo;
        this.policyMode = policyMode;
        this.planNo = planNo;
        this.planName = planName;
        this.policySa = policySa;
        this.policyTerm = policyTerm;
        this.policyPpt = policyPpt;
        this.policyDoc = policyDoc;
        this.policyFup = policyFup;
        this.policyType = policyType;
        this.policyCirAdded = policyCirAdded;
        this.policyCirSa = policyCirSa;
        this.policyTrAdded = policyTrAdded;
        this.policyTrSa = policyTrSa;
        this.policyBasicPrem = policyBasicPrem;
        this.policyCondition = policyCondition;
        this.policyLoanTaken = policyLoanTaken;
        this.policyLoanDate = policyLoanDate;
        this.policyLoanAmt = policyLoanAmt;
    }

    // ✅ Getters
    public Integer getClientId() { return clientId; }
    public String getPlanName() { return planName; }
    public Integer getPlanNo() { return planNo; }
    public Long getPolicyBasicPrem() { return policyBasicPrem; }
    /**
     * Boolean getters may return null. Using the result directly in a condition, as in if
     * (p.getPolicyCirAdded()), unboxes it and throws NullPointerException when the field is null.
     */
    public Boolean getPolicyCirAdded() { return policyCirAdded; }
    public Long getPolicyCirSa() { return policyCirSa; }
    public Integer getPolicyCondition() { return policyCondition; }
    public String getPolicyDoc() { return policyDoc; }
    public String getPolicyFup() { return policyFup; }
    public int getPolicyId() { return policyId; }
    public String getPolicyLa() { return policyLa; }
    public Integer getPolicyLoanAmt() { return policyLoanAmt; }
    public String getPolicyLoanDate() { return policyLoanDate; }
    public Boolean getPolicyLoanTaken() { return policyLoanTaken; }
    public Integer getPolicyMode() { return policyMode; }
    public String getPolicyNo() { return policyNo; }
    public Integer getPolicyPpt() { return policyPpt; }
    public String getPolicyProp() { return policyProp; }
    /**
     * Numeric getters return boxed values. Assigning one to a primitive, as in long sa =
     * p.getPolicySa(), throws NullPointerException if the field is null.
     */
    public Long getPolicySa() { return policySa; }
    public Integer getPolicyTerm() { return policyTerm; }
    public Boolean getPolicyTrAdded() { return policyTrAdded; }
    public Long getPolicyTrSa() { return policyTrSa; }
    public Integer getPolicyType() { return policyType; }

    // ✅ Setters
    public void setClientId(Integer clientId) { this.clientId = clientId; }
    /**
     * Setters assign without validation or side effects, and passing null clears the field.
     */
    public void setPlanName(String planName) { this.planName = planName; }
    public void setPlanNo(Integer planNo) { this.planNo = planNo; }
    public void setPolicyBasicPrem(Long policyBasicPrem) { this.policyBasicPrem = policyBasicPrem; }
    public void setPolicyCirAdded(Boolean policyCirAdded) { this.policyCirAdded = policyCirAdded; }
    public void setPolicyCirSa(Long policyCirSa) { this.policyCirSa = policyCirSa; }
    public void setPolicyCondition(Integer policyCondition) { this.policyCondition = policyCondition; }
    public void setPolicyDoc(String policyDoc) { this.policyDoc = policyDoc; }
    public void setPolicyFup(String policyFup) { this.policyFup = policyFup; }
    /**
     * Apart from writing the public field directly, this is the only way to assign the id after
     * construction.
     */
    public void setPolicyId(int policyId) { this.policyId = policyId; }
    public void setPolicyLa(String policyLa) { this.policyLa = policyLa; }
    public void setPolicyLoanAmt(Integer policyLoanAmt) { this.policyLoanAmt = policyLoanAmt; }
    public void setPolicyLoanDate(String policyLoanDate) { this.policyLoanDate = policyLoanDate; }
    public void setPolicyLoanTaken(Boolean policyLoanTaken) { this.policyLoanTaken = policyLoanTaken; }
    public void setPolicyMode(Integer policyMode) { this.policyMode = policyMode; }
    public void setPolicyNo(String policyNo) { this.policyNo = policyNo; }
    public void setPolicyPpt(Integer policyPpt) { this.policyPpt = policyPpt; }
    public void setPolicyProp(String policyProp) { this.policyProp = policyProp; }
    public void setPolicySa(Long policySa) { this.policySa = policySa; }
    public void setPolicyTerm(Integer policyTerm) { this.policyTerm = policyTerm; }
    public void setPolicyTrAdded(Boolean policyTrAdded) { this.policyTrAdded = policyTrAdded; }
    public void setPolicyTrSa(Long policyTrSa) { this.policyTrSa = policyTrSa; }
    public void setPolicyType(Integer policyType) { this.policyType = policyType; }

    @Override
    public String toString() {
        // Output starts with the label PolicyModal, not the class name, and null fields print as
        // the word null. For example, a policy built with clientId 7 and every other argument null
        // gives PolicyModal{policyId=0, clientId=7, policyLa='null', ...}.
        return "PolicyModal{" +
            "policyId=" + policyId + ", " +
            "clientId=" + clientId + ", " +
            "policyLa='" + policyLa + "', " +
            "policyProp='" + policyProp + "', " +
            "policyNo='" + policyNo + "', " +
            "policyMode=" + policyMode + ", " +
            "planNo=" + planNo + ", " +
            "planName='" + planName + "', " +
            "policySa=" + policySa + ", " +
            "policyTerm=" + policyTerm + ", " +
            "policyPpt='" + policyPpt + "', " +
            "policyDoc='" + policyDoc + "', " +
            "policyFup='" + policyFup + "', " +
            "policyType=" + policyType + ", " +
            "policyCirAdded=" + policyCirAdded + ", " +
            "policyCirSa=" + policyCirSa + ", " +
            "policyTrAdded=" + policyTrAdded + ", " +
            "policyTrSa=" + policyTrSa + ", " +
            "policyBasicPrem=" + policyBasicPrem + ", " +
            "policyCondition=" + policyCondition + ", " +
            "policyLoanTaken=" + policyLoanTaken + ", " +
            "policyLoanDate='" + policyLoanDate + "', " +
            "policyLoanAmt=" + policyLoanAmt +
            "}";
    }
}
