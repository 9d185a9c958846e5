package app.norvovex.listeners;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public  final class AdLoadCallback extends a4.b_2 {
    public final MixData mixData;
    public final FullScreenContentCallback dismissCallback;
    public AdLoadCallback(MixData mixData, AdDismissedCallback dismissCallback){
        this.mixData = mixData;
        this.dismissCallback = dismissCallback;
    }

    /**
     * On failure interstitialAd stays null, so a back press closes the screen directly.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        /* intentionally ignored */
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Casts the untyped result to the typed overload.
        onAdLoaded((a4.a_2) ad);
    }

    public void onAdLoaded(a4.a_2 interstitialAd) {
        MixData m = mixData;
        m.interstitialAd = interstitialAd;
        // The dismiss callback is attached at load time, before any show, so closing the ad also
        // finishes the screen.
        m.interstitialAd.setFullScreenContentCallback(dismissCallback);
    }
}
