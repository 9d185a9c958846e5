package app.home.billing;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Called once the Mobile Ads SDK has finished initializing.
 */
public final class AdInitializationListener implements OnInitializationCompleteListener {
    /**
     * Nothing is read from initializationStatus, so a failed initialization is treated the same as
     * a successful one.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do once initialization completes.
    }
}
