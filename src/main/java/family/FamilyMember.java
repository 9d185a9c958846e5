package family;

/**
 * One FamilyMemberTable row: a relative of the life assured on a proposal. isAlive is 1 or 0;
 * a living member carries currentAge, a dead one ageAtDeath and causeOfDeath.
 */
public final class FamilyMember {
    public int familyMemberID;
    public int proposalID;
    public String relationType;
    public int isAlive;
    public Integer currentAge;
    public Integer ageAtDeath;
    public String causeOfDeath;

    public FamilyMember(int proposalID, String relationType, int isAlive, Integer currentAge, Integer ageAtDeath, String causeOfDeath) {
        this.proposalID = proposalID;
        this.relationType = relationType;
        this.isAlive = isAlive;
        this.currentAge = currentAge;
        this.ageAtDeath = ageAtDeath;
        this.causeOfDeath = causeOfDeath;
    }

    public int getFamilyMemberID() {
        return familyMemberID;
    }

    public void setFamilyMemberID(int familyMemberID) {
        this.familyMemberID = familyMemberID;
    }

    public int getProposalID() {
        return proposalID;
    }

    public String getRelationType() {
        return relationType;
    }

    public int getIsAlive() {
        return isAlive;
    }

    public Integer getCurrentAge() {
        return currentAge;
    }

    public Integer getAgeAtDeath() {
        return ageAtDeath;
    }

    public String getCauseOfDeath() {
        return causeOfDeath;
    }
}
