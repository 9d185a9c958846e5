/*
 * Client-side binder proxy that only passes its remote object and interface descriptor to the base
 * class.
 */
package app.auth.parcel;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceProxy extends zaa {
    public ServiceProxy(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }
}
