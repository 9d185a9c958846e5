/*
 * Binder interface marker whose constant turns each '$' into a dot to form its descriptor name.
 */
package app.notification;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    public static final String notificationSideChannelName = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
