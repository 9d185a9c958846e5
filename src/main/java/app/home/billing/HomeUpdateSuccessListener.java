package app.home.billing;

import android.content.IntentSender;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

public final class HomeUpdateSuccessListener implements OnSuccessListener {
    public final HomeFragment homeFragment;

    public HomeUpdateSuccessListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void onProductsLoaded(ArrayList productDetails) {
        HomeFragment homeFragment = this.homeFragment;
        for (Q1.j_2 details : (ArrayList<Q1.j_2>) productDetails) {
            if (details.c.equals("ad_removal_yly_subscription")) {
                Log.d("RewardedLog", "OfferToken:" + details.h.get(0));
                homeFragment.binding.dashboardHome.imgDashboardSlider.setItemClickListener(
                        new SubscriptionSliderClickListener(homeFragment, details));
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        C5.a_2 updateInfo = (C5.a_2) result;
        HomeFragment homeFragment = this.homeFragment;
        Log.d("UpdateManager", "App info obtained");
        if (updateInfo.a(C5.n_2.a()) != null) {
            Log.d("UpdateManager", "Flexible Update allowed.");
        }
        if (updateInfo.a == 2 && updateInfo.a(C5.n_2.a()) != null) {
            try {
                ComponentActivity activity = homeFragment.getActivity();
                C5.n_2 options = C5.n_2.a();
                // Start the update flow only once for this update info.
                if (activity != null && updateInfo.a(options) != null && !updateInfo.h) {
                    updateInfo.h = true;
                    activity.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 100, null, 0, 0, 0, null);
                }
                Log.d("UpdateManager", "Start update flow.");
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
