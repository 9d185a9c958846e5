/*
 * Acts on the task button of one schedule row according to its scheduleType. Type 0 opens the
 * dialer, type 1 hands the number to ScheduleAdapter.openWhatsApp after checking that a WhatsApp
 * app is installed, and type 2 opens a mail composer; any other type does nothing.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

// Starts call, WhatsApp, or email intent based on schedule type.
public final class ContactClickListener implements View.OnClickListener {
    public final ScheduleAdapter adapter;
    public final CombinedSchedule schedule;
    public final ScheduleViewHolder holder;

    public ContactClickListener(
            ScheduleAdapter adapter,
            CombinedSchedule combinedSchedule,
            ScheduleViewHolder holder) {
        this.adapter = adapter;
        this.schedule = combinedSchedule;
        this.holder = holder;
    }

    // Interface callback
    @Override
    public void onClick(View view) {
        CombinedSchedule combinedSchedule = this.schedule;
        int scheduleType = combinedSchedule.getScheduleType();
        ScheduleViewHolder viewHolder = this.holder;
        if (scheduleType == 0) {
            // ACTION_DIAL only fills the dialer with phone1, and the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + combinedSchedule.getPhone1()));
            viewHolder.itemView.getContext().startActivity(intent);
        } else if (scheduleType == 1) {
            Context context = view.getContext();
            // phone1 is prefixed with +91 before it goes into the WhatsApp link.
            String phoneNumber = "+91" + combinedSchedule.getPhone1();
            PackageManager packageManager = context.getPackageManager();
            boolean installed = false;
            try {
                // The standard package is tried first, and NameNotFoundException leaves installed
                // false.
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed; the business app is checked next.
            }
            if (installed) {
                this.adapter.openWhatsApp(context, phoneNumber);
            } else {
                PackageManager businessPackageManager = context.getPackageManager();
                try {
                    // If the business package is also missing, a toast is shown and the method
                    // returns without opening anything.
                    businessPackageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                this.adapter.openWhatsApp(context, phoneNumber);
            }
        } else if (scheduleType == 2) {
            // ACTION_SENDTO with a mailto URI limits the choice to mail apps; a null email becomes
            // the text null in the address.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + combinedSchedule.getEmail()));
            viewHolder.itemView.getContext().startActivity(intent);
        }
    }
}
