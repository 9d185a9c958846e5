/*
 * Runnable that moves a WorkManager SystemForegroundService into the foreground with the given id
 * and notification, passing the foreground service type only where the platform accepts it.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {
    public final SystemForegroundService service;
    public final int startId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStarter(SystemForegroundService service, int startId,
                             Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // The overload taking a service type exists from Android 10 (API 29); on older versions
        // the type is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(startId, notification, foregroundServiceType);
        } else {
            service.startForeground(startId, notification);
        }
    }
}
