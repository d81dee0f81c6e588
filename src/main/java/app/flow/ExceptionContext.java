package app.flow;

import a6.g_2;
import a6.h_2;
import a6.i_2;

import k6.p_2;

/**
 * Wraps a context and forwards every call unchanged; none of these methods reads the stored
 * exception.
 */
public final class ExceptionContext implements i_2 {
    public final i_2 delegate;
    public final Throwable exception;

    public ExceptionContext(i_2 delegate, Throwable exception) {
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override
    public Object fold(Object initial, p_2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public g_2 get(h_2 key) {
        return delegate.get(key);
    }

    @Override
    public i_2 minusKey(h_2 key) {
        return delegate.minusKey(key);
    }

    /**
     * plus and minusKey return the delegate's result, so the exception wrapper is not carried into
     * the new context.
     */
    @Override
    public i_2 plus(i_2 context) {
        return delegate.plus(context);
    }
}
