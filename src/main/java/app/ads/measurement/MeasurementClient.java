package app.ads.measurement;

import I7.k_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import l7.t_2;

/**
 * Suspending wrapper around {@link MeasurementManager}.
 *
 * <p>Each call creates a cancellable continuation, passes the framework an
 * outcome receiver that resumes it, and returns the continuation's result.</p>
 */
public final class MeasurementClient {

    public final MeasurementManager mMeasurementManager;

    public MeasurementClient(Context context) {
        super();
        // getSystemService returns null when the device has no such service. The cast keeps that
        // null, so later calls on the field would throw.
        Object service = context.getSystemService(MeasurementManager.class);
        MeasurementManager manager = (MeasurementManager) service;
        this.mMeasurementManager = manager;
    }

    /** Deletion requests are not built here; this path always throws. */
    public Object deleteRegistrations(DeletionParams request, o7.d_2 $completion) {
        o7.d_2 $continuation = com.bumptech.glide.d_2.o($completion);
        k_2 safeContinuation = new k_2(1, $continuation);
        safeContinuation.s();
        AdsRequestHelper.newDeletionBuilder();
        throw null;
    }

    /** Queries the measurement API status through the framework callback. */
    public Object getMeasurementApiStatus(o7.d_2 continuation) {
        // Each method starts the same way: it intercepts the caller's continuation, wraps it, and
        // calls s() before any framework request is issued.
        o7.d_2 intercepted = com.bumptech.glide.d_2.o(continuation);
        k_2 safeContinuation = new k_2(1, intercepted);
        safeContinuation.s();

        // DirectExecutor(0) runs the outcome receiver on the delivering thread, with no extra hop
        // before the continuation resumes.
        mMeasurementManager.getMeasurementApiStatus(new DirectExecutor(0), new S.h_2(safeContinuation));
        // Returns the delivered result, or the suspension marker if the callback has not fired
        // yet.
        Object result = safeContinuation.r();
        p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Registers an attribution source; returns the suspension marker while
     * pending, otherwise the unit value.
     */
    public Object registerSource(Uri attributionSource, InputEvent inputEvent, o7.d_2 $completion) {
        Object suspended;
        o7.d_2 $continuation = com.bumptech.glide.d_2.o($completion);
        boolean isSuspended = false;
        k_2 safeContinuation = new k_2(1, $continuation);
        safeContinuation.s();
        MeasurementManager mMeasurementManager = this.mMeasurementManager;
        // inputEvent is passed through unchanged and may be null.
        mMeasurementManager.registerSource(attributionSource, inputEvent, new DirectExecutor(0), new S.h_2(safeContinuation));
        Object result = safeContinuation.r();
        // Only the suspension marker passes through. Any other result becomes the unit value, so
        // the framework's outcome object never reaches the caller.
        if (result == p7.a_2.COROUTINE_SUSPENDED) {
            isSuspended = true;
        }
        if (isSuspended) {
            suspended = result;
        } else {
            suspended = t_2.a;
        }
        if (suspended == p7.a_2.COROUTINE_SUSPENDED) {
            return suspended;
        }
        return t_2.a;
    }

    /**
     * Registers an attribution trigger. See {@link #registerSource} for
     * the return values.
     */
    public Object registerTrigger(Uri attributionDestination, o7.d_2 $completion) {
        Object suspended;
        o7.d_2 $continuation = com.bumptech.glide.d_2.o($completion);
        boolean isSuspended = false;
        k_2 safeContinuation = new k_2(1, $continuation);
        safeContinuation.s();
        MeasurementManager mMeasurementManager = this.mMeasurementManager;
        mMeasurementManager.registerTrigger(attributionDestination, new DirectExecutor(0), new S.h_2(safeContinuation));
        Object result = safeContinuation.r();
        // As in registerSource, only the suspension marker passes through. Anything else becomes
        // the unit value.
        if (result == p7.a_2.COROUTINE_SUSPENDED) {
            isSuspended = true;
        }
        if (isSuspended) {
            suspended = result;
        } else {
            suspended = t_2.a;
        }
        if (suspended == p7.a_2.COROUTINE_SUSPENDED) {
            return suspended;
        }
        return t_2.a;
    }

    /** Web source registration is not built here; this path always throws. */
    public Object registerWebSource(WebSourceParams request, o7.d_2 $completion) {
        o7.d_2 $continuation = com.bumptech.glide.d_2.o($completion);
        k_2 safeContinuation = new k_2(1, $continuation);
        safeContinuation.s();
        AdsRequestHelper.webSourceStub();
        throw null;
    }

    /** Web trigger registration is not built here; this path always throws. */
    public Object registerWebTrigger(WebTriggerParams request, o7.d_2 $completion) {
        o7.d_2 $continuation = com.bumptech.glide.d_2.o($completion);
        k_2 safeContinuation = new k_2(1, $continuation);
        safeContinuation.s();
        AdsRequestHelper.webTriggerStub();
        throw null;
    }
}
