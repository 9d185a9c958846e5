/*
 * Starts AddSchedule from a row's edit button, passing the schedule's id, the client's prefix and
 * name, status, type, time, date and notes as string extras, plus c_action set to 2. Phone
 * numbers, email and client type are not passed, and AddSchedule receives each value under these
 * exact keys.
 */
package app.schedule;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

// Opens AddSchedule with selected schedule values for editing.
public final class EditClickListener implements View.OnClickListener {
    public final ScheduleViewHolder holder;
    public final CombinedSchedule schedule;

    public EditClickListener(ScheduleViewHolder holder, CombinedSchedule combinedSchedule) {
        this.holder = holder;
        this.schedule = combinedSchedule;
    }

    // Interface callback
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(new Intent(this.holder.editButton.getContext(), AddSchedule.class));
        // Every value goes through String.valueOf, so ints arrive as decimal text and null strings
        // arrive as the text null.
        intent.putExtra("s_id",String.valueOf(this.schedule.getScheduleId()));
        intent.putExtra("c_Prefix",String.valueOf(this.schedule.getPrefix()));
        intent.putExtra("c_Name",String.valueOf(this.schedule.getClientName()));
        intent.putExtra("s_task_status",String.valueOf(this.schedule.getScheduleCompleted()));
        intent.putExtra("s_task_type",String.valueOf(this.schedule.getScheduleType()));
        intent.putExtra("s_time",String.valueOf(this.schedule.getScheduleTime()));
        intent.putExtra("s_date",String.valueOf(this.schedule.getScheduleDate()));
        intent.putExtra("c_notes",String.valueOf(this.schedule.getNotes()));
        intent.putExtra("c_action","2");
        this.holder.editButton.getContext().startActivity(intent);
    }
}
