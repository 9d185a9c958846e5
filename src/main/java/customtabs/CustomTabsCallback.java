/*
 * Binder interface the service uses to call the client back, with a named extra callback or
 * message-channel readiness.
 */
package customtabs;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    void extraCallback(String callbackName, Bundle extras) throws RemoteException;
    void onMessageChannelReady(Bundle extras) throws RemoteException;
}
