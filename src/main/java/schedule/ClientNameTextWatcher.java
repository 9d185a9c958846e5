/*
 * Refreshes the client-name suggestions on each edit of the name field by re-observing the client
 * list. Only afterTextChanged does anything; the other two callbacks are empty.
 */
package schedule;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import app.schedule.ScheduleListObserver;

/**
 * Watches the schedule's client name and refills its suggestions (and their notes) from the
 * client list.
 */
public final class ClientNameTextWatcher implements TextWatcher {
    public final AddSchedule addSchedule;
    /**
     * Holds the one observer currently attached, so it can be detached on the next edit.
     */
    private ScheduleListObserver scheduleListObserver;

    public ClientNameTextWatcher(AddSchedule addSchedule) {
        this.addSchedule = addSchedule;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing the previous observer first keeps a single observer attached, instead of adding
        // one more per keystroke.
        if (scheduleListObserver != null) {
            addSchedule.clientViewModel.getAllClients().removeObserver(scheduleListObserver);
        }
        scheduleListObserver = new ScheduleListObserver(this);
        // With the activity as lifecycle owner, the new observer receives the latest client list
        // once the activity is active and is removed when the activity is destroyed.
        addSchedule.clientViewModel.getAllClients().observe(addSchedule, scheduleListObserver);
    }
}
