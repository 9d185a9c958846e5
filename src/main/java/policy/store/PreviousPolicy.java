/*
 * Holds one previous-policy row tied to a proposal: two integer ids, six text fields, four boxed
 * Long amounts and three boolean flags. PreviousPolicyByProposalCallable builds it from a cursor
 * through the fifteen-argument constructor, and PreviousPolicyDaoImpl binds the same values back
 * into SQL. The fields are public and mutable, and are also exposed through getters and setters,
 * with is-prefixed getters for the flags.
 */
package policy.store;

public final class PreviousPolicy {
    /**
     * The four Long amounts are boxed so a missing value can be null. The reader maps SQL NULL to
     * null, and the update binds null as SQL NULL.
     */
    public Long ppAbSA;
    public Long ppCirRiderSA;
    public String ppDOC;
    public String ppFUP;
    /**
     * The flags are plain booleans with no null state. They are stored as 1 or 0, and any nonzero
     * stored value reads back as true.
     */
    public boolean ppInForce;
    public boolean ppMedNonMed;
    public String ppNameInsurer;
    public boolean ppOrdinaryRates;
    public String ppPlanTerm;
    public String ppPolicyNo;
    public String ppRevivalDate;
    public Long ppSumAssured;
    public Long ppTermRiderSA;
    public int previousPolicyId;
    public int proposalId;

    /**
     * The order is ids, then policy number, insurer name, plan term, the four amounts (sum
     * assured, term rider, cir rider, ab), ppDOC, ppRevivalDate, the three flags, and ppFUP last.
     * The cursor reader uses this order, and the update binding uses it too, except that
     * proposalId moves to the end. Reorder all three together.
     */
    public PreviousPolicy(int previousPolicyId, int proposalId, String ppPolicyNo, String ppNameInsurer, String ppPlanTerm, Long ppSumAssured, Long ppTermRiderSA, Long ppCirRiderSA, Long ppAbSA, String ppDOC, String ppRevivalDate, boolean ppOrdinaryRates, boolean ppMedNonMed, boolean ppInForce, String ppFUP) {
        this.previousPolicyId = previousPolicyId;
        this.proposalId = proposalId;
        this.ppPolicyNo = ppPolicyNo;
        this.ppNameInsurer = ppNameInsurer;
        this.ppPlanTerm = ppPlanTerm;
        this.ppSumAssured = ppSumAssured;
        this.ppTermRiderSA = ppTermRiderSA;
        this.ppCirRiderSA = ppCirRiderSA;
        this.ppAbSA = ppAbSA;
        this.ppDOC = ppDOC;
        this.ppRevivalDate = ppRevivalDate;
        this.ppOrdinaryRates = ppOrdinaryRates;
        this.ppMedNonMed = ppMedNonMed;
        this.ppInForce = ppInForce;
        this.ppFUP = ppFUP;
    }

    public Long getPpAbSA() {
        return this.ppAbSA;
    }

    public Long getPpCirRiderSA() {
        return this.ppCirRiderSA;
    }

    public String getPpDOC() {
        return this.ppDOC;
    }

    public String getPpFUP() {
        return this.ppFUP;
    }

    public String getPpNameInsurer() {
        return this.ppNameInsurer;
    }

    public String getPpPlanTerm() {
        return this.ppPlanTerm;
    }

    public String getPpPolicyNo() {
        return this.ppPolicyNo;
    }

    public String getPpRevivalDate() {
        return this.ppRevivalDate;
    }

    public Long getPpSumAssured() {
        return this.ppSumAssured;
    }

    public Long getPpTermRiderSA() {
        return this.ppTermRiderSA;
    }

    public int getPreviousPolicyId() {
        return this.previousPolicyId;
    }

    /**
     * Named with a capital ID to match the proposalID column the queries filter on, while the
     * field is proposalId.
     */
    public int getProposalID() {
        return this.proposalId;
    }

    public boolean isPpInForce() {
        return this.ppInForce;
    }

    public boolean isPpMedNonMed() {
        return this.ppMedNonMed;
    }

    public boolean isPpOrdinaryRates() {
        return this.ppOrdinaryRates;
    }

    public void setPpAbSA(Long ppAbSA) {
        this.ppAbSA = ppAbSA;
    }

    public void setPpCirRiderSA(Long ppCirRiderSA) {
        this.ppCirRiderSA = ppCirRiderSA;
    }

    public void setPpDOC(String ppDOC) {
        this.ppDOC = ppDOC;
    }

    public void setPpFUP(String ppFUP) {
        this.ppFUP = ppFUP;
    }

    public void setPpInForce(boolean ppInForce) {
        this.ppInForce = ppInForce;
    }

    public void setPpMedNonMed(boolean ppMedNonMed) {
        this.ppMedNonMed = ppMedNonMed;
    }

    public void setPpNameInsurer(String ppNameInsurer) {
        this.ppNameInsurer = ppNameInsurer;
    }

    public void setPpOrdinaryRates(boolean ppOrdinaryRates) {
        this.ppOrdinaryRates = ppOrdinaryRates;
    }

    public void setPpPlanTerm(String ppPlanTerm) {
        this.ppPlanTerm = ppPlanTerm;
    }

    public void setPpPolicyNo(String ppPolicyNo) {
        this.ppPolicyNo = ppPolicyNo;
    }

    public void setPpRevivalDate(String ppRevivalDate) {
        this.ppRevivalDate = ppRevivalDate;
    }

    public void setPpSumAssured(Long ppSumAssured) {
        this.ppSumAssured = ppSumAssured;
    }

    public void setPpTermRiderSA(Long ppTermRiderSA) {
        this.ppTermRiderSA = ppTermRiderSA;
    }

    public void setPreviousPolicyId(int previousPolicyId) {
        this.previousPolicyId = previousPolicyId;
    }

    public void setProposalID(int proposalID) {
        this.proposalId = proposalID;
    }
}
