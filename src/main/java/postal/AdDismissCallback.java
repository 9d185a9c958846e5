/*
 * When the interstitial ad is dismissed, drops the report's reference to it and then calls
 * PostalReport.reloadInterstitialAd on the same report.
 */
package postal;


import com.google.android.gms.ads.FullScreenContentCallback;
import com.evmezo.creation_plan.postal.PostalReport;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final PostalReport postalReport;
    public AdDismissCallback(PostalReport pr){
        this.postalReport = pr;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is set to null before the reload call, so the dismissed ad is no longer held
        // when that call starts.
        postalReport.interstitialAd = null;
        PostalReport.reloadInterstitialAd(postalReport);
    }
}
