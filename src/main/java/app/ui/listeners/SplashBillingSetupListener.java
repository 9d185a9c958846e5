/*
 * Once the Play Billing client finishes connecting, queries the user's subscription purchases
 * asynchronously and hands the results to purchasesCallback. A failed setup or a later disconnect
 * is ignored, so no query runs and no reconnect is tried.
 */
package app.ui.listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.evmezo.creation_plan.SplashScreen;

public final class SplashBillingSetupListener implements BillingClientStateListener {

    public final SplashScreen splash;
    public final BillingClient billingClient;

    public SplashBillingSetupListener(SplashScreen splashScreen, BillingClient billingClient) {
        splash = splashScreen;
        this.billingClient = billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            B2.a_2 purchasesCallback = new B2.a_2(this, 8);
            // The product type "subs" limits the query to subscriptions, leaving out one-time
            // products.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            billingClient.queryPurchasesAsync(params, purchasesCallback);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
