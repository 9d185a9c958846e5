/*
 * Coroutine continuation frame for TopicsRequestHandler.callSuspend. It keeps the handler, a saved
 * handler, the value it was resumed with and a state label. On resumption it calls callSuspend
 * again, passing itself so the call can pick up its saved state.
 */
package ads.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerContinuation extends ContinuationImpl {
    public final TopicsRequestHandler manager;
    public TopicsRequestHandler savedHandler;
    public Object result;
    public int label;

    public ManagerContinuation(TopicsRequestHandler topicsRequestHandler, Continuation completion) {
        super(completion);
        this.manager = topicsRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return TopicsRequestHandler.callSuspend(this.manager, null, this);
    }
}
