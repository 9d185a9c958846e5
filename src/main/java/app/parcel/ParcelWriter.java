package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;


import app.registry.Registry;
import text.MessageFormatter;

/**
 * Reads and writes fields of a {@code Parcel}. Each field is prefixed by its length and id,
 * so fields that are not needed can be skipped entirely.
 */
public final class ParcelWriter extends AbstractParcel {

    public final Parcel parcel;
    public final int start;
    public final int end;
    public final String indent;

    public int position;

    /** Maps field ids to the position of their length prefix (patched when the next field begins). */
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    /** The field currently open for writing, or -1 if none. */
    public int openField = -1;
    /** The id of the field header read last, or -1 if none. */
    public int currentField = -1;

    /**
     * Covers the parcel from its current data position up to its data size.
     */
    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new Registry(), new Registry(), new Registry());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String indent,
                        Registry registryA, Registry registryB, Registry registryC) {
        super(registryA, registryB, registryC);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    /** Skips ahead to the next matching field. Returns {@code false} if the field won't appear. */
    @Override
    public boolean seekField(int fieldId) {
        // Headers are read only while the skip position stays inside this writer's range.
        while (position < end) {
            if (currentField == fieldId) return true;
            if (String.valueOf(currentField).compareTo(String.valueOf(fieldId)) > 0) return false;

            // Skip the current field and read the next header.
            parcel.setDataPosition(position);
            final int fieldSize = parcel.readInt();
            currentField = parcel.readInt();
            // The size is counted from the start of the length prefix, so it includes the 8 header
            // bytes. For example, a prefix at 100 with a 4-byte payload gives size 12, and the
            // next header is at 112.
            position += fieldSize;
        }
        // Reaching the end of the range still matches if the last header read was the wanted
        // field.
        return currentField == fieldId;
    }

    @Override
    public void beginField(int fieldId) {
        // Patch the length prefix of the field that just ended.
        if (openField >= 0) {
            final int prefixPosition = fieldOffsets.get(openField);
            final int currentPosition = parcel.dataPosition();
            parcel.setDataPosition(prefixPosition);
            parcel.writeInt(currentPosition - prefixPosition);
            // Without this restore, the following writes would land just after the prefix and
            // overwrite the field id and payload.
            parcel.setDataPosition(currentPosition);
        }

        // Write a placeholder length prefix followed by the field id.
        openField = fieldId;
        // The offset is kept per id, so reopening an id replaces the earlier offset.
        fieldOffsets.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public ParcelWriter beginNested() {
        final int nestedStart = parcel.dataPosition();
        // If nothing has been skipped yet, the parent's end applies. Otherwise the nested range
        // ends where the current field ends.
        final int nestedEnd = (position == start) ? end : position;
        // The nested writer shares this parcel and all three registries.
        return new ParcelWriter(parcel, nestedStart, nestedEnd, MessageFormatter.appendAndBuild(new StringBuilder(), indent, "  "), registryA, registryB, registryC);
    }
}
