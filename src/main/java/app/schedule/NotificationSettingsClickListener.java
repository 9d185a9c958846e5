/*
 * Button handler for a dialog that sends the user to the system notification settings page for
 * this app.
 */
package app.schedule;

import android.content.DialogInterface;
import android.content.Intent;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final AddSchedule activity;

    public NotificationSettingsClickListener(AddSchedule activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int initialValue = AddSchedule.INITIAL_VALUE;
        AddSchedule addSchedule = this.activity;
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // Both the older "app_package"/"app_uid" extras and the EXTRA_APP_PACKAGE key are set,
        // because different Android releases read different keys for this settings action.
        intent.putExtra("app_package", addSchedule.getPackageName());
        intent.putExtra("app_uid", addSchedule.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", addSchedule.getPackageName());
        // Started from the AddSchedule activity, so the settings page opens on top of it and Back
        // returns there.
        addSchedule.startActivity(intent);
    }
}
