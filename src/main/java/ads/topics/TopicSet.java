/*
 * Wraps a non-null list of topics and compares two wrappers as unordered collections, so the same
 * topics in any order are equal. The hash is also taken from a set of the elements, which keeps it
 * consistent with that equality.
 */
package ads.topics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSet {
    public final List topics;

    public TopicSet(List list) {
        Intrinsics.checkNotNullParameter(list, "topics");
        this.topics = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicSet)) {
            return false;
        }
        List list = this.topics;
        int size = list.size();
        List list2 = ((TopicSet) obj).topics;
        // Lists of different length are never equal. Lists of the same length are then compared by
        // their distinct elements only.
        if (size != list2.size()) {
            return false;
        }
        // Topics compare as sets, so their order does not matter
        return new HashSet((Collection) list).equals(new HashSet((Collection) list2));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new HashSet((Collection) this.topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
