/*
 * Keeps references to the views of one schedule_item_list row so ScheduleAdapter can fill them and
 * attach listeners on every bind without searching the layout again. The lookups run once for each
 * created holder, and a field is null if the inflated layout lacks its id.
 */
package app.schedule;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

// Holds all views for one schedule row.
public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public final ImageButton deleteButton;
    public final ImageButton editButton;
    public final SwitchMaterial completedSwitch;
    public final TextView clientNameView;
    public final ImageButton taskButton;
    public final TextView taskView;
    public final TextView notesView;
    public final TextView timeView;
    public final TextView headerView;

    public ScheduleViewHolder(ScheduleAdapter adapter, View view) {
        // Cache item views to avoid repeated findViewById calls.
        super(view);
        // Each field's type must match the widget declared in the layout, or the implicit cast
        // from findViewById throws ClassCastException.
        this.clientNameView = view.findViewById(R.id.rv_client_name);
        this.taskView = view.findViewById(R.id.rv_schedule_task);
        this.timeView = view.findViewById(R.id.rv_schedule_time);
        this.notesView = view.findViewById(R.id.rv_etNotes);
        this.completedSwitch = view.findViewById(R.id.rvTaskCompletedSwitch);
        this.deleteButton = view.findViewById(R.id.rvDelete);
        this.editButton = view.findViewById(R.id.rvEdit);
        this.taskButton = view.findViewById(R.id.rv_btn_task);
        this.headerView = view.findViewById(R.id.schedule_rv_header);
    }
}
