/*
 * Parcelable response carrying a version code, a sign-in token and connection info.
 * ResultServiceStub decodes it for transaction code 8 and posts it to the client's handler.
 */
package app.auth.parcel;

import creator.ParcelableCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.internal.C_2;

public final class SignInResponse extends w4.a_2 {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new ParcelableCreatorFactory(22);
    public final C_2 connectionInfo;
    public final v4.b_2 signInToken;
    public final int versionCode;

    public SignInResponse(int versionCode, v4.b_2 signInToken, C_2 connectionInfo) {
        this.versionCode = versionCode;
        this.signInToken = signInToken;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written in id order 1 to 3, starting with the version code and its explicit
        // 4-byte header, and the saved start position closes the block.
        int headerPosition = d_2.I(20293, out);
        d_2.M(out, 1, 4);
        out.writeInt(versionCode);
        d_2.C(out, 2, signInToken, flags, false);
        d_2.C(out, 3, connectionInfo, flags, false);
        d_2.L(headerPosition, out);
    }
}
