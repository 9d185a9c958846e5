/*
 * Receives a broadcast carrying the text of a task reminder and posts it as a system notification
 * titled "Task Reminder". On Android 8.0 and later it first registers the channel built by
 * ApiHelper, because the notification is posted to the "taskChannel" id. Each notification gets a
 * time-based id, so later reminders do not replace earlier ones.
 */
package com.evmezo.creation_plan.main;

import app.core.ApiHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evmezo.creation_plan.R;

public class TaskNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d ("NotificationDebug", "Receiving notification...");

        // Null when the sending intent has no such extra; the notification is then posted without
        // body text.
        String message = intent.getStringExtra ("NOTIFICATION_MESSAGE");

        // Create the notification channel for Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ApiHelper.createTaskChannel ();
            NotificationManager notificationManager = context.getSystemService (NotificationManager.class);
            if (notificationManager != null) {
                // Registering a channel that already exists does not create a duplicate, so doing
                // this on every broadcast is harmless.
                notificationManager.createNotificationChannel (channel);

            }
        }

        // Create and display the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder (context, "taskChannel");
        builder.setContentTitle ("Task Reminder");
        builder.setContentText (message);
        builder.setSmallIcon (R.mipmap.ic_launcher);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from (context);
        try {
            // Send the notification
            notificationManagerCompat.notify ((int) System.currentTimeMillis (), builder.build ());
        } catch (SecurityException e) {
            // A missing notification permission makes notify throw here, and the user sees a toast
            // instead of the receiver crashing.
            e.printStackTrace ();
            // Notify the user about missing permissions
            Toast.makeText (context, "Permission not granted!", Toast.LENGTH_SHORT).show ();
        }
    }
}
