/*
 * One-shot observer: it copies edited notes onto the client from the first value its LiveData
 * delivers, saves the client through the AddSchedule screen's client view model, and then
 * detaches.
 */
package app.schedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import app.client.ClientModel;

public final class ScheduleUpdateObserver implements Observer {
    public final LiveData liveData;
    public final String notes;
    public final AddSchedule schedule;

    public ScheduleUpdateObserver(AddSchedule addSchedule, String notes, LiveData liveData) {
        this.schedule = addSchedule;
        this.notes = notes;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ClientModel) o);
    }

    // Saves the notes on the client once, then stops observing
    public void onChanged(ClientModel clientModel) {
        // A null value skips the save, but observation still ends below.
        if (clientModel != null) {
            clientModel.setNotes(this.notes);
            this.schedule.clientViewModel.update(clientModel);
        }
        // Detaching after the first value means any later value this LiveData emits, including one
        // caused by this update, does not trigger another save.
        this.liveData.removeObserver(this);
    }
}
