/*
 * Calls getOrigin on the given calling-app info and ignores the returned value.
 */
package credentials;

import android.service.credentials.CallingAppInfo;

public abstract class CredentialUtils {

    public static void logOrigin(CallingAppInfo object) {
        object.getOrigin();
    }
}
