/*
 * Each method follows one sequence: obtain data and reply Parcels, write the interface token and
 * then the arguments in a fixed order, call remote.transact with a method-specific code, let
 * readException rethrow any remote failure, decode a single int, and recycle both Parcels in
 * finally. Optional Uri and Bundle arguments are preceded by an int flag, 1 when present and 0 for
 * null, and a null callback is sent as a null binder. The only shared state is the remote binder,
 * which must be set before any call.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import u.d_2;
import u.h_2;

// Client-side binder proxy that marshals calls to the remote custom tabs service.
public final class CustomTabsServiceProxy implements CustomTabsService {
    /**
     * Target of every transact, also returned by asBinder; it has no initializer, so a call made
     * before it is assigned fails with NullPointerException.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Code 3, sending only the interface token and the session token as a binder; a nonzero reply
     * int maps to true, so 1 gives true and 0 gives false.
     */
    @Override // customtabs.CustomTabsService
    public final boolean keepAlive(d_2 sessionToken) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the descriptor the service checks on receipt, or the remote
            // side rejects the call.
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(sessionToken);
            if (!this.remote.transact(3, data, reply, 0)) {
                int ignored = h_2.c;
            }
            // readException must run before the result is read: it rethrows an exception the
            // service wrote into the reply, and skipping it would misread that header as the
            // boolean.
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            // Recycling in finally returns both Parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 7. The result starts true and is cleared only when the reply int is 0, which decodes
     * the same way as keepAlive: any nonzero value means true.
     */
    @Override // customtabs.CustomTabsService
    public final boolean mayLaunchUrl(CustomTabsCallback customTabsCallback, Uri uri) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // A null callback is written as a null binder rather than skipped, keeping every later
            // argument at the position the service reads it from.
            data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
            // The service reads this flag first and unparcels a Uri only when it is 1.
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (!this.remote.transact(7, data, reply, 0)) {
                int ignored = h_2.c;
            }
            reply.readException();
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 11, with Uri then Bundle, each behind its own flag; for example a null Uri and a
     * non-null Bundle send 0, then 1 followed by the bundle contents.
     */
    @Override // customtabs.CustomTabsService
    public final boolean newSession(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = false;
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (!this.remote.transact(11, data, reply, 0)) {
                int ignored = h_2.c;
            }
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 8. Unlike the other methods it returns the reply int unchanged instead of mapping it to
     * a boolean; the message string goes before the bundle and may be null.
     */
    @Override // customtabs.CustomTabsService
    public final int postMessage(CustomTabsCallback customTabsCallback, String message, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
            data.writeString(message);
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (!this.remote.transact(8, data, reply, 0)) {
                int ignored = h_2.c;
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 4. The list is written last, after the Uri and Bundle flags, as a typed list, so its
     * entries must be Parcelable.
     */
    @Override // customtabs.CustomTabsService
    public final boolean requestPrefetch(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, ArrayList arrayList) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeTypedList(arrayList);
            if (!this.remote.transact(4, data, reply, 0)) {
                int ignored = h_2.c;
            }
            reply.readException();
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 9. The relation int goes right after the callback and before the optional Uri and
     * Bundle, and is passed through unchecked.
     */
    @Override // customtabs.CustomTabsService
    public final boolean validateRelationship(CustomTabsCallback customTabsCallback, int relation, Uri uri, Bundle bundle) throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
            data.writeInt(relation);
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (!this.remote.transact(9, data, reply, 0)) {
                int ignored = h_2.c;
            }
            reply.readException();
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 2, sending the token and one long argument of 0; a nonzero reply int means true.
     */
    @Override // customtabs.CustomTabsService
    public final boolean warmup() throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeLong(0L);
            if (!this.remote.transact(2, data, reply, 0)) {
                int ignored = h_2.c;
            }
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
