package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ChannelFlowProducer extends ScopeCoroutine {
    public final int kind;

    public ChannelFlowProducer(CoroutineContext context, Continuation continuation, int kind) {
        super(context, continuation);
        this.kind = kind;
    }

    @Override
    public final boolean childCancelled(Throwable error) {
        // Kind 0 treats a ChildCancelledException as handled without passing it to cancelImpl; every other kind reports
        // false for any error.
        switch (kind) {
            case 0:
                if (error instanceof ChildCancelledException) {
                    return true;
                }
                return cancelImpl$kotlinx_coroutines_core(error);
            default:
                return false;
        }
    }
}
