/*
 * Gives access to stored schedules through the app database's schedule DAO and exposes its two
 * LiveData queries. Insert and update are submitted to one shared single-thread executor, and the
 * caller blocks on the Future until the write finishes. Deletes and status changes each start a
 * new Thread and return at once with no result.
 */
package app.schedule;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import app.tasks.DeleteAllRunnable;

import tasks.DeleteByIdRunnable;

import app.proposal2.StageUpdateTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ScheduleRepository {
    /**
     * Static, so every repository instance shares one worker thread, and inserts and updates run
     * one at a time in submission order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final LiveData allSchedules;
    public final LiveData combinedScheduleData;
    public final ScheduleDao dao;

    public ScheduleRepository(Application application) {
        this.dao = AppDatabase.getInstance(application).scheduleDao();
        // Both queries are built once here, so each getter returns the same LiveData instance
        // every time.
        this.allSchedules = ((ScheduleDaoImpl) this.dao).getAllSchedules();
        this.combinedScheduleData = ((ScheduleDaoImpl) this.dao).getCombinedScheduleData();
    }

    public void deleteAll() {
        // Fire-and-forget: the caller gets no signal when the rows are gone, and observers of the
        // LiveData queries are the way to see the result.
        new Thread(new DeleteAllRunnable(this, 21)).start();
    }

    public void deleteById(int i) {
        new Thread(new DeleteByIdRunnable(i, 10, this)).start();
    }

    public LiveData getAllSchedules() {
        return this.allSchedules;
    }

    public LiveData getCombinedScheduleData() {
        return this.combinedScheduleData;
    }

    public long insert(ScheduleModel schedule) {
        ScheduleOperationCallable scheduleOperationCallable = new ScheduleOperationCallable(this, schedule, 0);
        ExecutorService executorService = EXECUTOR;
        // The callable with kind 0 performs the DAO insert on the executor thread.
        Future future = executorService.submit(scheduleOperationCallable);
        try {
            // get blocks the calling thread until the insert has run. -1 is returned if waiting is
            // interrupted or the insert threw.
            return ((Long) future.get()).longValue();
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FragSchedule", "Error inserting schedule", e);
            return -1L;
        }
    }

    public boolean update(ScheduleModel schedule) {
        ScheduleOperationCallable scheduleOperationCallable = new ScheduleOperationCallable(this, schedule, 1);
        ExecutorService executorService = EXECUTOR;
        Future future = executorService.submit(scheduleOperationCallable);
        try {
            // Any failure, including interruption, yields false, the same value the callable
            // returns when its own update throws or changes no rows.
            return ((Boolean) future.get()).booleanValue();
        } catch (Exception e) {
            Log.e("ScheduleRepository", "Unexpected error", e);
            return false;
        }
    }

    public void updateTaskStatusById(int taskId, int newStatus) {
        // Runs on its own new thread, so it is not ordered with the executor's inserts and
        // updates.
        new Thread(new StageUpdateTask(taskId, newStatus, 1, this)).start();
    }
}
