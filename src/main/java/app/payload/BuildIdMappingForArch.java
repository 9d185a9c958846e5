/*
 * Immutable value holding an arch, a library name and a build id, with equals, hashCode and
 * toString all driven by those three strings.
 */
package app.payload;
import text.MessageFormatter;

public final class BuildIdMappingForArch extends BuildIdMappingForArchBase {
    public final String arch;
    public final String buildId;
    public final String libraryName;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BuildIdMappingForArchBase) {
            BuildIdMappingForArchBase other = (BuildIdMappingForArchBase) obj;
            // Fields are compared with String.equals, so all three must match exactly, case
            // included, and arch is checked first.
            if (this.arch.equals(((BuildIdMappingForArch) other).arch)) {
                BuildIdMappingForArch buildIdMappingForArch = (BuildIdMappingForArch) other;
                if (this.libraryName.equals(buildIdMappingForArch.libraryName) && this.buildId.equals(buildIdMappingForArch.buildId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with xor and multiplication by 1000003: h = ((arch.hashCode() ^
        // 1000003) * 1000003 ^ libraryName.hashCode()) * 1000003 ^ buildId.hashCode(). Equal
        // objects therefore hash equally, field order affects the result, and int overflow simply
        // wraps.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        return MessageFormatter.appendAndBuild(sb, this.buildId, "}");
    }
}
