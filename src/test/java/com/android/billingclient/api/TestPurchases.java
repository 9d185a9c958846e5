package com.android.billingclient.api;

import org.json.JSONException;

/** Test-only door to the billing stand-in's store: the one way to a paid subscription. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void subscribe(String orderId, long purchaseTime, boolean acknowledged) throws JSONException {
        BillingClient.purchases.add(new Purchase("{\"orderId\":\"" + orderId + "\",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseToken\":\"token-" + orderId + "\",\"acknowledged\":" + acknowledged + "}", ""));
    }

    public static void clear() {
        BillingClient.purchases.clear();
    }
}
