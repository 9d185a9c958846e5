/*
 * Holds one client's contact details together with one of that client's policies in a single
 * mutable object. PolicyAdapter lists, filters and renders these objects, and its edit and delete
 * listeners read the same object back when a row's button is clicked. Every field is public and
 * also has a plain getter and setter, so callers may read or write it either way with no checks.
 * Boxed fields may hold null, while policyId, policyTerm and policyType are primitives and can
 * never be null.
 */
package app.policy2;

public final class CombinedPolicy {
    /**
     * Nullable; EditPolicyClickListener passes it through String.valueOf, so a null id reaches the
     * edit screen as the text "null".
     */
    public Integer clientId;
    public String prefix;
    /**
     * PolicyAdapter shows this after prefix as (Client:prefix name) and lowercases it when
     * filtering, so a row needs a non-null name once a non-empty query is typed.
     */
    public String clientName;
    public String notes;
    public String phone1;
    public String phone2;
    public String email;

    /**
     * Primitive, so it is never null; DeletePolicyClickListener deletes by this value and
     * EditPolicyClickListener sends it as p_id.
     */
    public int policyId;
    /**
     * policyLa and policyNo, like clientName, are lowercased by PolicyAdapter's filter for any
     * non-empty query, so they must be non-null there.
     */
    public String policyLa;
    public String policyProp;
    public String policyNo;
    /**
     * PolicyAdapter labels 0 to 5 as Yly, Hly, Qly, Mly_NACH, Mly_SSS and Single, any other number
     * as Yly and null as Unknown; only 5 selects the single-mode premium rules.
     */
    public Integer policyMode;
    /**
     * PolicyAdapter filters on String.valueOf(planNo), so plan 858 matches the query 85. It also
     * unboxes planNo when binding a row, so a shown row needs a non-null value.
     */
    public Integer planNo;
    public String planName;
    public Long policySa;
    public int policyTerm;
    /**
     * Boxed, but filled from an int constructor parameter. PolicyAdapter prints it with intValue,
     * so bound rows need it non-null.
     */
    public Integer policyPpt;
    /**
     * PolicyAdapter parses this as dd/MM/yyyy. For non-single modes, when FUP falls more than one
     * year after this date, the instalment premium adds 2.25% instead of 4.5%.
     */
    public String policyDoc;
    /**
     * Also parsed as dd/MM/yyyy. A row shows Lapsed once the current time is past this date plus
     * six months, and an unparsable value shows In force because the check returns false.
     * UpdatePolicyFupQuery rewrites it for every row sharing a policy number.
     */
    public String policyFup;
    public int policyType;
    public Boolean policyCirAdded;
    public Long policyCirSa;
    public Boolean policyTrAdded;
    public Long policyTrSa;
    /**
     * This is the base for the displayed instalment premium, truncated to a long. For 10000,
     * single mode gives 10180 on plans 858, 857 and 662, 10000 on plan 849 and 10450 otherwise.
     * Other modes give 10225 when FUP is over a year past DOC and 10450 when not.
     */
    public Long policyBasicPrem;
    public Integer policyCondition;
    public Boolean policyLoanTaken;
    public String policyLoanDate;
    public Integer policyLoanAmt;

    // Constructor
    public CombinedPolicy(Integer clientId, String prefix, String clientName, String notes, String phone1, String phone2, String email, int policyId, String policyLa, String policyProp, String policyNo, Integer policyMode, Integer planNo, String planName, Long policySa, int policyTerm, int policyPpt, String policyDoc, String policyFup, int policyType, Boolean policyCirAdded, Long policyCirSa, Boolean policyTrAdded, Long policyTrSa, Long policyBasicPrem, Integer policyCondition, Boolean policyLoanTaken, String policyLoanDate, Integer policyLoanAmt) {
        // policyPpt arrives as an int and is boxed here, so a freshly built object always has a
        // non-null policyPpt even though the field and its setter accept null.
        this.clientId = clientId;
        this.prefix = prefix; this.clientName = clientName; this.notes = notes; this.phone1 = phone1; this.phone2 = phone2; this.email = email;
        // Policy Fields
        this.policyId = policyId; this.policyLa = policyLa; this.policyProp = policyProp; this.policyNo = policyNo; this.policyMode = policyMode; this.planNo = planNo; this.planName = planName; this.policySa = policySa; this.policyTerm = policyTerm; this.policyPpt = policyPpt; this.policyDoc = policyDoc; this.policyFup = policyFup; this.policyType = policyType; this.policyCirAdded = policyCirAdded; this.policyCirSa = policyCirSa; this.policyTrAdded = policyTrAdded; this.policyTrSa = policyTrSa; this.policyBasicPrem = policyBasicPrem;this.policyCondition = policyCondition; this.policyLoanTaken = policyLoanTaken; this.policyLoanDate = policyLoanDate; this.policyLoanAmt = policyLoanAmt;
    }

