/*
 * Observes a LiveData list of clients and passes each new list to populateClients on the
 * AddSchedule screen reached through the ClientNameTextWatcher host.
 */
package app.schedule;

import androidx.lifecycle.Observer;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import java.util.List;

import app.client.ClientModel;
import schedule.ClientNameTextWatcher;

public final class ScheduleListObserver implements Observer {
    public final ClientNameTextWatcher host;

    public ScheduleListObserver(ClientNameTextWatcher host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        // The raw Observer interface delivers Object, so this bridge casts to List and calls the
        // typed overload; a non-list value would throw ClassCastException.
        onChanged((List) o);
    }

    public void onChanged(List<ClientModel> list) {
        AddSchedule addSchedule = this.host.addSchedule;
        int i = AddSchedule.INITIAL_VALUE;
        addSchedule.populateClients(list);
    }
}
