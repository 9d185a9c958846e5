/*
 * Holds one policy step's plan choices as a mutable record: planNo, term, ppt, sumAssured, five
 * rider on/off flags, amounts for three of those riders, and a mode index. Fields are public and
 * mirrored by getters and setters. Nothing validates or links them, so a rider amount can be
 * nonzero while its flag is false. createWithDefaults yields an all-zero, all-false instance, and
 * toString lists every field.
 */
package app.onboarding;

import policy.store.PreviousPolicy;

public final class StepPolicyDetails {

    /**
     * planNo, term and ppt are ints taken as given; no range, and no relation between term and
     * ppt, is enforced here.
     */
    public int planNo;
    public int term;
    public int ppt;
    /**
     * sumAssured is an int, capped at Integer.MAX_VALUE (2,147,483,647), while the rider amounts
     * below are long.
     */
    public int sumAssured;
    public boolean termRider;
    public boolean cirRider;
    public boolean pwbRider;
    public boolean abRider;
    public boolean addbRider;
    /**
     * Only the term, cir and ab riders have an amount field; pwbRider and addbRider are flags
     * alone.
     */
    public long termSA;
    public long cirSA;
    public long abSA;
    public int modeIndex;

    /**
     * Arguments bind by position, so swapping any two of the five booleans or the three longs
     * compiles without error and stores the wrong values.
     */
    public StepPolicyDetails(int planNo, int term, int ppt, int sumAssured,
                             boolean termRider, boolean cirRider, boolean pwbRider,
                             boolean abRider, boolean addbRider,
                             long termSA, long cirSA, long abSA, int modeIndex) {
        this.planNo = planNo;
        this.term = term;
        this.ppt = ppt;
        this.sumAssured = sumAssured;
        this.termRider = termRider;
        this.cirRider = cirRider;
        this.pwbRider = pwbRider;
        this.abRider = abRider;
        this.addbRider = addbRider;
        this.termSA = termSA;
        this.cirSA = cirSA;
        this.abSA = abSA;
        this.modeIndex = modeIndex;
    }

    public static StepPolicyDetails createWithDefaults() {

        PreviousPolicy[] previous = new PreviousPolicy[4];

        for (int i = 0; i < 4; i++) {
            previous[i] = new PreviousPolicy(
                    0, 0, "", "", "",
                    0L, 0L, 0L, 0L,
                    "", "", true, true, true, ""
            );
        }


        // The returned instance has every int and long at 0 and every flag false.
        return new StepPolicyDetails(
                0, 0, 0, 0,
                false, false, false, false, false,
                0L, 0L, 0L,
                0
        );
    }

    // Getters/Setters for mutable fields
    public int getPlanNo() { return planNo; }
    public void setPlanNo(int planNo) { this.planNo = planNo; }

    public int getTerm() { return term; }
    public void setTerm(int term) { this.term = term; }

    public int getPpt() { return ppt; }
    public void setPpt(int ppt) { this.ppt = ppt; }

    public int getSumAssured() { return sumAssured; }
    public void setSumAssured(int sumAssured) { this.sumAssured = sumAssured; }

    public boolean isTermRider() { return termRider; }
    public void setTermRider(boolean termRider) { this.termRider = termRider; }

    public boolean isCirRider() { return cirRider; }
    public void setCirRider(boolean cirRider) { this.cirRider = cirRider; }

    public boolean isPwbRider() { return pwbRider; }
    public void setPwbRider(boolean pwbRider) { this.pwbRider = pwbRider; }

    public boolean isAbRider() { return abRider; }
    public void setAbRider(boolean abRider) { this.abRider = abRider; }

    public boolean isAddbRider() { return addbRider; }
    public void setAddbRider(boolean addbRider) { this.addbRider = addbRider; }

    public long getTermSA() { return termSA; }
    public void setTermSA(long termSA) { this.termSA = termSA; }

    public long getCirSA() { return cirSA; }
    public void setCirSA(long cirSA) { this.cirSA = cirSA; }

    public long getAbSA() { return abSA; }
    public void setAbSA(long abSA) { this.abSA = abSA; }

    public int getModeIndex() { return modeIndex; }
    public void setModeIndex(int modeIndex) { this.modeIndex = modeIndex; }

    @Override
    public String toString() {
        // Prints fields in declaration order with no quotes, since all of them are primitives.
        return "StepPolicyDetails{" +
                "planNo=" + planNo +
                ", term=" + term +
                ", ppt=" + ppt +
                ", sumAssured=" + sumAssured +
                ", termRider=" + termRider +
                ", cirRider=" + cirRider +
                ", pwbRider=" + pwbRider +
                ", abRider=" + abRider +
                ", addbRider=" + addbRider +
                ", termSA=" + termSA +
                ", cirSA=" + cirSA +
                ", abSA=" + abSA +
                ", modeIndex=" + modeIndex +
                '}';
    }
}
