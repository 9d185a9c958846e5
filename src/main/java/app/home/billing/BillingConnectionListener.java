package app.home.billing;

import J5.I_2;
import J5.Y_2;

import P4.AnnuityDataEntryBinding;

import android.util.Log;

import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import Q1.BillingClientStateListener;
import Q1.BillingResult;

import Q6.AdRequestConfig;

import u4.QueryRequest;

import L5.DelayedTask;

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
        // Only a result whose a is 0 starts the product query. Any other value leaves the fragment
        // with no product list callback from here.
        if (billingResult.a == 0) {
            String str = "Connection started.";
            Log.d("RewardedLog", str);
            HomeFragment homeFragment = this.fragment;

            // Build the product request
            Q1.l request = new Q1.l();
            // Exactly one product is requested, with type "subs".
            request.a = "ad_removal_yly_subscription";
            request.b = "subs";
            final Q1.m_2 queryProductRequest = new Q1.m_2(request);

            // Only forces class initialization; the value is unused
            int listMarker = J5.p_2.c;
            Y_2 productList = new Y_2(queryProductRequest);

            AdRequestConfig adRequestConfig = new AdRequestConfig(12, false);

            // Validate the productList
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Entries of type "play_pass_subs" are kept out of this set, so they may sit beside
            // any one other type. For example, {"subs", "play_pass_subs"} gives {"subs"} and
            // passes, while {"subs", "inapp"} gives size 2 and throws.
            Set<Object> productTypes = new HashSet<>();
            I_2 iterator = (I_2) productList.i_3();
            // The iterator's b flag is set once it has no more elements
            while (!iterator.b) {
                Q1.m_2 product = (Q1.m_2) iterator.next();
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            // Assign the product list to the request config
            adRequestConfig.products = zzai.zzj(productList);

            final QueryRequest params = new QueryRequest(adRequestConfig);

            Q1.b_2 billingClient = homeFragment.billingClient;
            // Each early exit below hands this listener an empty list, so the fragment still gets
            // a callback when the query cannot run.
            HomeUpdateSuccessListener homeUpdateSuccessListener = new HomeUpdateSuccessListener(homeFragment);

            // Check if the client is ready
            if (!billingClient.b()) {
                billingClient.h(Q1.q_2.a(2, 7, Q1.s_2.j));
                homeUpdateSuccessListener.onProductsLoaded(new ArrayList<>());
                return;
            }

            // Check if product details are supported
            if (!billingClient.p) {
                zzb.zzk("BillingClient", "Querying product details is not supported.");
                billingClient.h(Q1.q_2.a(20, 7, Q1.s_2.o));
                homeUpdateSuccessListener.onProductsLoaded(new ArrayList<>());
                return;
            }

            // Submit the task
            Object future = billingClient.g(
                    new AnnuityDataEntryBinding(billingClient, params, homeUpdateSuccessListener, 1),
                    30000L,
                    new DelayedTask(23, billingClient, homeUpdateSuccessListener),
                    billingClient.d()
            );

            // Log error if task submission fails
            if (future == null) {
                // When g returns null, the failure is reported and the listener gets an empty
                // list, the same as the checks above.
                billingClient.h(Q1.q_2.a(25, 7, billingClient.f()));
                homeUpdateSuccessListener.onProductsLoaded(new ArrayList<>());
            }
        }
    }
}
