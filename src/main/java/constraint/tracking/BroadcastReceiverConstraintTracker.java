/*
 * Base for constraint trackers whose state comes from system broadcasts. startTracking registers
 * one receiver on the application context with the subclass's intent filter, and stopTracking
 * unregisters that same receiver. Subclasses supply getIntentFilter and the onReceive hook for
 * incoming intents.
 */
package constraint.tracking;

import callbacks.CallbackRunner;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.work.AppLogger;

import taskexecutor.TaskExecutorFactory;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String RECEIVER_TAG = AppLogger.buildTag("BrdcstRcvrCnstrntTrckr");

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutorFactory taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);

    /**
     * Created once per tracker, so the object unregistered in stopTracking is the one registered
     * in startTracking. Calling stopTracking without an earlier start makes unregisterReceiver
     * throw IllegalArgumentException.
     */
    public final CallbackRunner receiver = new CallbackRunner(this, 5);

    @Override
    public final void startTracking() {
        AppLogger.getInstance()
                .logDebug(RECEIVER_TAG, getClass().getSimpleName() + ": registering receiver", new Throwable[0]);
        // appContext is the application context, so the registration is not tied to any activity's
        // lifetime.
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        AppLogger.getInstance()
                .logDebug(RECEIVER_TAG, getClass().getSimpleName() + ": unregistering receiver", new Throwable[0]);
        appContext.unregisterReceiver(receiver);
    }
}
