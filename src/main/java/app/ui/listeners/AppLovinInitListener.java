/*
 * Receives the AppLovin SDK's initialization callback and only writes a debug log entry; the
 * returned configuration is never read.
 */
package app.ui.listeners;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener  implements AppLovinSdk.SdkInitializationListener{

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Log.d("appLovin", "AppLovin initialised");
    }
}
