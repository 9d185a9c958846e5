/*
 * Immutable key/value pair of strings whose equality, hash and text form depend on both the key
 * and the value.
 */
package app.payload;
import text.MessageFormatter;

public final class CustomAttribute extends CustomAttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomAttributeBase) {
            CustomAttributeBase other = (CustomAttributeBase) obj;
            // The key is checked first; the value is compared only when the keys match.
            if (this.key.equals(((CustomAttribute) other).key)) {
                CustomAttribute attribute = (CustomAttribute) other;
                if (this.value.equals(attribute.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 mixing as the other payload values: (key.hashCode() ^ 1000003) * 1000003,
        // then xor with value.hashCode(); int overflow wraps.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return MessageFormatter.appendAndBuild(sb, this.value, "}");
    }
}
