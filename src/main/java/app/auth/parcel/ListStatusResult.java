/*
 * Parcelable result holding an optional message and a list of items. Its status depends only on
 * whether a message is present, and it writes the list as field 1 and the message as field 2.
 */
package app.auth.parcel;

import creator.ParcelableCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.r_2;

import java.util.ArrayList;
import java.util.List;

public final class ListStatusResult extends w4.a_2 implements r_2 {
    public static final Parcelable.Creator<ListStatusResult> CREATOR = new ParcelableCreatorFactory(20);
    public final String message;
    public final List items;

    public ListStatusResult(String message, ArrayList items) {
        // The list reference is stored as passed, so later changes to the caller's list show
        // through items.
        this.items = items;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        // Only presence counts: any non-null message, even an empty one, gives Status.g, and null
        // gives Status.k.
        return message != null ? Status.g : Status.k;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerPosition = d_2.I(20293, out);
        d_2.F(out, 1, items);
        d_2.D(out, 2, message, false);
        d_2.L(headerPosition, out);
    }
}
