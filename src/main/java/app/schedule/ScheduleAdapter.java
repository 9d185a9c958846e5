/*
 * Binds a list of CombinedSchedule rows to RecyclerView items and wires each row's controls.
 * onCreateViewHolder inflates schedule_item_list into a ScheduleViewHolder, and onBindViewHolder
 * fills its views and attaches new listeners for the completion switch and for the delete, edit
 * and task buttons. The schedules list is shared: DeleteClickListener removes entries from it
 * directly and getItemCount reads its size, so the list given to the constructor must allow
 * removal. ContactClickListener calls back into openWhatsApp.
 */
package app.schedule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public final class ScheduleAdapter extends RecyclerView.Adapter<ScheduleViewHolder> {
    public final List schedules;

    public ScheduleAdapter(List<CombinedSchedule> scheduleList) {
        this.schedules = scheduleList;
    }

    /**
     * Opens a WhatsApp chat link with ACTION_VIEW in whatever app handles it. The message text
     * encoded here is empty, so the link carries only the phone number. If no app can handle the
     * link, a toast is shown and the method returns.
     */
    public void openWhatsApp(Context context, String phoneNumber) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Encodes the message text before sending it in the URI.
            String encodedMessage = URLEncoder.encode("", "UTF-8");
            String uri = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + encodedMessage;
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        // Bind one schedule row with task display, status, and action listeners.

        CombinedSchedule schedule = (CombinedSchedule) this.schedules.get(position);
        // String concatenation prints null for a missing prefix or name, so building the label
        // never throws.
        String fullName = schedule.getPrefix() + " " + schedule.getClientName();
        holder.clientNameView.setText(fullName);
        String taskText = "Task";
        // Types 0 to 3 each get their own icon and label; any other value keeps the generic task
        // icon and the label Task.
        switch (schedule.getScheduleType()) {
            case 0:
                holder.taskButton.setImageResource(R.drawable.ic_call_black_24);
                taskText = "Call";
                break;
            case 1:
                holder.taskButton.setImageResource(R.drawable.ic_whatsapp_24);
                taskText = "WhatsApp";
                break;
            case 2:
                holder.taskButton.setImageResource(R.drawable.ic_mail_outline_24);
                taskText = "e-Mail";
                break;
            case 3:
                holder.taskButton.setImageResource(R.drawable.ic_meeting_alt_24);
                taskText = "Meeting";
                break;
            default:
                holder.taskButton.setImageResource(R.drawable.ic_task_alt_24);
                break;
        }
        holder.taskView.setText(taskText);

        holder.notesView.setText(schedule.getNotes());

        // Shows the date, then the time, separated by one space.
        String fullDate = schedule.getScheduleDate() + " "+ schedule.getScheduleTime();
        Log.d("ScheduleAdd", "FullName:" + fullName + " FullDate:" +fullDate);
        Log.d("ScheduleAdd", "Date:" + schedule.getScheduleDate() + " Time:" + schedule.getScheduleTime());

        holder.timeView.setText(fullDate);


        int colorLead = Color.parseColor("#FF8C32");
        int colorProspect = Color.parseColor("#DEB607");
        int colorCustomer = Color.parseColor("#7AC968");
        Integer clientT = schedule.getClientType();


        // Only 1 and 2 get their own colour and label; 0 and every other value fall to Customer.
        switch (schedule.getClientType()) {
            case 1:
                holder.headerView.setBackgroundColor(colorLead);
                holder.headerView.setText("(Lead)");
                break;
            case 2:
                holder.headerView.setBackgroundColor(colorProspect);
                holder.headerView.setText("(Prospect)");
                break;
            default:
                holder.headerView.setBackgroundColor(colorCustomer);
                holder.headerView.setText("(Customer)");
        }




        // The DAO is looked up on each bind and handed to the switch listener, which writes on its
        // own thread.
        ScheduleDao scheduleDao = AppDatabase.getInstance(holder.itemView.getContext()).scheduleDao();
        // Detach the recycled row's listener so setting the state does not update the previous schedule.
        holder.completedSwitch.setOnCheckedChangeListener(null);
        // The switch is on only when scheduleCompleted is exactly 1.
        holder.completedSwitch.setChecked(schedule.getScheduleCompleted() == 1);
        holder.completedSwitch.setOnCheckedChangeListener(new CompletedCheckListener(schedule, scheduleDao));


        // These listeners replace the ones from the row's previous binding, so each button acts on
        // the schedule now shown; the delete listener keeps the bind-time position.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(
                this,
                holder,
                schedule,
                position
        ));

        holder.editButton.setOnClickListener(new EditClickListener(
                holder,
                schedule
        ));

        holder.taskButton.setOnClickListener(new ContactClickListener(
                this,
                schedule,
                holder
        ));
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_item_list, parent, false);
        return new ScheduleViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return this.schedules.size();
    }
}
