package app.flow;

import a6.d;

import app.flow.q_2;

import app.adsdk.bridge.c_2;

/**
 * Holds the suspended state of flow.emit: invokeSuspend stores the result and calls emit again
 * with this same object.
 */
public final class EmitContinuation extends c_2 {
    public final q_2 flow;
    public Object result;
    public int stateBits;

    public EmitContinuation(q_2 flow, d completion) {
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
