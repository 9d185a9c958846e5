/*
 * When the interstitial ad is dismissed, clears MixData's stored ad and finishes that activity, so
 * a shown ad is never reused.
 */
package app.norvovex.listeners;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissedCallback extends FullScreenContentCallback {
    public final MixData mixData;
    public AdDismissedCallback(MixData mixData){
        this.mixData = mixData;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        MixData m = mixData;
        m.interstitialAd = null;
        m.finish();
    }
}
