package B2;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.evmezo.creation_plan.SplashScreen;

import app.ui.listeners.SplashBillingSetupListener;

import java.util.List;

/**
 * Answer to the start-up query of active "subs" purchases (case 8 of SplashBillingSetupListener).
 * A purchased subscription is recorded in "myPref" (pTime, orderId, ACK) and marks the app premium;
 * one not yet acknowledged is acknowledged first and marked by SplashAcknowledgeListener. No active
 * subscription records the app as unpaid.
 */
public final class a_2 implements PurchasesResponseListener {
    public final SplashBillingSetupListener setupListener;
    public final int id;

    public a_2(SplashBillingSetupListener setupListener, int id) {
        this.setupListener = setupListener;
        this.id = id;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Another response code tells nothing about the subscription: the stored flag stays.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        SplashScreen splash = setupListener.splash;
        boolean premium = false;
        boolean acknowledging = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                SplashScreen.saveString(splash, splash, "pTime", String.valueOf(purchase.getPurchaseTime()));
                SplashScreen.saveString(splash, splash, "orderId", purchase.getOrderId());
                SplashScreen.saveBoolean(splash, splash, "ACK", purchase.isAcknowledged());
                if (purchase.isAcknowledged()) {
                    premium = true;
                } else {
                    acknowledging = true;
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build();
                    setupListener.billingClient.acknowledgePurchase(params, splash.startupHelper);
                }
            }
        }
        if (!acknowledging) {
            SplashScreen.saveBoolean(splash, splash, "ad_removal_yly_subscription", premium);
        }
        splash.premiumText.setText(premium ? "Premium Version" : "Free Version");
        Log.d("CheckSplash", "Subscription active: " + premium);
    }
}