    // --- Getters and Setters ---
    // Client Getters/Setters
    public Integer getClientId() { return clientId; }
    public String getClientName() { return clientName; }public String getEmail() { return email; }
    public String getNotes() { return notes; }
    public String getPhone1() { return phone1; }
    public String getPhone2() { return phone2; }
    public void setClientId(Integer clientId) { this.clientId = clientId; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public void setEmail(String email) { this.email = email; }
    public void setNotes(String notes) { this.notes = notes; }public void setPhone1(String phone1) { this.phone1 = phone1; }public void setPhone2(String phone2) { this.phone2 = phone2; }
    // Policy Getters/Setters
    public String getPolicyLa() { return policyLa; } public String getPlanName() { return planName; }
    public int getPolicyId() { return policyId; }
    public String getPolicyNo() { return policyNo; }
    public Integer getPolicyMode() { return policyMode; }
    public void setPolicyId(int policyId) { this.policyId = policyId; }
    public void setPolicyLa(String policyLa) { this.policyLa = policyLa; }
    public void setPolicyNo(String policyNo) { this.policyNo = policyNo; } public void setPlanName(String planName) { this.planName = planName; }
     public void setPolicyMode(Integer policyMode) { this.policyMode = policyMode; }
    public Integer getPlanNo() { return planNo; }
    public void setPlanNo(Integer planNo) { this.planNo = planNo; }
    public Integer getPolicyPpt() {return policyPpt;}
    public void setPolicyPpt(Integer policyPpt) {this.policyPpt = policyPpt;}
    // Policy Getters/Setters for remaining fields
    public String getPolicyProp() { return policyProp; }
    public void setPolicyProp(String policyProp) { this.policyProp = policyProp; }
    /**
     * policyTerm is an int here, so EditPolicyClickListener always sends a number for p_term.
     */
    public int getPolicyTerm() {return policyTerm;} public void setPolicyTerm(int policyTerm) {this.policyTerm = policyTerm;}
    public int getPolicyType() {return policyType;} public void setPolicyType(int policyType) {this.policyType = policyType;}
    public Long getPolicySa() {return policySa;} public void setPolicySa(Long policySa) {this.policySa = policySa;}
    /**
     * EditPolicyClickListener forwards DOC and FUP unchanged as text, so the edit screen receives
     * them in whatever format they are stored in.
     */
    public String getPolicyDoc() {return policyDoc;} public void setPolicyDoc(String policyDoc) {this.policyDoc = policyDoc;}
    public String getPolicyFup() {return policyFup;} public void setPolicyFup(String policyFup) {this.policyFup = policyFup;}
    public Long getPolicyBasicPrem() { return policyBasicPrem; }
    public void setPolicyBasicPrem(Long policyBasicPrem) {this.policyBasicPrem = policyBasicPrem;}
    /**
     * The rider flags and amounts, like the condition and loan fields below, are neither displayed
     * by PolicyAdapter nor sent by EditPolicyClickListener.
     */
    public Boolean getPolicyCirAdded() {return policyCirAdded;}
    public void setPolicyCirAdded(Boolean policyCirAdded) {this.policyCirAdded = policyCirAdded;}
    public Long getPolicyCirSa() {return policyCirSa;}public void setPolicyCirSa(Long policyCirSa) {this.policyCirSa = policyCirSa;}
    public Boolean getPolicyTrAdded() {return policyTrAdded;}public void setPolicyTrAdded(Boolean policyTrAdded) {this.policyTrAdded = policyTrAdded;}
    public Long getPolicyTrSa() {return policyTrSa;}public void setPolicyTrSa(Long policyTrSa) {this.policyTrSa = policyTrSa;}
    public Integer getPolicyCondition() {return policyCondition;}
    public void setPolicyCondition(Integer policyCondition) {
        this.policyCondition = policyCondition;
    }
    public Boolean getPolicyLoanTaken() {return policyLoanTaken;}
    public void setPolicyLoanTaken(Boolean policyLoanTaken) {this.policyLoanTaken = policyLoanTaken;}
    public String getPolicyLoanDate() {return policyLoanDate;}
    public void setPolicyLoanDate(String policyLoanDate) {this.policyLoanDate = policyLoanDate;}
    public Integer getPolicyLoanAmt() {return policyLoanAmt;}
    public void setPolicyLoanAmt(Integer policyLoanAmt) {this.policyLoanAmt = policyLoanAmt;}
// Getters and Setters
    public String getPrefix() { return prefix; } public void setPrefix(String prefix) { this.prefix = prefix; }
    /*toString*/
    @Override public String toString() { return "CombinedPolicyModal{" + "clientId=" + clientId + ", prefix='" + prefix + '\'' + ", clientName='" + clientName + '\'' + ", notes='" + notes + '\'' + ", phone1='" + phone1 + '\'' + ", phone2='" + phone2 + '\'' + ", email='" + email + '\'' + ", policyId=" + policyId + ", policyLa='" + policyLa + '\'' + ", policyProp='" + policyProp + '\'' + ", policyNo='" + policyNo + '\'' + ", policyMode=" + policyMode + ", planNo=" + planNo + ", planName='" + planName + '\'' + ", policySa=" + policySa + ", policyTerm=" + policyTerm + ", policyPpt='" + policyPpt + '\'' + ", policyDoc='" + policyDoc + '\'' + ", policyFup='" + policyFup + '\'' + ", policyType=" + policyType + ", policyCirAdded=" + policyCirAdded + ", policyCirSa=" + policyCirSa + ", policyTrAdded=" + policyTrAdded + ", policyTrSa=" + policyTrSa + ", policyBasicPrem=" + policyBasicPrem + ", policyCondition=" + policyCondition + ", policyLoanTaken=" + policyLoanTaken + ", policyLoanDate='" + policyLoanDate + '\'' + ", policyLoanAmt=" + policyLoanAmt + '}';
    }
}
