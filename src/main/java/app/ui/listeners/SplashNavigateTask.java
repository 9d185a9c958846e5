/*
 * Runnable that starts the DashboardMain activity from the splash screen and then finishes the
 * splash, so pressing Back from the dashboard does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.evmezo.creation_plan.DashboardMain;
import com.evmezo.creation_plan.SplashScreen;

public final class SplashNavigateTask implements Runnable {

    public final SplashScreen splash;

    public SplashNavigateTask(SplashScreen splashScreen) {
        this.splash = splashScreen;
    }

    @Override
    public void run() {
        SplashScreen splashScreen = this.splash;
        Intent intent = new Intent(splashScreen, DashboardMain.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
