/*
 * Calls a client can make on the custom tabs service, each a single binder transaction that may
 * throw RemoteException. Five of the seven take the client's callback as their first argument, and
 * CustomTabsServiceProxy decodes each reply into a boolean, or an int for postMessage.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import u.d_2;

public interface CustomTabsService extends IInterface {
    boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri) throws RemoteException;
    boolean validateRelationship(CustomTabsCallback callback, int relation, Uri origin, Bundle extras) throws RemoteException;
    boolean warmup() throws RemoteException;
    boolean requestPrefetch(CustomTabsCallback callback, Uri uri, Bundle extras, ArrayList otherLikelyBundles) throws RemoteException;
    boolean newSession(CustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException;
    int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException;
    boolean keepAlive(d_2 sessionToken) throws RemoteException;
}
