/*
 * Writes a switch change for one schedule by starting a new thread on each toggle; that thread
 * runs CallbackTask with the schedule, the DAO, and 1 for checked or 0 for unchecked.
 */
package app.schedule;

import android.widget.CompoundButton;

import app.assets.CallbackTask;

// Updates schedule completion status on a background thread.
public final class CompletedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CombinedSchedule schedule;
    public final ScheduleDao dao;

    public CompletedCheckListener(CombinedSchedule combinedSchedule, ScheduleDao scheduleDao) {
        this.schedule = combinedSchedule;
        this.dao = scheduleDao;
    }

    @Override
    public final void onCheckedChanged(CompoundButton switchCompleted, boolean isChecked) {
        new Thread(new CallbackTask(schedule,dao, isChecked ? 1 : 0)).start();
    }
}
