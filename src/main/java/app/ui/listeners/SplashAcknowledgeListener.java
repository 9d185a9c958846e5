/*
 * Handles the Play Billing acknowledge-purchase result for SplashScreen. On response code 0 (OK),
 * it saves true under the key ad_removal_yly_subscription through SplashScreen.saveBoolean and
 * logs the acknowledgement.
 */
package app.ui.listeners;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.evmezo.creation_plan.SplashScreen;

public final class SplashAcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public final SplashScreen splash;

    public SplashAcknowledgeListener(SplashScreen splashScreen) {
        this.splash = splashScreen;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any other response code leaves the stored flag untouched and logs nothing.
        if (billingResult.getResponseCode() == 0) {
            Boolean bool_value = Boolean.TRUE;
            SplashScreen splashScreen = this.splash;
            SplashScreen.saveBoolean(splashScreen, splashScreen, "ad_removal_yly_subscription", bool_value);
            Log.d("CheckSplash", "Purchase acknowledged(Final).");
        }
    }
}
