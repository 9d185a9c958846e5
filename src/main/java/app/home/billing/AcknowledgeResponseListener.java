/*
 * Finishes a purchase once the billing library confirms the acknowledgement. A response code of 0
 * (OK) records premium status through the fragment, logs the result and shows a short toast. Any
 * other code is ignored without feedback, so premium is not saved for it.
 */
package app.home.billing;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.evmezo.creation_plan.ui.home.HomeFragment;

public final class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
    public final HomeFragment homeFragment;

    public AcknowledgeResponseListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            HomeFragment homeFragment = this.homeFragment;
            // Uses requireActivity, so the fragment must still be attached when this callback
            // arrives or the call throws.
            HomeFragment.savePremiumStatus(homeFragment, homeFragment.requireActivity());
            Log.d("RewardedLog", "Purchase acknowledged(Final).");
            Toast.makeText(homeFragment.getContext(),
                    "Purchase done. You are now a premium user.\n Ads will not be shown when you open app next time.",
                    0).show();
        }
    }
}
