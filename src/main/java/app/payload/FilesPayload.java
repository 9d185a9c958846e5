/*
 * Value pairing a list of files with an optional orgId; equality and hash use both, and a null
 * orgId is allowed and treated as a value of its own.
 */
package app.payload;

import java.util.List;
import text.MessageFormatter;

public final class FilesPayload extends FilesPayloadBase {
    public final List files;
    public final String orgId;

    /**
     * The arguments come as orgId then files, the reverse of the order equals, hashCode and
     * toString use them in.
     */
    public FilesPayload(String orgId, List files) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FilesPayloadBase) {
            FilesPayloadBase other = (FilesPayloadBase) obj;
            if (this.files.equals(((FilesPayload) other).files)) {
                String orgId = this.orgId;
                String otherOrgId = ((FilesPayload) other).orgId;
                // The comparison is null-safe: two null orgIds match, and null never equals a
                // non-null id.
                if (orgId != null ? orgId.equals(otherOrgId) : otherOrgId == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String orgId = this.orgId;
        // A null orgId contributes 0, so the hash is then just (files.hashCode() ^ 1000003) *
        // 1000003.
        return hashCode ^ (orgId == null ? 0 : orgId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return MessageFormatter.appendAndBuild(sb, this.orgId, "}");
    }
}
