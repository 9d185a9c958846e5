package app.ui.listeners;

import android.text.TextUtils;

import com.evmezo.creation_plan.SplashScreen;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import P4.x0_2;

public final class SplashBillingSetupListener implements Q1.c_2 {

    public final SplashScreen splash;
    public final Q1.b_2 billingClient;

    public SplashBillingSetupListener(SplashScreen splashScreen, Q1.b_2 billingClient) {
        splash = splashScreen;
        this.billingClient = billingClient;
    }

    /**
     * Only a response code of 0 proceeds. Any other code is dropped, and a disconnect does
     * nothing.
     */
    @Override
    public void onBillingSetupFinished(Q1.f_2 billingResult) {
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            B2.a_2 purchasesCallback = new B2.a_2(this, 8);
            Q1.b_2 billingClient = this.billingClient;
            // On this path the callback still receives failedResult, so it hears back even without
            // a query.
            if (!billingClient.b()) {
                Q1.f_2 failedResult = Q1.s_2.j;
                billingClient.h(Q1.q_2.a(2, 9, failedResult));
                purchasesCallback.f(failedResult, zzai.zzk());
                return;
            }
            if (TextUtils.isEmpty("subs")) {
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                Q1.f_2 invalidTypeResult = Q1.s_2.e;
                billingClient.h(Q1.q_2.a(50, 9, invalidTypeResult));
                purchasesCallback.f(invalidTypeResult, zzai.zzk());
            } else if (billingClient.g(new x0_2(billingClient, purchasesCallback), 30000L, new L5.a_2(22, billingClient, purchasesCallback), billingClient.d()) == null) {
                Q1.f_2 errorResult = billingClient.f();
                billingClient.h(Q1.q_2.a(25, 9, errorResult));
                purchasesCallback.f(errorResult, zzai.zzk());
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
