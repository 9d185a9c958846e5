/*
 * Immutable Parcelable value that holds a version b, three flags, a string array, two
 * CredentialPickerConfig values and two strings. The constructor replaces a null config with a
 * default one and, when b is below 3, discards h, i and j. writeToParcel writes each field under
 * its own numeric id, with b last under id 1000, between the header calls that open and close the
 * record.
 */
package p4;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.J_2;

import n5.g_2;

public final class a_2 extends w4.a_2 {
    public static final Parcelable.Creator<a_2> CREATOR = new g_2(8);
    public final int b;
    public final boolean c;
    public final String[] d;
    public final CredentialPickerConfig f;
    public final CredentialPickerConfig g;
    public final boolean h;
    public final String i;
    public final String j;
    public final boolean k;

    public a_2(int b, boolean c, String[] d, CredentialPickerConfig pickerConfig, CredentialPickerConfig hintPickerConfig, boolean h, String i, String j, boolean k) {
        this.b = b;
        this.c = c;
        J_2.i(d);
        this.d = d;
        // Each null config gets its own new default instance, so f and g never share an object.
        CredentialPickerConfig config = (pickerConfig == null) ? new CredentialPickerConfig(2, false, true, false, 1) : pickerConfig;
        this.f=config;
        config = (hintPickerConfig == null) ? new CredentialPickerConfig(2, false, true, false, 1) : hintPickerConfig;
        this.g=config;
        // versions before 3 ignore the last three string and flag values
        if ((b) < 3) {
            this.h = true;
            this.i = null;
            this.j = null;
        } else {
            this.h = h;
            this.i = i;
            this.j = j;
        }
        // k is kept as passed, whatever the value of b.
        this.k = k;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to L at the end, so every field write must come
        // between these two calls.
        int header = d_2.I(20293, parcel);
        // Each boolean is written as a 4-byte int of 1 or 0, after a call that pairs its id with
        // the size 4.
        d_2.M(parcel, 1, 4);
        parcel.writeInt(this.c ? 1 : 0);
        d_2.E(parcel, 2, this.d, false);
        d_2.C(parcel, 3, this.f, flags, false);
        d_2.C(parcel, 4, this.g, flags, false);
        d_2.M(parcel, 5, 4);
        parcel.writeInt(this.h ? 1 : 0);
        d_2.D(parcel, 6, this.i, false);
        d_2.D(parcel, 7, this.j, false);
        d_2.M(parcel, 8, 4);
        parcel.writeInt(this.k ? 1 : 0);
        // b is the first constructor argument, but it is written last, under id 1000.
        d_2.M(parcel, 1000, 4);
        parcel.writeInt(this.b);
        d_2.L(header, parcel);
    }
}
