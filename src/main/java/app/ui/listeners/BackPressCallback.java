/*
 * Handles back presses on the report screen. Users without premium see the loaded interstitial
 * first. When no ad is loaded, or for premium users, the shared IllustrationState fields are
 * cleared and the report finishes. After the ad closes, InterstitialDismissListener nulls it and
 * calls back here, so that second pass finishes.
 */
package app.ui.listeners;

import android.util.Log;

import com.evmezo.creation_plan.BachatReport;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final BachatReport report;
    public BackPressCallback(BachatReport r) { super(true); this.report = r; }

    @Override public void handleOnBackPressed() {
        if (!IllustrationState.r_premium) {
            if (report.interstitialAd != null) { report.interstitialAd.show(report); }
            else { Log.d("TAG", "The interstitial ad wasn't loaded yet.");
                IllustrationState.r_custImgUploaded=IllustrationState.r_imgUploaded=Boolean.FALSE;
                IllustrationState.r_dob_flag=false; IllustrationState.r_imgString=""; IllustrationState.r_dob=""; report.finish(); }
        } else {
            IllustrationState.r_custImgUploaded=IllustrationState.r_imgUploaded=Boolean.FALSE;
            IllustrationState.r_dob_flag=false; IllustrationState.r_imgString=""; IllustrationState.r_dob=""; report.finish(); }
    }
}
