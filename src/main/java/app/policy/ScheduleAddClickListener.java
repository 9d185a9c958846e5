/*
 * Click handler that opens AddSchedule from ScheduleFragment with the extra "c_action" set to "1".
 */
package app.policy;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

public final class ScheduleAddClickListener implements View.OnClickListener {
    public final ScheduleFragment fragment;

    public ScheduleAddClickListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireContext() throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Intent intent = new Intent(fragment.requireContext(), AddSchedule.class);
        intent.putExtra("c_action", "1");
        fragment.startActivity(intent);
    }
}
