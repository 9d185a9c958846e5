package app.home.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.evmezo.creation_plan.ui.home.HomeFragment;

import java.util.Collections;

/**
 * Callback invoked when the billing connection state changes (connected / disconnected).
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    /**
     * Fragment whose billingClient runs the product query and which receives the result through
     * HomeUpdateSuccessListener.
     */
    public final HomeFragment fragment;

    public BillingConnectionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs. Nothing in this class reconnects, so the product query below runs again only
        // when setup finishes again.
        String str;
        str = "Billing service disconnected.";
        Log.d("RewardedLog", str);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a result whose response code is 0 starts the product query. Any other value leaves the fragment
        // with no product list callback from here.
        if (billingResult.getResponseCode() == 0) {
            String str = "Connection started.";
            Log.d("RewardedLog", str);
            HomeFragment homeFragment = this.fragment;

            // Exactly one product is requested, with type "subs".
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("ad_removal_yly_subscription")
                    .setProductType("subs")
                    .build();
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(Collections.singletonList(product))
                    .build();
            homeFragment.billingClient.queryProductDetailsAsync(params, new HomeUpdateSuccessListener(homeFragment));
        }
    }
}
