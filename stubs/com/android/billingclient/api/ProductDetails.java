// Stand-in for Google Play Billing's ProductDetails: a product asked for, with one offer when it
// is a subscription.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        // Each subscription gets exactly one offer, whose token is the product id plus ":offer";
        // real details carry the offers the Play Store returns.
        this.offers = "subs".equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer")) : null;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        @Override
        public String toString() {
            return "SubscriptionOfferDetails{offerToken=" + offerToken + "}";
        }
    }
}
