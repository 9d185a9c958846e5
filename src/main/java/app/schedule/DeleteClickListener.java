/*
 * Removes one schedule both from storage, through ScheduleViewModel, and from the adapter's shared
 * list, then redraws the whole list.
 */
package app.schedule;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

// Deletes the selected schedule through the view model and notifies list removal.
public final class DeleteClickListener implements View.OnClickListener {
    public final ScheduleAdapter adapter;
    public final ScheduleViewHolder holder;
    public final CombinedSchedule schedule;
    public final int position;

    public DeleteClickListener(
            ScheduleAdapter adapter,
            ScheduleViewHolder holder,
            CombinedSchedule combinedSchedule,
            int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.schedule = combinedSchedule;
        this.position = position;
    }

    // Interface callback
    @Override
    public void onClick(View view) {
        // The row's context must be an activity or other ViewModelStoreOwner, or the cast throws
        // ClassCastException; the provider returns the view model that owner already holds.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) holder.itemView.getContext();
        ScheduleViewModel scheduleViewModel = new ViewModelProvider(owner).get(ScheduleViewModel.class);
        scheduleViewModel.deleteById(schedule.getScheduleId());
        // position was captured when the row was bound, and removing it shrinks the list whose
        // size getItemCount reports.
        this.adapter.schedules.remove(position);
        this.adapter.notifyDataSetChanged();
    }
}
