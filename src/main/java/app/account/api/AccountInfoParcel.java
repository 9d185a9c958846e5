/*
 * Bundles an account name, an Account object and two ints, and writes them into a Parcel as four
 * numbered fields.
 */
package app.account.api;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.f_2;
import android.text.TextUtils;

import w4.a_2;

public final class AccountInfoParcel extends a_2 {
    public static final Parcelable.Creator<AccountInfoParcel> CREATOR = new f_2(28);
    public final String accountName;
    public final int version;
    public final int clientId;
    public final Account account;

    public AccountInfoParcel(int version, int clientId, String accountName, Account account) {
        this.version = version;
        this.clientId = clientId;
        this.accountName = accountName;
        // With no Account given, a non-empty name yields one of type "com.google"; a null or empty
        // name leaves account null.
        if (account == null && !TextUtils.isEmpty(accountName)) {
            account = new Account(accountName, "com.google");
        }
        this.account = account;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int from this first call is handed to the last call, and fields 1 to 4 are written
        // between them in this order.
        int header = com.bumptech.glide.d_2.I(20293, parcel);
        com.bumptech.glide.d_2.M(parcel, 1, 4);
        parcel.writeInt(version);
        com.bumptech.glide.d_2.M(parcel, 2, 4);
        parcel.writeInt(clientId);
        com.bumptech.glide.d_2.D(parcel, 3, accountName, false);
        com.bumptech.glide.d_2.C(parcel, 4, account, flags, false);
        com.bumptech.glide.d_2.L(header, parcel);
    }
}
