package app.home.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.evmezo.creation_plan.ui.home.HomeFragment;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseUpdateListener implements Q1.k_2 {
    public final HomeFragment homeFragment;

    public PurchaseUpdateListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // Q1.k_2
    public void onPurchasesUpdated(Q1.f_2 billingResult, List<Purchase> list) {
        int responseCode = billingResult.a;
        HomeFragment homeFragment = this.homeFragment;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                Log.d("RewardedLog", "Purchase successful.");
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    JSONObject json = purchase.c;
                    if (!json.optBoolean("acknowledged", true)) {
                        Log.d("RewardedLog", "Purchase not acknowledged.");
                        String token = purchase.getPurchaseToken();
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        D5.m_2 params = new D5.m_2();
                        params.b = token;
                        homeFragment.purchaseTime = String.valueOf(Long.valueOf(json.optLong("purchaseTime")));
                        Context context = homeFragment.requireActivity();
                        String purchaseTime = homeFragment.purchaseTime;
                        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", 0).edit();
                        editor.putString("purchase_time", purchaseTime);
                        editor.apply();
                        // Acknowledge the purchase; the listener finishes the premium setup.
                        homeFragment.billingClient.a(params, homeFragment.acknowledgeListener);
                        Log.d("RewardedLog", "Purchase Token received.");
                        Log.d("RewardedLog", "Purchase Time:" + json.optLong("purchaseTime"));
                        StringBuilder builder = new StringBuilder("Purchase OrderID:");
                        String orderId = json.optString("orderId");
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = null;
                        }
                        Log.d("RewardedLog", builder.append(orderId).toString());
                    }
                }
            }
        } else if (responseCode == 7) {
            HomeFragment.checkPurchases(homeFragment, homeFragment.requireActivity());
            Log.d("RewardedLog", "Item already owned.");
        } else if (responseCode == 1) {
            Log.d("RewardedLog", "User cancelled.");
        } else if (responseCode == 5) {
            Log.d("RewardedLog", "Developer Error");
            HomeFragment.checkPurchases(homeFragment, homeFragment.requireActivity());
        } else {
            Log.d("RewardedLog", String.valueOf("Billing Response Code:" + responseCode));
        }
    }
}
