// Stand-in for AppLovin's AppLovinSdkConfiguration: what initialising hands back (nothing read).
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
