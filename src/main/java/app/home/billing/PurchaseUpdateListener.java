/*
 * Handles the billing client's purchase results. On success it walks the purchases and skips
 * pending ones. For each unacknowledged purchase it stores the purchase time in shared preferences
 * and asks the billing client to acknowledge it, with the fragment's stateListener as the
 * callback. Other codes are only logged, except 7 and 5, which also save premium status directly.
 */
package app.home.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.evmezo.creation_plan.ui.home.HomeFragment;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final HomeFragment homeFragment;

    public PurchaseUpdateListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        HomeFragment homeFragment = this.homeFragment;
        // A null list with code 0 fails this test and falls into the else-if chain. Since 0
        // matches none of 7, 1 or 5, it only logs "Billing Response Code:0".
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                Log.d("RewardedLog", "Purchase successful.");
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    // Purchases that are already acknowledged are left alone, so premium is not
                    // saved again for them on this path.
                    if (!purchase.isAcknowledged()) {
                        Log.d("RewardedLog", "Purchase not acknowledged.");
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        // The time is kept on the fragment as a string of epoch milliseconds, such
                        // as "1700000000000", and is also written under purchase_time.
                        homeFragment.purchaseTime = String.valueOf(purchase.getPurchaseTime());
                        Context context = homeFragment.requireActivity();
                        String purchaseTime = homeFragment.purchaseTime;
                        // apply writes asynchronously, and the acknowledge call below does not
                        // wait for it.
                        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", 0).edit();
                        editor.putString("purchase_time", purchaseTime);
                        editor.apply();
                        // Acknowledge the purchase; the listener finishes the premium setup.
                        homeFragment.billingClient.acknowledgePurchase(params, homeFragment.stateListener);
                        Log.d("RewardedLog", "Purchase Token received.");
                        Log.d("RewardedLog", "Purchase Time:" + purchase.getPurchaseTime());
                        Log.d("RewardedLog", "Purchase OrderID:" + purchase.getOrderId());
                    }
                }
            }
        } else if (responseCode == 7) {
            HomeFragment.savePremiumStatus(homeFragment, homeFragment.requireActivity());
            Log.d("RewardedLog", "Item already owned.");
        } else if (responseCode == 1) {
            Log.d("RewardedLog", "User cancelled.");
        } else if (responseCode == 5) {
            Log.d("RewardedLog", "Developer Error");
            HomeFragment.savePremiumStatus(homeFragment, homeFragment.requireActivity());
        } else {
            Log.d("RewardedLog", String.valueOf("Billing Response Code:" + responseCode));
        }
    }
}
