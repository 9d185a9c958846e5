/*
 * Parcelable result holding a version code, a result code and an optional result Intent. Success
 * is reported from the result code, and the three values are written as fields 1 to 3.
 */
package app.auth.parcel;

import creator.ParcelableCreatorFactory;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.r_2;

public final class SignInIntentResult extends w4.a_2 implements r_2 {
    public static final Parcelable.Creator<SignInIntentResult> CREATOR = new ParcelableCreatorFactory(19);
    public final int versionCode;
    public final int resultCode;
    public final Intent resultData;

    public SignInIntentResult(int versionCode, int resultCode, Intent resultData) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final Status getStatus() {
        // Only a result code of 0 gives Status.g; any other value, such as -1, gives Status.k.
        return resultCode == 0 ? Status.g : Status.k;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerPosition = d_2.I(20293, out);
        // Each int field first gets its id and 4, the byte width of the int that writeInt then
        // writes.
        d_2.M(out, 1, 4);
        out.writeInt(versionCode);
        d_2.M(out, 2, 4);
        out.writeInt(resultCode);
        d_2.C(out, 3, resultData, flags, false);
        d_2.L(headerPosition, out);
    }
}
