/*
 * Sends an int code, two boolean flags and a long timestamp through a Parcel as fields 1 to 4.
 * Each value follows a d_2.M call that passes the field number and 4 or 8, the byte width of the
 * int or long written next.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelcreator.ParcelCreator;
import app.safeparcel.BaseParcelable;
import com.bumptech.glide.d_2;

public final class ParcelableStatus extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelCreator(5);
    public final int code;
    public final boolean active;
    public final boolean enabled;
    public final long timestamp;

    public ParcelableStatus(int code, boolean enabled, boolean active, long timestamp) {
        this.code = code;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.active = active;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = d_2.I(20293, parcel);
        d_2.M(parcel, 1, 4);
        parcel.writeInt(this.code);
        d_2.M(parcel, 2, 4);
        // Booleans go as int 1 or 0. Field 2 is enabled and field 4 is active.
        parcel.writeInt(this.enabled ? 1 : 0);
        d_2.M(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        d_2.M(parcel, 4, 4);
        parcel.writeInt(this.active ? 1 : 0);
        d_2.L(headerPosition, parcel);
    }
}
