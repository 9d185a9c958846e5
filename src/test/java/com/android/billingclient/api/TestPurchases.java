package com.android.billingclient.api;

import com.evmezo.creation_plan.Screens;

import org.json.JSONException;

/** Test-only door to the billing stand-in's store: the one way to a paid subscription. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void subscribe(String orderId, long purchaseTime, boolean acknowledged) throws JSONException {
        BillingClient.purchases.add(new Purchase("{\"orderId\":\"" + orderId + "\",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseToken\":\"token-" + orderId + "\",\"acknowledged\":" + acknowledged + "}", ""));
    }

    /** A subscription the splash has already recorded from the store (myPref), for screens opened without it. */
    public static void recordPaid() {
        Screens.prefs("myPref").edit().putBoolean("ad_removal_yly_subscription", true).commit();
    }

    public static void clear() {
        BillingClient.purchases.clear();
    }
}
