/*
 * Receives the Google Mobile Ads initialization-complete callback and ignores its status, so
 * nothing runs when initialization finishes.
 */
package app.plan.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
