/*
 * Tests policy ids for PolicyListObserver's streams: modes 0 and 1 compare getHusbandPolicyId of
 * the tested item and the held HusbandPolicy with ==, feeding anyMatch for update-or-insert and
 * noneMatch for deletes. Other modes pass items missing from a held Set.
 */
package app.proposal;

import policy.store.HusbandPolicy;

import java.util.Set;
import java.util.function.Predicate;

public final class PolicyMatchPredicate implements Predicate {
    public final int mode;
    public final Object value;

    public PolicyMatchPredicate(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return ((HusbandPolicy) obj).getHusbandPolicyId() == ((HusbandPolicy) this.value).getHusbandPolicyId();
            case 1:
                return ((HusbandPolicy) obj).getHusbandPolicyId() == ((HusbandPolicy) this.value).getHusbandPolicyId();
            default:
                return !((Set) this.value).contains(obj);
        }
    }
}
