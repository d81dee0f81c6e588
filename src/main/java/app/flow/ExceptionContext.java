/*
 * Keeps a throwable next to a delegate context and forwards fold, get, minusKey and plus to that
 * delegate. Lookups behave exactly as on the delegate, and the exception is reachable only through
 * its field.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;

    public ExceptionContext(CoroutineContext delegate, Throwable exception) {
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        // Returns the delegate's own result, so the exception is not carried into the new context.
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }
}
