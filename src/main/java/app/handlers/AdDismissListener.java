/*
 * After an interstitial closes, drops the cached ad from NavView and asks NavView to load the next
 * one.
 */
package app.handlers;

import com.evmezo.creation_plan.tools.toolsList.NavView;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissListener extends FullScreenContentCallback {

    public final NavView navView;

    public AdDismissListener(NavView navView) {
        this.navView = navView;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial that has been shown cannot be shown again, so the reference is cleared
        // first.
        navView.interstitialAd = null;
        NavView.loadAd(navView);
    }
}
