/*
 * Holds a version number and a list of items, and writes both into a Parcel as fields 1 and 2.
 */
package app.account.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.f_2;

import com.google.android.gms.common.internal.J_2;

import java.util.ArrayList;
import java.util.List;

import w4.a_2;

public final class ItemListParcel extends a_2 {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new f_2(29);
    public final List items;
    public final int version;

    public ItemListParcel(int version, ArrayList arrayList) {
        this.version = version;
        J_2.i(arrayList);
        // The field keeps the very list object passed in, so later changes the caller makes to
        // that list are seen here too.
        this.items = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = com.bumptech.glide.d_2.I(20293, parcel);
        com.bumptech.glide.d_2.M(parcel, 1, 4);
        parcel.writeInt(version);
        com.bumptech.glide.d_2.H(parcel, 2, items, false);
        com.bumptech.glide.d_2.L(header, parcel);
    }
}
