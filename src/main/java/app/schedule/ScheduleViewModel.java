/*
 * Screen-facing access to schedules: builds its own ScheduleRepository from the Application and
 * forwards every call to it unchanged. The two LiveData queries are captured once, so observers
 * keep the same streams for the view model's lifetime. Insert and update block until the
 * repository's executor finishes, while delete and status calls return at once.
 */
package app.schedule;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public final class ScheduleViewModel extends AndroidViewModel {
    public final LiveData allSchedules;
    public final LiveData combinedScheduleData;
    public final ScheduleRepository repository;

    public ScheduleViewModel(Application application) {
        super(application);
        // Each view model creates a separate repository, but all of them share the repository's
        // static executor.
        this.repository = new ScheduleRepository(application);
        this.combinedScheduleData = this.repository.getCombinedScheduleData();
        this.allSchedules = this.repository.getAllSchedules();
    }

    public void deleteAll() {
        this.repository.deleteAll();
    }

    public void deleteById(int taskId) {
        this.repository.deleteById(taskId);
    }

    public LiveData getAllSchedules() {
        return this.allSchedules;
    }

    public LiveData getCombinedScheduleData() {
        return this.combinedScheduleData;
    }

    /**
     * Blocks the caller and returns -1 if the insert fails.
     */
    public long insert(ScheduleModel schedule) {
        return this.repository.insert(schedule);
    }

    /**
     * Returns false if the update throws or changes no rows.
     */
    public boolean update(ScheduleModel schedule) {
        return this.repository.update(schedule);
    }

    public void updateTaskStatusById(int taskId, int newStatus) {
        this.repository.updateTaskStatusById(taskId, newStatus);
    }
}
