/*
 * Parcelable result holding a version code and connection info. writeToParcel writes them as
 * fields 1 and 2 inside a block whose saved start position is passed back to close it.
 */
package app.auth.parcel;

import creator.ParcelableCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.internal.B_2;

public final class AccountResult extends w4.a_2 {
    public final static Parcelable.Creator<AccountResult> CREATOR = new ParcelableCreatorFactory(21);
    public final int versionCode;
    public final B_2 connectionInfo;

    public AccountResult(int versionCode, B_2 connectionInfo) {
        this.versionCode = versionCode;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerPosition = d_2.I(20293, out);
        // Field id 1 and 4, the byte width of the int written next, are passed before writeInt.
        d_2.M(out, 1, 4);
        out.writeInt(versionCode);
        d_2.C(out, 2, connectionInfo, flags, false);
        d_2.L(headerPosition, out);
    }
}
