/*
 * Tests whether a PreviousPolicy candidate has the same previousPolicyId as a reference record.
 * Mode 0 and every other mode compare only that id with ==, so matchMode does not change the
 * result.
 */
package app.proposal;

import java.util.function.Predicate;

import policy.store.PreviousPolicy;

public final class PreviousPolicyMatcher implements Predicate {
    public final int matchMode;
    public final PreviousPolicy reference;

    public PreviousPolicyMatcher(PreviousPolicy reference, int matchMode) {
        this.matchMode = matchMode;
        this.reference = reference;
    }

    @Override
    public final boolean test(Object o) {
        final int mode = this.matchMode;
        // The cast throws ClassCastException for any candidate that is not a PreviousPolicy.
        PreviousPolicy candidate = (PreviousPolicy) o;
        switch (mode) {
            case 0:
                return candidate.getPreviousPolicyId() == reference.getPreviousPolicyId();
            default:
                return candidate.getPreviousPolicyId() == reference.getPreviousPolicyId();
        }
    }
}
