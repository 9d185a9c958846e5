/*
 * Shared base that keeps one current constraint state and a set of listeners, and notifies the
 * listeners when the state changes. Subclasses supply getState, startTracking and stopTracking.
 * removeListener stops tracking once the last listener is removed. setState stores a new value and
 * queues notification of a listener snapshot on the task executor. Both methods work under the
 * same lock.
 */
package constraint.tracking;

import notifiers.ListenerNotifier;

import taskexecutor.TaskExecutor;
import taskexecutor.TaskExecutorFactory;
import taskexecutor.TaskExecutorHolder;

import android.content.Context;

import app.work.AppLogger;

import constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
  public static final String TAG = AppLogger.buildTag("ConstraintTracker");

  public final Context appContext;
  /**
   * Guards both listeners and state, so a removal and a state change never interleave.
   */
  public final Object lock = new Object();
  /**
   * A set keeps each listener once and notifies in the order listeners were added.
   */
  public final LinkedHashSet listeners = new LinkedHashSet();
  public Object state;
  public final TaskExecutorFactory taskExecutor;

  public ConstraintTracker(Context context, TaskExecutorFactory taskExecutor) {
    // Only the application context is kept, so a tracker never holds an activity alive.
    this.appContext = context.getApplicationContext();
    this.taskExecutor = taskExecutor;
  }

  public abstract Object getState();

  public abstract void startTracking();

  public abstract void stopTracking();

  public final void removeListener(ConstraintListener listener) {
    synchronized (lock) {
      // Tracking stops only when this call actually removed a listener and left the set empty.
      // Removing an absent listener changes nothing and cannot stop tracking a second time.
      if (listeners.remove(listener) && listeners.isEmpty()) {
        stopTracking();
      }
    }
  }

  public final void setState(Object newState) {
    synchronized (lock) {
      Object oldState = state;
      // An equal state, by reference or equals, returns early, so listeners are told only of real
      // changes; a null followed by another null is also skipped.
      if (oldState == newState || (oldState != null && oldState.equals(newState))) {
        return;
      }
      state = newState;
      // Notify a snapshot of the listeners on the task executor
      ArrayList listenersList = new ArrayList(listeners);
      ((TaskExecutor) ((TaskExecutorHolder) taskExecutor).executor)
          .execute(new ListenerNotifier(19, this, listenersList, false));
    }
  }
}
