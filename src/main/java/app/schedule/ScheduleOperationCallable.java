/*
 * Runs one schedule write on ScheduleRepository's executor through the repository's DAO. kind 0
 * inserts and returns the DAO result as is, which the repository unwraps as a Long. Any other kind
 * updates and returns true only when at least one row changed.
 */
package app.schedule;

import android.util.Log;

import java.util.concurrent.Callable;

public final class ScheduleOperationCallable implements Callable {
    public final int kind;
    public final ScheduleRepository repository;
    public final ScheduleModel schedule;

    public ScheduleOperationCallable(ScheduleRepository repository, ScheduleModel schedule, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.schedule = schedule;
    }

    // kind 0 inserts the schedule, any other kind updates it
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Insert errors are not caught here, so they reach the caller as an
                // ExecutionException from Future.get.
                return ((ScheduleDaoImpl) this.repository.dao).insert(this.schedule);
            default:
                ScheduleModel schedule = this.schedule;
                ScheduleRepository repository = this.repository;
                Boolean bool = Boolean.FALSE;
                try {
                    // Update errors are logged and turned into FALSE, so the waiting caller sees a
                    // plain failure rather than an exception.
                    return Boolean.valueOf(((ScheduleDaoImpl) repository.dao).update(schedule) > 0);
                } catch (Exception e) {
                    Log.e("ScheduleRepository", "Update failed", e);
                    return bool;
                }
        }
    }
}
