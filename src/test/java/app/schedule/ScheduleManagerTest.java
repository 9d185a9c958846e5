/*
 * Drives the Schedule tab through its fragment and the add-task form, then checks what reaches the
 * Room database, the alarm manager and the notification manager. The shared setup gives each test
 * a fresh database with one stored client and the Schedule tab's fragment. Each test then acts on
 * the UI and polls with waitFor until the stored rows or the adapter's item count reach the
 * expected value.
 */
package app.schedule;

import static com.evmezo.creation_plan.roomDB.CrmTest.onWorker;
import static com.evmezo.creation_plan.roomDB.CrmTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.main.TaskNotificationReceiver;
import com.evmezo.creation_plan.roomDB.AppDatabase;
import com.evmezo.creation_plan.roomDB.CrmTest;
import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.policy.ScheduleFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The Schedule tab: tasks with a reminder set by AlarmManager, edited, marked done, and listed by day. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleManagerTest {
    Application app;
    AppDatabase db;
    AppCompatActivity activity;
    ScheduleFragment tab;
    int clientId;

    @Before
    public void scheduleTab() {
        app = RuntimeEnvironment.getApplication();
        db = CrmTest.freshDatabase();
        clientId = CrmTest.storedClient(db, 1);
        tab = CrmTest.tab(R.id.cm_nav_schedule);
        activity = (AppCompatActivity) tab.requireActivity();
    }

    /**
     * Shifts today's date by the given number of days and formats it as dd/MM/yyyy in the default
     * locale and time zone. For example, day(-1) gives yesterday, and Calendar.add carries the
     * change across month and year ends.
     */
    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    /**
     * Returns every row of the combined schedule query, read through CrmTest.await, so checks see
     * what was actually saved rather than what the list shows.
     */
    List<CombinedSchedule> stored() {
        return CrmTest.await(db.scheduleDao().getCombinedScheduleData());
    }

    /**
     * Counts a missing adapter as zero, so waitFor can poll before the fragment has attached its
     * list without throwing.
     */
    int shown() {
        return tab.binding.rvScheduleList.getAdapter() == null ? 0 : tab.binding.rvScheduleList.getAdapter().getItemCount();
    }

    @Test
    public void aTaskGetsItsReminderAndIsEditedAndMarkedDone() throws Exception {
        // Exact alarms are allowed and the notification permission is granted before saving, so
        // the shadow alarm manager reports that exact alarms can be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        tab.binding.fabLayOut.cFab.performClick();
        AddSchedule form = Screens.follow(activity);
        form.clientNameField.setText("Ravi Kumar");
        form.typeSpinner.setSelection(3);
        form.dateField.setText(day(2));
        // Calls the time listener chain directly with 15:45 in 24-hour form instead of showing a
        // picker. The same time must come back as the trigger time and as 03:45 PM in the reminder
        // text.
        new TimeSetListener(new TimePickerClickListener(form)).onTimeSet(null, 15, 45);
        form.notesLayout.getEditText().setText("Bring the Jeevan Labh illustration");
        form.binding.cFab.performClick();
        waitFor(() -> stored().size() == 1);

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The trigger is compared in milliseconds against day(2) 15:45 parsed in the default time
        // zone, so the saved alarm must have zero seconds.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(day(2) + " 15:45").getTime(), alarm.getTriggerAtMs());
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(TaskNotificationReceiver.class.getName(), reminder.getComponent().getClassName());
        // At that time the receiver posts the reminder on the task channel.
        new TaskNotificationReceiver().onReceive(app, reminder);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("taskChannel", posted.getChannelId());
        assertEquals("Task Reminder", shadowOf(posted).getContentTitle());
        assertEquals("You have an upcoming task. Meeting with Ravi Kumar today at 03:45 PM", shadowOf(posted).getContentText());
        // The notes entered on the form must end up on the client record looked up by name. The
        // lookup runs through onWorker, which keeps the Room query off the main thread.
        waitFor(() -> "Bring the Jeevan Labh illustration".equals(onWorker(() -> db.clientDao().findClientFromName("Ravi Kumar")).getNotes()));

        waitFor(() -> shown() == 1);
        ScheduleAdapter adapter = (ScheduleAdapter) tab.binding.rvScheduleList.getAdapter();
        // Creates and binds the view holder for position 0 by hand, so the test holds the edit
        // button and completion switch for the only stored task.
        ScheduleViewHolder row = adapter.onCreateViewHolder(tab.binding.rvScheduleList, 0);
        adapter.onBindViewHolder(row, 0);
        row.editButton.performClick();
        AddSchedule edit = Screens.follow(activity);
        edit.timeField.setText("11:45");
        edit.binding.cFab.performClick();
        // Saving the edit must update the existing row's time. The size check that follows shows
        // the edit did not insert a second task.
        waitFor(() -> "11:45".equals(stored().get(0).getScheduleTime()));
        assertEquals(1, stored().size());

        // Toggling the bound row's switch must persist completion as 1 on the same stored row.
        row.completedSwitch.setChecked(true);
        waitFor(() -> stored().get(0).getScheduleCompleted() == 1);
    }

    @Test
    public void todayOverdueAllAndCompletedListTheirTasks() {
        // Four tasks: pending today, pending three days ago, pending in five days, and completed
        // yesterday. Each has a different type so the filtered list can be told apart. The lambda
        // returns null because onWorker expects a value.
        onWorker(() -> {
            db.scheduleDao().insert(new ScheduleModel(clientId, 0, "09:00", day(0), 0));
            db.scheduleDao().insert(new ScheduleModel(clientId, 1, "09:00", day(-3), 0));
            db.scheduleDao().insert(new ScheduleModel(clientId, 2, "09:00", day(5), 0));
            db.scheduleDao().insert(new ScheduleModel(clientId, 4, "09:00", day(-1), 1));
            return null;
        });
        // The default list shows all four tasks before any filter is chosen.
        waitFor(() -> shown() == 4);
        tab.binding.rbToday.setChecked(true);
        waitFor(() -> shown() == 1);
        tab.binding.rbOverDue.setChecked(true);
        // Overdue must show only the task three days ago (type 1). Yesterday's task is excluded
        // because it is completed, and the future task is excluded because it is not yet due.
        waitFor(() -> shown() == 1 && ((CombinedSchedule) ((ScheduleAdapter) tab.binding.rvScheduleList.getAdapter()).schedules.get(0)).getScheduleType() == 1);
        tab.binding.rbCompleted.setChecked(true);
        waitFor(() -> shown() == 1 && ((CombinedSchedule) ((ScheduleAdapter) tab.binding.rvScheduleList.getAdapter()).schedules.get(0)).getScheduleType() == 4);
        tab.binding.rbAll.setChecked(true);
        waitFor(() -> shown() == 4);
    }
}
