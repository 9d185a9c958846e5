/*
 * Combines seven constraint controllers into one view of whether a piece of work may run. replace
 * installs a new set of work specs on every controller and registers this tracker as their
 * listener. isConstrained checks a work spec id against each controller's current value and
 * matched ids, and reset clears the matched ids. All three methods hold the same lock, so a check
 * never sees a controller between detach and reattach.
 */
package work.constraints;

import android.content.Context;

import java.util.ArrayList;

import executor.TaskExecutor;
import app.work.AppLogger;

import constraint.controllers.ConstraintController;
import constraint.controllers.ConstraintListener;
import constraint.controllers.StorageController;
import constraint.controllers.StorageNotLowController;
import constraint.controllers.TrackerConstraintController;

import constraint.tracking.BatteryChargingTracker;
import constraint.tracking.BatteryNotLowTracker;
import constraint.tracking.NetworkStateTracker;
import constraint.tracking.SnackbarManager;
import constraint.tracking.StorageNotLowTracker;

public final class WorkConstraintsTracker implements ConstraintListener {
    /**
     * Tag passed to AppLogger for the debug line in isConstrained.
     */
    public static final String TAG = app.work.AppLogger.buildTag("WorkConstraintsTracker");
    public final ConstraintController[] constraintControllers;
    /**
     * Guards the controllers' listener fields and matched id lists across isConstrained, replace
     * and reset.
     */
    public final Object lock;
    public final WorkConstraintsCallback listener;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback listener) {
        this.listener = listener;
        ConstraintController[] l = new ConstraintController[7];
        // Uses the application context rather than the one passed in, so an activity context given
        // here is not handed to SnackbarManager.
        Context appContext = context.getApplicationContext();
        l[0] = new TrackerConstraintController((BatteryChargingTracker) SnackbarManager.getInstance(appContext, taskExecutor).batteryChargingTracker, 0);
        l[1] = new TrackerConstraintController((BatteryNotLowTracker) SnackbarManager.getInstance(appContext, taskExecutor).batteryNotLowTracker, 1);
        // The numbers passed to TrackerConstraintController are not in array order: from index 2
        // on, an entry's number differs from its index.
        l[2] = new TrackerConstraintController((NetworkStateTracker) SnackbarManager.getInstance(appContext, taskExecutor).networkStateTracker, 4);
        // Entries 3 to 6 all wrap storageNotLowTracker, two through TrackerConstraintController
        // with different numbers and two through dedicated controller classes.
        l[3] = new TrackerConstraintController((StorageNotLowTracker) SnackbarManager.getInstance(appContext, taskExecutor).storageNotLowTracker, 2);
        l[4] = new TrackerConstraintController((StorageNotLowTracker) SnackbarManager.getInstance(appContext, taskExecutor).storageNotLowTracker, 3);
        l[5] = new StorageNotLowController((StorageNotLowTracker) SnackbarManager.getInstance(appContext, taskExecutor).storageNotLowTracker);
        l[6] = new StorageController((StorageNotLowTracker) SnackbarManager.getInstance(appContext, taskExecutor).storageNotLowTracker);
        this.constraintControllers = l;
        this.lock = new Object();
    }

    // Returns false as soon as one controller currently constrains the given work.
    public final boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                // A controller with no reading yet has a null currentValue and is skipped here, so
                // it does not hold back any work.
                Object obj = controller.currentValue;
                if (obj != null && controller.isConstrained(obj)) {
                    // Only ids this controller has matched count. For example, with a constraining
                    // value and matched ids [a, b], checking c moves on to the next controller.
                    ArrayList list = controller.matchedWorkSpecIds;
                    if (list.contains(workSpecId)) {
                        AppLogger.getInstance().logDebug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
                        return false;
                    }
                }
            }
            // Reached when no controller constrains this id; for example, when every currentValue
            // is still null the result is true.
            return true;
        }
    }

    public final void replace(Iterable workSpecs) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                // The first pass detaches this tracker from every controller that has a listener,
                // notifying each with a null listener, before any work set changes.
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.notifyListener(null, controller.currentValue);
                }
            }
            // The second pass gives every controller the new work specs while none has a listener
            // attached.
            for (ConstraintController controller : this.constraintControllers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : this.constraintControllers) {
                // After the first pass every listener is null, so this pass attaches the tracker
                // to all seven controllers and notifies each with its current value.
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.notifyListener(this, controller.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                ArrayList matchedWorkSpecIds = controller.matchedWorkSpecIds;
                // Controllers with no matched ids are left untouched; the others are emptied and
                // passed to their tracker's track method.
                if (!matchedWorkSpecIds.isEmpty()) {
                    matchedWorkSpecIds.clear();
                    controller.tracker.track(controller);
                }
            }
        }
    }
}
