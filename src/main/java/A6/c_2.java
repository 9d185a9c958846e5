package A6;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Purchases-updated listener of the splash screen's billing client (case 12). The splash starts no
 * purchase flow and holds no context here, so an update is only logged; the subscription itself is
 * read by the splash's purchases query (B2.a_2) and bought from Home.
 */
public final class c_2 implements PurchasesUpdatedListener {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("CheckSplash", "Billing Response Code:" + billingResult.getResponseCode());
    }
}
