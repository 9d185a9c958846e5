/*
 * Holds one husband-policy row: two integer ids that tie it to a proposal, plus policy number,
 * branch, sum assured and plan term. HusbandPolicyByProposalCallable builds instances from query
 * rows through the constructor, and the DAO writes them back. The fields are public and mutable,
 * and are also reachable through the getters and setters.
 */
package policy.store;

public final class HusbandPolicy {
    public String husbandPolicyBranch;
    public int husbandPolicyId;
    public String husbandPolicyNo;
    public String husbandPolicyPlanTerm;
    public Long husbandPolicySumAssured;
    public int proposalId;

    /**
     * Arguments come ids first, then number, branch, sum assured and plan term, which is the order
     * the cursor reader passes them. This differs from the field declaration order, so match by
     * position carefully.
     */
    public HusbandPolicy(int husbandPolicyId, int proposalId,
                         String husbandPolicyNo, String husbandPolicyBranch,
                         Long husbandPolicySumAssured, String husbandPolicyPlanTerm) {
        this.husbandPolicyId = husbandPolicyId;
        this.proposalId = proposalId;
        this.husbandPolicyNo = husbandPolicyNo;
        this.husbandPolicyBranch = husbandPolicyBranch;
        // Sum assured is a boxed Long, so null is allowed, and updateHusbandPolicyByProposalId
        // binds it as SQL NULL.
        this.husbandPolicySumAssured = husbandPolicySumAssured;
        this.husbandPolicyPlanTerm = husbandPolicyPlanTerm;
    }

    /**
     * Gives a blank policy with both ids 0, empty strings and a sum assured of 0L rather than
     * null, so a caller reading it gets no null values.
     */
    public static HusbandPolicy createWithDefaults() {
        return new HusbandPolicy(0, 0, "", "", 0L, "");
    }

    // Getters
    public String getHusbandPolicyBranch() {
        return husbandPolicyBranch;
    }

    public int getHusbandPolicyId() {
        return husbandPolicyId;
    }

    public String getHusbandPolicyNo() {
        return husbandPolicyNo;
    }

    public String getHusbandPolicyPlanTerm() {
        return husbandPolicyPlanTerm;
    }

    public Long getHusbandPolicySumAssured() {
        return husbandPolicySumAssured;
    }

    /**
     * Named with a capital ID to match the proposalID column the queries filter on, while the
     * field is proposalId.
     */
    public int getProposalID() {
        return proposalId;
    }

    // Setters
    public void setHusbandPolicyBranch(String husbandPolicyBranch) {
        this.husbandPolicyBranch = husbandPolicyBranch;
    }

    public void setHusbandPolicyId(int husbandPolicyId) {
        this.husbandPolicyId = husbandPolicyId;
    }

    public void setHusbandPolicyNo(String husbandPolicyNo) {
        this.husbandPolicyNo = husbandPolicyNo;
    }

    public void setHusbandPolicyPlanTerm(String husbandPolicyPlanTerm) {
        this.husbandPolicyPlanTerm = husbandPolicyPlanTerm;
    }

    public void setHusbandPolicySumAssured(Long husbandPolicySumAssured) {
        this.husbandPolicySumAssured = husbandPolicySumAssured;
    }

    public void setProposalID(int proposalID) {
        this.proposalId = proposalID;
    }
}
