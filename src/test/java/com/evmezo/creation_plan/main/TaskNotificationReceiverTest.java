package com.evmezo.creation_plan.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reminder AddSchedule sets with AlarmManager, as it arrives. */
@RunWith(RobolectricTestRunner.class)
public class TaskNotificationReceiverTest {

    @Test
    public void reminderIsPostedOnTheTaskChannel() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent alarm = new Intent(app, TaskNotificationReceiver.class)
                .putExtra("NOTIFICATION_MESSAGE", "You have an upcoming task. Call Ravi Kumar on 20/05/2030 at 10:30");
        new TaskNotificationReceiver().onReceive(app, alarm);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("taskChannel", posted.getChannelId());
        assertEquals("Task Reminder", shadowOf(posted).getContentTitle());
        assertEquals("You have an upcoming task. Call Ravi Kumar on 20/05/2030 at 10:30", shadowOf(posted).getContentText());
        assertEquals(1, manager.getNotificationChannels().size());
    }
}
