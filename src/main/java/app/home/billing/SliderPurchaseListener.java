package app.home.billing;

import app.ui.listeners.IllustrationState;

import logging.LogUtil;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetails;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.evmezo.creation_plan.premiumPresentations.PurchasePremium;
import com.evmezo.creation_plan.ui.home.HomeFragment;

import java.util.Collections;

/**
 * Callback invoked when the user clicks a slider item.
 * Positions 0 and 1 launch the subscription purchase flow; other positions navigate to the
 * Purchase Premium screen.
 */
public final class SliderPurchaseListener implements ItemClickListener {
    /**
     * Single product bought from positions 0 and 1. It must hold at least one subscription offer,
     * because onItemSelected reads the first.
     */
    public final ProductDetails productDetails;
    public final HomeFragment fragment;

    public SliderPurchaseListener(HomeFragment fragment, ProductDetails productDetails) {
        this.fragment = fragment;
        this.productDetails = productDetails;
    }

    @Override
    public void onItemSelected(int position) {
        LogUtil.logValue(position, "Clicked Slider:", "RewardedLog");
        // Both positions launch the same purchase of productDetails. Every other position opens
        // PurchasePremium instead.
        if (position == 0 || position == 1) {
            String str = "Button Clicked.";
            Log.d("RewardedLog", str);
            HomeFragment homeFragment = this.fragment;
            ProductDetails details = this.productDetails;

            // The first subscription offer decides the offer token.
            String offerToken = details.getSubscriptionOfferDetails().get(0).getOfferToken();
            final ProductDetailsParams productDetailsParams = ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build();
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productDetailsParams))
                    .build();
            homeFragment.billingClient.launchBillingFlow(homeFragment.requireActivity(), flowParams);
        } else {
            internalClickableOpeners(position);
        }
    }

    private void internalClickableOpeners(int position) {
        // Set before startActivity, so the flag is already true when PurchasePremium is created.
        IllustrationState.r_premium_moreMethods = true;
        Intent i;
        i = new Intent(this.fragment.getContext(), PurchasePremium.class);
        this.fragment.startActivity(i);
    }


}
