/*
 * Handles two asynchronous results for a home fragment: a billing product-details query and a Play
 * in-app update info lookup. Product details make the dashboard slider's item clicks use a
 * SliderPurchaseListener built from the matching subscription. Update info starts a flexible
 * update flow through the fragment's update manager when one is available and allowed.
 */
package app.home.billing;

import android.content.IntentSender;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.List;

public final class HomeUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo>, ProductDetailsResponseListener {
    public final HomeFragment homeFragment;

    public HomeUpdateSuccessListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
        HomeFragment homeFragment = this.homeFragment;
        // Every product is checked, so if several share the id, the last one's listener replaces
        // the earlier ones.
        for (ProductDetails details : productDetails) {
            if (details.getProductId().equals("ad_removal_yly_subscription")) {
                // get(0) needs at least one subscription offer in the details, or it throws before
                // the listener is set.
                Log.d("RewardedLog", "OfferToken:" + details.getSubscriptionOfferDetails().get(0));
                homeFragment.binding.dashboardHome.imgDashboardSlider.setItemClickListener(
                        new SliderPurchaseListener(homeFragment, details));
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(AppUpdateInfo updateInfo) {
        HomeFragment homeFragment = this.homeFragment;
        Log.d("UpdateManager", "App info obtained");
        // Update type 0 is a flexible update.
        if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            Log.d("UpdateManager", "Flexible Update allowed.");
        }
        // Availability 2 means an update is available.
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            try {
                ComponentActivity activity = homeFragment.getActivity();
                // A fragment not attached to an activity skips the flow, yet the start message
                // below is still logged.
                if (activity != null) {
                    homeFragment.appUpdateManager.startUpdateFlowForResult(updateInfo, activity, AppUpdateOptions.defaultOptions(0), 100);
                }
                Log.d("UpdateManager", "Start update flow.");
            } catch (IntentSender.SendIntentException e) {
                // A failure to send the update intent is only printed, and no retry follows.
                e.printStackTrace();
            }
        }
    }
}
