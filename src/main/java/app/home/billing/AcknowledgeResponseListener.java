package app.home.billing;

import android.util.Log;
import android.widget.Toast;

import com.evmezo.creation_plan.ui.home.HomeFragment;

public final class AcknowledgeResponseListener implements Q1.a_2 {
    public final HomeFragment homeFragment;

    public AcknowledgeResponseListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // Q1.a_2
    public void onAcknowledgePurchaseResponse(Q1.f_2 billingResult) {
        if (billingResult.a == 0) {
            HomeFragment homeFragment = this.homeFragment;
            HomeFragment.checkPurchases(homeFragment, homeFragment.requireActivity());
            Log.d("RewardedLog", "Purchase acknowledged(Final).");
            Toast.makeText(homeFragment.getContext(),
                    "Purchase done. You are now a premium user.\n Ads will not be shown when you open app next time.",
                    0).show();
        }
    }
}
