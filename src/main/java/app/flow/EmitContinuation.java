/*
 * When resumed, records the result, sets the sign bit of stateBits and calls emit again on the
 * same collector with a null value, passing itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int stateBits;

    public EmitContinuation(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the continuation as resumed
        stateBits |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
